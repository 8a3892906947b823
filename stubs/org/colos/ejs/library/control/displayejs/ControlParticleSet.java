// Stand-in for the simulation framework's particle set element, written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Draws "elementnumber" ellipses. With "enabled" the user drags one, named by "elementSelected"
 * while it is held (-1 when none is).
 */
public class ControlParticleSet extends ControlElement implements DrawingPanel2D.Drawable {
  protected final ElementSet set = new ElementSet();
  private int held = -1;
  private boolean head;

  public ControlParticleSet() { this(false); }

  protected ControlParticleSet(boolean arrows) { set.arrows = arrows; }

  @Override public Object getObject() { return set; }

  @Override public void update() {
    set.n = (int) number("elementnumber", 1);
    set.x = array("x");
    set.y = array("y");
    set.sizex = array("sizex");
    set.sizey = array("sizey");
    set.color = color("color");
    set.secondaryColor = color("secondaryColor");
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) { set.draw(panel, g); }

  /** Takes the element whose position ("enabled") or arrow's head ("enabledSecondary") is pressed. */
  @Override public boolean press(DrawingPanel2D panel, int x, int y) {
    held = bool("enabled", false) ? set.find(panel, x, y, false) : -1;
    head = held < 0 && bool("enabledSecondary", false);
    if (head) held = set.find(panel, x, y, true);
    if (held < 0) return false;
    write("elementSelected", held);
    secondAction();
    return true;
  }

  @Override public void drag(double x, double y) {
    if (head) {
      write("sizex", with(set.sizex, x - set.x[held]));
      write("sizey", with(set.sizey, y - set.y[held]));
    } else {
      write("x", with(set.x, x));
      write("y", with(set.y, y));
    }
    secondAction();
  }

  @Override public void release() {
    held = -1;
    write("elementSelected", held);
    secondAction();
  }

  private double[] with(double[] values, double value) {
    double[] copy = values.clone();
    copy[held] = value;
    return copy;
  }
}
