// Stand-in for the simulation framework's view control, written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Holds the view's variables and elements. Elements read the variables at each update; a change
 * made by the user sets a variable and runs its listeners. Actions are "target.method()" on a target
 * added with addTarget, or "method()" and "method("arg")" on the control itself.
 */
public abstract class EjsControl {
  /** A variable's value. */
  public interface Value { Object getObject(); }

  private final Simulation simulation;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String _interface, Frame _frame) { this.simulation = simulation; }

  /** Copies the named variable into the model. */
  public abstract void read(String name);

  /** Copies the model's variables into the control. */
  public abstract void propagateValues();

  public Simulation getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** While false, actions of the user do not update the view. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Description pages are found against the simulation's codebase; this one is not used. */
  public void setUserCodebase(URL codebase) { }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** The simulation's reset initializes the elements right after this. */
  public void reset() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void updateAfterModelAction() { if (updateSimulation) update(); }

  public void apply(String name) { read(name); }

  public void addListener(String name, String action) {
    listeners.computeIfAbsent(name, key -> new ArrayList<String>()).add(action);
  }

  public boolean hasVariable(String name) { return values.containsKey(name); }

  public Value getValue(String name) {
    Object value = values.get(name);
    return () -> value;
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public String getString(String name) { return (String) values.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  /** Sets a variable as the user changed it, and runs its listeners. */
  public void setUserValue(String name, Object value) {
    values.put(name, value);
    for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** A right-click on a drawing panel opens a menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      ((Component) element.getObject()).addMouseListener(new MouseAdapter() {
        @Override public void mousePressed(MouseEvent event) { showMenu(event); }
        @Override public void mouseReleased(MouseEvent event) { showMenu(event); }
      });
    }
  }

  private void showMenu(MouseEvent event) {
    if (!event.isPopupTrigger()) return;
    JPopupMenu menu = new JPopupMenu();
    for (Simulation.Page page : simulation.getDescriptionPages()) {
      menu.add(page.title()).addActionListener(action -> simulation.showDescriptionPage(page));
    }
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  /** Runs an action and returns what its method returns; null runs nothing. */
  public Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return accessible(target.getClass().getMethod(name)).invoke(target);
      return accessible(target.getClass().getMethod(name, String.class)).invoke(target, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exc) { throw new IllegalStateException(action, exc); }
  }

  private static Method accessible(Method method) {
    method.setAccessible(true);
    return method;
  }
}
