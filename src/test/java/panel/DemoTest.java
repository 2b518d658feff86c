/*
 * Drives the demo's ink panel with synthetic mouse events and checks what it prints and paints.
 * Two strokes, each a press, drags and a release, with hovers around them, must print each drag
 * sample as it comes and then the whole stroke again on release, and must leave ink only along the
 * strokes.
 */
package panel;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DemoTest {

	private static void mouse(Component c, int id, long when, int x, int y) throws Exception {
		boolean button = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_RELEASED;
		// The down mask becomes pen pressure, so presses and drags are inked and a release reports
		// none; only press and release name BUTTON1.
		boolean held = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_DRAGGED;
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, when,
				held ? InputEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false,
				button ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON)));
	}

	@Test
	public void demoPrintsEachSampleThenItsStrokeAndDrawsOnlyWhilePressed() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each printed line reach the buffer at once; the finally block puts back
		// the real stream even if a step throws.
		System.setOut(new PrintStream(printed, true));
		InkDrawPanel panel;
		try {
			Demo.main(new String[0]);
			panel = DrawPanelTest.shownPanel(InkDrawPanel.class);
			mouse(panel, MouseEvent.MOUSE_MOVED, 1, 10, 10);
			mouse(panel, MouseEvent.MOUSE_PRESSED, 2, 10, 10);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, 3, 20, 30);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, 4, 40, 50);
			mouse(panel, MouseEvent.MOUSE_RELEASED, 5, 40, 50);
			mouse(panel, MouseEvent.MOUSE_MOVED, 6, 100, 300);
			mouse(panel, MouseEvent.MOUSE_PRESSED, 7, 100, 300);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, 8, 120, 310);
			mouse(panel, MouseEvent.MOUSE_RELEASED, 9, 120, 310);
			mouse(panel, MouseEvent.MOUSE_MOVED, 10, 130, 400);
		} finally {
			System.setOut(out);
		}
		String first = "time=3 x=20.0 y=30.0 pressure=0.5", second = "time=4 x=40.0 y=50.0 pressure=0.5",
				third = "time=8 x=120.0 y=310.0 pressure=0.5";
		assertEquals(Arrays.asList(first, second, first, second, third, third),
				Arrays.asList(printed.toString().split("\\R")));
		BufferedImage image = DrawPanelTest.paint(panel);
		// (30, 40) lies midway along the first stroke's segment from (20, 30) to (40, 50).
		assertEquals(DrawPanelTest.BLUE, image.getRGB(30, 40));
		// The hover between the strokes draws nothing
		assertEquals(DrawPanelTest.WHITE, image.getRGB(70, 175));
		SwingUtilities.getWindowAncestor(panel).dispose();
	}
}
