// Stand-in for the simulation framework's panel element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override public Object getObject() { return panel; }

  @Override protected void set(String name) { style(panel, name); }
}
