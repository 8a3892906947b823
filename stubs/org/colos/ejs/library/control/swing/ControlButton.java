// Stand-in for the simulation framework's button element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that runs "action" when pressed.
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> action(actionName())); }

  protected String actionName() { return "action"; }

  @Override public Object getObject() { return button; }

  @Override public void update() {
    button.setText(text("text"));
    button.setEnabled(bool("enabled", true));
    button.setForeground(color("foreground"));
    button.setFont(font("font"));
  }
}
