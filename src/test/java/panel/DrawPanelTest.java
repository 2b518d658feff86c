/*
 * Tests the drawing panel by painting it into an off-screen image and reading single pixels.
 * Helpers find a frame opened by a main method, paint on the event thread, and write a green
 * square PNG for the image tests. Each test keeps its panel in the field so the after-method can
 * dispose of its frame.
 */
package panel;

import static org.junit.Assert.assertEquals;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class DrawPanelTest {
	static final int WHITE = Color.white.getRGB(), BLUE = Color.blue.getRGB(), RED = Color.red.getRGB(),
			GREEN = Color.green.getRGB();

	private DrawPanel panel;

	/**
	 * Finds the shown frame whose content is a panel of exactly this class.
	 */
	static <T extends DrawPanel> T shownPanel(Class<T> type) throws Exception {
		// Waiting for an empty queued task lets earlier event-thread work, such as showing a
		// frame, finish first.
		SwingUtilities.invokeAndWait(() -> {});
		for (Frame f : Frame.getFrames()) {
			// Frames disposed by earlier tests stay in the list but are no longer displayable, so
			// they are skipped.
			if (f.isDisplayable()) {
				Component c = ((JFrame)f).getContentPane().getComponent(0);
				// The class must match exactly, so asking for a DrawPanel does not return a
				// subclass panel such as the ink panel.
				if (c.getClass() == type) {
					return type.cast(c);
				}
			}
		}
		throw new AssertionError("no frame holds a " + type.getSimpleName());
	}

	static BufferedImage paint(DrawPanel panel) throws Exception {
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = image.getGraphics();
			panel.paint(g);
			g.dispose();
		});
		return image;
	}

	private static String greenSquareFile() throws Exception {
		BufferedImage square = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = square.getGraphics();
		g.setColor(Color.green);
		g.fillRect(0, 0, 20, 20);
		g.dispose();
		File file = File.createTempFile("ink", ".png");
		file.deleteOnExit();
		ImageIO.write(square, "png", file);
		return file.getPath();
	}

	private DrawPanel framed() {
		panel = new DrawPanel();
		JFrame f = new JFrame();
		f.setSize(300, 300);
		f.add(panel);
		f.setVisible(true);
		return panel;
	}

	@After
	public void dispose() {
		if (panel != null) {
			SwingUtilities.getWindowAncestor(panel).dispose();
		}
	}

	@Test
	public void mainDrawsBlueThenRedSegment() throws Exception {
		DrawPanel.main(new String[0]);
		panel = shownPanel(DrawPanel.class);
		BufferedImage image = paint(panel);
		assertEquals(BLUE, image.getRGB(150, 150));
		assertEquals(RED, image.getRGB(150, 200));
		assertEquals(WHITE, image.getRGB(150, 250));
	}

	@Test
	public void addShapeUndoLastAndClearInkEditOnlyTheInk() throws Exception {
		framed().undoLast();
		panel.addShape(new Line2D.Float(10, 50, 290, 50), new BasicStroke(5), Color.blue);
		// A 1-pixel line at y = 100.5 fills only row 100, so row 102 stays white, while the
		// 5-pixel stroke at y = 50 spans row 51.
		panel.addShape(new Line2D.Float(10, 100.5f, 290, 100.5f), new BasicStroke(1), Color.red);
		BufferedImage image = paint(panel);
		assertEquals(BLUE, image.getRGB(150, 51));
		assertEquals(RED, image.getRGB(150, 100));
		assertEquals(WHITE, image.getRGB(150, 102));

		panel.undoLast();
		image = paint(panel);
		assertEquals(BLUE, image.getRGB(150, 51));
		assertEquals(WHITE, image.getRGB(150, 100));

		panel.setImage(greenSquareFile());
		panel.clearInk();
		image = paint(panel);
		assertEquals(WHITE, image.getRGB(150, 51));
		// (5, 5) lies inside the square, which is drawn here with no offset set.
		assertEquals(GREEN, image.getRGB(5, 5));
	}

	@Test
	public void imageShowsAtOffsetUntilUnreadableOrCleared() throws Exception {
		String path = greenSquareFile();
		framed().setImage(path);
		panel.setOffset(50, 60);
		BufferedImage image = paint(panel);
		assertEquals(GREEN, image.getRGB(55, 65));
		// With offset (50, 60) the 20-pixel square covers x 50 to 69 and y 60 to 79, so (55, 65)
		// is inside and (45, 55) outside.
		assertEquals(WHITE, image.getRGB(45, 55));

		panel.setImage(path + ".missing");
		assertEquals(WHITE, paint(panel).getRGB(55, 65));

		panel.setImage(path);
		panel.clearImage();
		assertEquals(WHITE, paint(panel).getRGB(55, 65));
	}
}
