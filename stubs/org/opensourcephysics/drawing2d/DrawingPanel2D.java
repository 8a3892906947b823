// Stand-in for the drawing panel of the physics drawing library, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Draws its drawables in the world box from minimum to maximum x and y, with one scale for both
 * axes when square, and hands the left mouse button to the drawable that is pressed.
 */
public class DrawingPanel2D extends JPanel {
  /** What the panel draws; an interactive one takes the presses on it and the drags that follow. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);

    default boolean press(DrawingPanel2D panel, int x, int y) { return false; }

    default void drag(double x, double y) { }

    default void release() { }
  }

  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;
  private Drawable held;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) {
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        for (int i = drawables.size() - 1; i >= 0 && held == null; i--) {
          if (drawables.get(i).press(DrawingPanel2D.this, event.getX(), event.getY())) held = drawables.get(i);
        }
      }

      @Override public void mouseDragged(MouseEvent event) {
        if (held != null) held.drag(toWorldX(event.getX()), toWorldY(event.getY()));
      }

      @Override public void mouseReleased(MouseEvent event) {
        if (held != null) held.release();
        held = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public void setWorld(double minimumX, double maximumX, double minimumY, double maximumY, boolean square) {
    this.minimumX = minimumX;
    this.maximumX = maximumX;
    this.minimumY = minimumY;
    this.maximumY = maximumY;
    this.square = square;
  }

  private double scaleX() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  private double scaleY() { return square ? scaleX() : getHeight() / (maximumY - minimumY); }

  public int toPixelX(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX()); }

  public int toPixelY(double y) { return (int) Math.round(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY()); }

  public double toWorldX(int x) { return (minimumX + maximumX) / 2 + (x - getWidth() / 2.0) / scaleX(); }

  public double toWorldY(int y) { return (minimumY + maximumY) / 2 - (y - getHeight() / 2.0) / scaleY(); }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
