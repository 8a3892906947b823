// Stand-in for the simulation framework's slider element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Shows its variable from "minimum" to "maximum" with "ticks" marks, its value through "format".
 * Moved by the user, it writes the variable, snapped to the closest mark with "closest", and runs
 * "dragaction".
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder(null, "", TitledBorder.CENTER, TitledBorder.TOP);
  private boolean updating;

  public ControlSlider() {
    slider.setOpaque(false);
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (updating) return;
      double value = slider.getDoubleValue();
      int ticks = (int) number("ticks", 0);
      if (bool("closest", false) && ticks > 1) {
        double step = (slider.maximum - slider.minimum) / (ticks - 1);
        value = slider.minimum + Math.round((value - slider.minimum) / step) * step;
      }
      if (value == number("variable", Double.NaN)) return;
      write("variable", value);
      action("dragaction");
    });
  }

  @Override public Object getObject() { return slider; }

  @Override public void update() {
    updating = true;
    int ticks = (int) number("ticks", 0);
    slider.minimum = number("minimum", 0);
    slider.maximum = number("maximum", 1);
    slider.setMaximum(ticks > 1 ? 100 * (ticks - 1) : 100);
    slider.setMajorTickSpacing(100);
    slider.setPaintTicks(ticks > 1);
    double value = number("variable", slider.minimum);
    slider.setDoubleValue(value);
    slider.setForeground(color("foreground"));
    String format = text("format");
    border.setTitle(format == null ? "" : new DecimalFormat(format).format(value));
    border.setTitleColor(slider.getForeground());
    slider.repaint();
    updating = false;
  }
}
