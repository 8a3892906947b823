// Stand-in for the simulation framework's view interface, written from this project's callers.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation asks of its view.
 */
public interface View {
  ControlElement getElement(String name);

  /** Copies the model's values to the elements and repaints them. */
  void update();

  /** Restores the elements' fixed properties. */
  void reset();

  /** Clears what the elements accumulated, such as traces. */
  void initialize();
}
