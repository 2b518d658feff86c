/* Stand-in for the JPen pen-tablet library, which no registry here serves: the mouse is the pen. */
package jpen;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class PenManager {
	public final Pen pen = new Pen();

	/**
	 * Moves and drags are movements; a press or release of the left button changes only the pressure.
	 */
	public PenManager(Component component) {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				pen.mouseLevel(e, true);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				pen.mouseLevel(e, true);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					pen.mouseLevel(e, false);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					pen.mouseLevel(e, false);
				}
			}
		};
		component.addMouseListener(mouse);
		component.addMouseMotionListener(mouse);
	}
}
