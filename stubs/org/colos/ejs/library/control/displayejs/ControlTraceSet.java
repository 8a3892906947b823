// Stand-in for the simulation framework's trace set element, written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;

/**
 * At each update while "active", adds x[i], y[i] to trace i. Initializing clears the traces.
 */
public class ControlTraceSet extends ControlElement {
  private final TraceSet set = new TraceSet();

  @Override public Object getObject() { return set; }

  @Override public void update() {
    set.maxpoints = (int) number("maxpoints", 0);
    set.connected = bool("connected", false);
    set.color = color("color");
    if (bool("active", false)) set.addPoints(array("x"), array("y"), (int) number("elementnumber", 1));
  }

  @Override public void initialize() { set.clear(); }
}
