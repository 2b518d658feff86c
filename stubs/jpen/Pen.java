/* Stand-in for the JPen pen-tablet library, which no registry here serves: the mouse is the pen. */
package jpen;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import jpen.event.PenListener;

public class Pen {
	public final LevelEmulator levelEmulator = new LevelEmulator();
	private final List<PenListener> listeners = new ArrayList<PenListener>();
	private float x, y, pressure;

	public void addListener(PenListener listener) {
		listeners.add(listener);
	}

	public float getLevelValue(PLevel.Type type) {
		switch (type) {
		case X:
			return x;
		case Y:
			return y;
		default:
			return pressure;
		}
	}

	/**
	 * Takes the mouse position, and the trigger pressure while the left button is held, then tells
	 * every listener.
	 */
	void mouseLevel(MouseEvent e, boolean movement) {
		x = e.getX();
		y = e.getY();
		pressure = (e.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK) != 0 ? levelEmulator.pressureTrigger : 0;
		PLevelEvent ev = new PLevelEvent(this, movement, e.getWhen());
		for (PenListener listener : listeners) {
			listener.penLevelEvent(ev);
		}
	}

	public static class LevelEmulator {
		private float pressureTrigger;

		public void setPressureTriggerForLeftCursorButton(float pressure) {
			pressureTrigger = pressure;
		}
	}
}
