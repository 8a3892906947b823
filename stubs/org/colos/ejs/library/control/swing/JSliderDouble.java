// Stand-in for the simulation framework's slider, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over the doubles from minimum to maximum.
 */
public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }
}
