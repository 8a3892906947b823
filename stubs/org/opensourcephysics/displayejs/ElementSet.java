// Stand-in for a set of drawn elements of the physics drawing library, written from this project's callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * n ellipses centred at x, y of sizes sizex, sizey; or, as arrows, n arrows from x, y with the
 * components sizex, sizey.
 */
public class ElementSet {
  private static final int NEAR = 6;
  public boolean arrows;
  public int n;
  public double[] x, y, sizex, sizey;
  public Color color, secondaryColor;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < n; i++) {
      int startX = panel.toPixelX(x[i]), startY = panel.toPixelY(y[i]);
      if (!arrows) {
        int width = panel.toPixelX(x[i] + sizex[i] / 2) - panel.toPixelX(x[i] - sizex[i] / 2);
        int height = panel.toPixelY(y[i] - sizey[i] / 2) - panel.toPixelY(y[i] + sizey[i] / 2);
        g.setColor(color);
        g.fillOval(startX - width / 2, startY - height / 2, width, height);
        continue;
      }
      int endX = panel.toPixelX(x[i] + sizex[i]), endY = panel.toPixelY(y[i] + sizey[i]);
      double angle = Math.atan2(endY - startY, endX - startX);
      g.setColor(color);
      g.drawLine(startX, startY, endX, endY);
      g.setColor(secondaryColor);
      g.fillPolygon(new int[] { endX, endX - (int) (10 * Math.cos(angle - 0.4)), endX - (int) (10 * Math.cos(angle + 0.4)) },
          new int[] { endY, endY - (int) (10 * Math.sin(angle - 0.4)), endY - (int) (10 * Math.sin(angle + 0.4)) }, 3);
    }
  }

  /** The last element whose position, or its arrow's head, is under the pixel; -1 for none. */
  public int find(DrawingPanel2D panel, int pixelX, int pixelY, boolean head) {
    for (int i = n - 1; i >= 0; i--) {
      double centreX = x[i] + (head ? sizex[i] : 0), centreY = y[i] + (head ? sizey[i] : 0);
      double radius = arrows ? NEAR : Math.max(NEAR, Math.abs(panel.toPixelX(centreX + sizex[i] / 2) - panel.toPixelX(centreX)));
      if (Math.hypot(pixelX - panel.toPixelX(centreX), pixelY - panel.toPixelY(centreY)) <= radius) return i;
    }
    return -1;
  }
}
