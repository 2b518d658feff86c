/*
 * Paints a white canvas with an optional background image at a settable offset, then a list of
 * shapes, each drawn with its own stroke and colour. The shape, stroke and colour of one item
 * share an index in three parallel lists, and addShape, undoLast and clearInk change all three
 * together. Painting walks snapshot iterators, so items added during a paint do not break the
 * loop.
 */
package panel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import util.DynamicCollectionIterator;

public class DrawPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These three lists must stay equal in length, because paintComponent pairs their elements by
	 * position.
	 */
	private List<Shape> shapes = new ArrayList<Shape>();
	private List<Stroke> strokes = new ArrayList<Stroke>();
	private List<Color> colors = new ArrayList<Color>();
	private BufferedImage image;
	
	private int offsetX, offsetY;
	
	public DrawPanel() {
		super();
		setBackground(Color.white);
		setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		setGraphic2DProperties(g);
		if (image != null) {
			// The image is drawn first so the shapes appear on top of it.
			g.drawImage(image, offsetX, offsetY, null);
		}
		Graphics2D g2 = (Graphics2D)g;
		// Only shapes decides the loop length; the stroke and colour iterators advance once per
		// shape to stay in step with it.
		Iterator<Shape> shapeit = new DynamicCollectionIterator<Shape>(shapes);
		Iterator<Stroke> strokeit = new DynamicCollectionIterator<Stroke>(strokes);
		Iterator<Color> colorit = new DynamicCollectionIterator<Color>(colors);
		while (shapeit.hasNext()) {
			g2.setColor(colorit.next());
			g2.setStroke(strokeit.next());
			g2.draw(shapeit.next());
		}
	}
	
	/**
	 * There is no repaint here, so the caller must repaint to show the new item.
	 */
	public void addShape(Shape s, Stroke stroke, Color c) {
		shapes.add(s);
		strokes.add(stroke);
		colors.add(c);
	}
	
	public void clearInk() {
		shapes.clear();
		strokes.clear();
		colors.clear();
		repaint();
	}
	
	public void undoLast() {
		if (shapes.size() > 0) {
			shapes.remove(shapes.size() - 1);
			strokes.remove(strokes.size() - 1);
			colors.remove(colors.size() - 1);
			repaint();
		}
	}

	public void setGraphic2DProperties(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		// Rendering favours speed but keeps pure stroke geometry and antialiased edges.
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
		g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	}
	
	public void setImage(String filepath) {
		try {
			image = ImageIO.read(new File(filepath));
		} catch (IOException e) {
			clearImage();
		}
	}

	/**
	 * The new offset takes effect at the next repaint, which this method does not request.
	 */
	public void setOffset(int x, int y) {
		offsetX = x;
		offsetY = y;
	}

	public void clearImage() {
		image = null;
	}
	
	public static void main(String[] args) {
		DrawPanel dp = new DrawPanel();
		Point2D.Float first = new Point2D.Float();
		Point2D.Float second = new Point2D.Float();
		Point2D.Float third = new Point2D.Float();
		first.x = 100; first.y = 100;
		second.x = 200; second.y = 200;
		third.x = 100; third.y = 200;
		Stroke stroke = new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
		dp.addShape(new Line2D.Float(first, second), stroke, Color.blue);
		dp.addShape(new Line2D.Float(second, third), stroke, Color.red);
		JFrame f = new JFrame("Test");
		f.setSize(600, 800);
		f.add(dp);
		f.setVisible(true);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

}
