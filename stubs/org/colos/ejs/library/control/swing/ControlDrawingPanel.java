// Stand-in for the simulation framework's drawing panel element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Shows the world box from "minimumX" to "maximumY" and draws its children.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override public Object getObject() { return panel; }

  @Override protected void add(ControlElement child) {
    panel.addDrawable((DrawingPanel2D.Drawable) (child instanceof DrawingPanel2D.Drawable ? child : child.getObject()));
  }

  @Override public void update() {
    panel.setWorld(number("minimumX", -1), number("maximumX", 1), number("minimumY", -1), number("maximumY", 1), bool("square", false));
    panel.setBackground(color("background"));
    panel.repaint();
  }
}
