package bean;

import java.awt.geom.Point2D;

public class InkInfo {
	private long time;
	/**
	 * The coordinates are copied, since the pen panel reuses its point for every event.
	 */
	private float x, y;
	private float pressure;

	public InkInfo(long time, Point2D.Float loc, float pressure) {
		this.time = time;
		this.x = loc.x;
		this.y = loc.y;
		this.pressure = pressure;
	}

	/**
	 * The tests compare this exact text, e.g. "time=3 x=20.0 y=30.0 pressure=0.5".
	 */
	@Override
	public String toString() {
		return "time=" + time + " x=" + x + " y=" + y + " pressure=" + pressure;
	}
}
