/*
 * Draws pen input from JPen events as ink. Each movement with positive pressure records a timed
 * sample in the current stroke, tells listeners about it, and adds a line segment from the
 * previous location. The first pressureless movement after that hands the finished stroke to
 * listeners and starts an empty one.
 */
package panel;

import bean.InkInfo;
import bean.StrokeInfo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import jpen.PButtonEvent;
import jpen.PKindEvent;
import jpen.PLevel;
import jpen.PLevelEvent;
import jpen.PScrollEvent;
import jpen.PenManager;
import jpen.event.PenListener;

public class InkDrawPanel extends DrawPanel implements PenListener {
	
	private static final long serialVersionUID = 1L;
	
	private List<InkListener> listeners = new ArrayList<InkListener>();
	private StrokeInfo strokeInfo = new StrokeInfo();
	/**
	 * Both points are reused on every event. prevLoc follows the pen even while it hovers, so a
	 * new stroke's first segment starts from the last hover position.
	 */
	private Point2D.Float prevLoc = new Point2D.Float();
	private Point2D.Float loc = new Point2D.Float();
	private boolean strokeStarted = false;

	private Stroke stroke;
	private Color strokeColor;
	
	public InkDrawPanel() {
		this.stroke = new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
		this.strokeColor = Color.blue;
		// The manager attached to this panel delivers pen events to the listener methods below.
		final PenManager pm = new PenManager(this);
		pm.pen.addListener(this);
		pm.pen.levelEmulator.setPressureTriggerForLeftCursorButton(0.5f);
		
	}
	
	private void notifyInkListeners(InkInfo info) {
		for(InkListener il : listeners) {
			il.update(info);
		}
	}
	
	private void notifyStrokeListeners() {
		for(InkListener il : listeners) {
			il.update(strokeInfo);
		}
	}
	
	public void addInkListener(InkListener listener) {
		listeners.add(listener);
	}

	@Override
	public void penButtonEvent(PButtonEvent ev) {
		
	}

	@Override
	public void penKindEvent(PKindEvent ev) {
		
	}

	@Override
	public void penLevelEvent(PLevelEvent ev) {
		// Level events that are not movements leave the stroke state untouched.
		if (!ev.isMovement()) {
			return;
		}
		
		loc.x = ev.pen.getLevelValue(PLevel.Type.X);
		loc.y = ev.pen.getLevelValue(PLevel.Type.Y);
		float pressure = ev.pen.getLevelValue(PLevel.Type.PRESSURE);
		long time = ev.getDeviceTime();
		// Positive pressure means the pen is down; the first zero-pressure event ends the stroke
		if (pressure > 0) {
			strokeStarted = true;
			InkInfo currentInk = new InkInfo(time, loc, pressure);
			strokeInfo.addInk(currentInk);
			notifyInkListeners(currentInk);
			// Line2D.Float copies the coordinates, so later reuse of prevLoc and loc does not move
			// lines already drawn.
			super.addShape(new Line2D.Float(prevLoc, loc), stroke, strokeColor);
		} else if (strokeStarted) {
			notifyStrokeListeners();
			strokeStarted = false;
			// A fresh object keeps later samples out of the stroke that was just delivered.
			strokeInfo = new StrokeInfo();
		}
		prevLoc.setLocation(loc);
		repaint();
		
	}

	@Override
	public void penScrollEvent(PScrollEvent ev) {
		
	}

	@Override
	public void penTock(long availableMillis) {
		
	}
	
}
