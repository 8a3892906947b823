// Stand-in for the simulation framework's model base class, written from this project's callers.
package org.colos.ejs.library;

/**
 * The base of a simulation's model. The simulation resets, initializes and steps it.
 */
public abstract class Model {
  /** A host that embeds the windows of an applet. There is no applet host here. */
  public interface Applet { void captureWindow(Model model, String windowName); }

  public boolean _isApplet() { return false; }

  public Applet _getApplet() { return null; }

  /** Sets every variable to its initial value and allocates the arrays. */
  public abstract void _resetModel();

  /** Runs the model's initialization. */
  public abstract void _initialize();

  /** Advances the model one step. */
  public abstract void _step();
}
