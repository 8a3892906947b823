// Stand-in for the simulation framework's two-state button, written from this project's callers.
package org.colos.ejs.library.control.swing;

/**
 * While its variable is true it shows "textOn" and runs "actionOn", else "textOff" and "actionOff".
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on() { return bool("variable", true); }

  @Override protected String actionName() { return on() ? "actionOn" : "actionOff"; }

  @Override public void update() {
    super.update();
    button.setText(text(on() ? "textOn" : "textOff"));
    button.setForeground(color(on() ? "foreground" : "foregroundOff"));
  }
}
