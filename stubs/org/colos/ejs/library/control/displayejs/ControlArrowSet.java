// Stand-in for the simulation framework's arrow set element, written from this project's callers.
package org.colos.ejs.library.control.displayejs;

/**
 * Draws "elementnumber" arrows. With "enabled" the user drags an arrow's start, with
 * "enabledSecondary" its head.
 */
public class ControlArrowSet extends ControlParticleSet {
  public ControlArrowSet() { super(true); }
}
