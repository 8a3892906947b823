// Stand-in for a set of traces of the physics drawing library, written from this project's callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * One trace a point, each keeping its last maxpoints points, drawn as lines when connected.
 */
public class TraceSet implements DrawingPanel2D.Drawable {
  public int maxpoints;
  public boolean connected;
  public Color color;
  private final List<List<double[]>> traces = new ArrayList<List<double[]>>();

  public void addPoints(double[] x, double[] y, int n) {
    while (traces.size() < n) traces.add(new ArrayList<double[]>());
    for (int i = 0; i < n; i++) {
      List<double[]> trace = traces.get(i);
      trace.add(new double[] { x[i], y[i] });
      if (maxpoints > 0 && trace.size() > maxpoints) trace.remove(0);
    }
  }

  public void clear() { traces.clear(); }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (List<double[]> trace : traces) {
      int previousX = 0, previousY = 0;
      for (int i = 0; i < trace.size(); i++) {
        int x = panel.toPixelX(trace.get(i)[0]), y = panel.toPixelY(trace.get(i)[1]);
        if (!connected || i == 0) g.fillRect(x, y, 1, 1);
        else g.drawLine(previousX, previousY, x, y);
        previousX = x;
        previousY = y;
      }
    }
  }
}
