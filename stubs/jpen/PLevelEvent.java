/* Stand-in for the JPen pen-tablet library, which no registry here serves: the mouse is the pen. */
package jpen;

public class PLevelEvent {
	public final Pen pen;
	private final boolean movement;
	private final long deviceTime;

	PLevelEvent(Pen pen, boolean movement, long deviceTime) {
		this.pen = pen;
		this.movement = movement;
		this.deviceTime = deviceTime;
	}

	/**
	 * False when only the pressure changed, as on a press or release of the left button.
	 */
	public boolean isMovement() {
		return movement;
	}

	public long getDeviceTime() {
		return deviceTime;
	}
}
