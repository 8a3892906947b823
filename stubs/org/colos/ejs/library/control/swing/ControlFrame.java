// Stand-in for the simulation framework's frame element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. With "exit", closing it runs "onExit" and ends the program, unless it runs under EJS.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (!bool("exit", false)) return;
        control.invoke(props.get("onExit"));
        frame.dispose();
        if (!control.getSimulation().isUnderEjs()) System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }

  @Override protected void set(String name) {
    style((JComponent) frame.getContentPane(), name);
    if ("title".equals(name)) frame.setTitle(text(name));
    if ("size".equals(name)) frame.setSize(numbers(name)[0], numbers(name)[1]);
    if ("location".equals(name)) frame.setLocation(numbers(name)[0], numbers(name)[1]);
    if ("visible".equals(name)) frame.setVisible(bool(name, true));
  }
}
