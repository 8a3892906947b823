// Stand-in for the simulation framework's view element, written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * An element of the view, set up by property strings. A property's value is a quoted constant, the
 * name of a control variable (bound: read at each update, written back on a user's change), the text
 * of a variable or the result of a target's method between % signs, or else a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected final Map<String, String> props = new HashMap<String, String>();

  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    props.put(name, value);
    if ("parent".equals(name)) control.getElement(value).add(this);
    else set(name);
    return this;
  }

  /** Applies a property that was just set. By default, the element updates itself. */
  protected void set(String name) { update(); }

  /** Shows the current values of the properties. */
  public void update() { }

  /** Clears what the element accumulated. */
  public void initialize() { }

  /** Puts a child into this element's container, at the child's position in a border layout. */
  protected void add(ControlElement child) {
    Container container = (Container) getObject();
    String position = child.props.get("position");
    container.add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  protected Object get(String name) {
    String value = props.get(name);
    if (value == null) return null;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length() - 1);
      return expression.contains("(") ? control.invoke(expression) : String.valueOf(control.getValue(expression).getObject());
    }
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return control.hasVariable(value) ? control.getValue(value).getObject() : value;
  }

  protected String text(String name) {
    Object value = get(name);
    return value == null ? null : value.toString();
  }

  protected boolean bool(String name, boolean otherwise) {
    Object value = get(name);
    return value == null ? otherwise : Boolean.parseBoolean(value.toString());
  }

  protected double number(String name, double otherwise) {
    Object value = get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : value == null ? otherwise : Double.parseDouble(value.toString());
  }

  protected double[] array(String name) { return (double[]) get(name); }

  /** A list of whole numbers such as "554,574". */
  protected int[] numbers(String name) {
    String[] parts = text(name).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A colour given as "r,g,b" or by its name in java.awt.Color, such as DARKGRAY. */
  protected Color color(String name) {
    String value = text(name);
    if (value == null) return null;
    if (value.contains(",")) {
      int[] rgb = numbers(name);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().replace("_", "").equalsIgnoreCase(value)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { exc.printStackTrace(); }
    return null;
  }

  /** A font given as "Dialog,BOLD,19". */
  protected Font font(String name) {
    String value = text(name);
    return value == null ? null : Font.decode(value.replace(',', '-'));
  }

  /** Applies the layout and background of a container. */
  protected void style(JComponent container, String name) {
    if ("layout".equals(name)) container.setLayout("hbox".equals(text(name)) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
    if ("background".equals(name)) container.setBackground(color(name));
  }

  /** A user's change: written to the bound variable, whose listeners then run. */
  protected void write(String name, Object value) {
    String variable = props.get(name);
    if (variable != null && control.hasVariable(variable)) control.setUserValue(variable, value);
  }

  /** Runs the action of the property, then the second action. */
  protected void action(String name) {
    control.invoke(props.get(name));
    secondAction();
  }

  /** Runs the second action, which follows every change that the user makes. */
  protected void secondAction() { control.invoke(props.get("_ejs_SecondAction_")); }
}
