/*
 * Drives the model through its own window, built by the constructor just as main builds it. Each
 * test starts from a fresh model, and stop pauses its timer and closes every window, so no steps
 * or dialogs carry over into the next test. The helpers run Swing calls on the event dispatch
 * thread, turn world coordinates into synthetic mouse events on the drawing panel, poll for
 * conditions that the timer brings about later, and count painted trace pixels.
 */
package users.br.ahmed.circularmirrors2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs the program as main starts it, and drives it through its window. */
public class circularmirrors2Test {
  private circularmirrors2 model;

  /** Under EJS, closing the window leaves the JVM, and so the tests, running. */
  @BeforeClass public static void underEjs() { System.setProperty("osp_ejs", "true"); }

  @Before public void start() { model = new circularmirrors2(); }

  /**
   * Pausing before disposing stops the timer from stepping the model or repainting while its
   * windows are closed; disposing all windows also closes any intro page that a test opened.
   */
  @After public void stop() throws Exception {
    onEdt(() -> {
      model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  private static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  private static void click(JButton button) throws Exception { onEdt(button::doClick); }

  /**
   * Polls up to 100 times at 50 ms, about five seconds, then asserts once more so that a timeout
   * fails the test.
   */
  private static void waitFor(BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Positions are in world units, converted to pixels by the panel. Only BUTTON3 is flagged as a
   * popup trigger, which the drawing panel's menu requires before it opens.
   */
  private void mouse(int id, int button, double x, double y) throws Exception {
    int modifiers = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
    onEdt(() -> model._view.DrawingPanel.dispatchEvent(new MouseEvent(model._view.DrawingPanel, id, 0, modifiers,
        model._view.DrawingPanel.toPixelX(x), model._view.DrawingPanel.toPixelY(y), 1, button == MouseEvent.BUTTON3, button)));
  }

  /**
   * No release follows, so the pressed element stays held; callers that need the release send it
   * themselves.
   */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, fromX, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, toX, toY);
  }

  /**
   * Paints the panel into an off-screen RGB image and counts the pixels that exactly equal
   * Color.LIGHT_GRAY.
   */
  private int tracePixels() throws Exception {
    BufferedImage image = new BufferedImage(model._view.DrawingPanel.getWidth(), model._view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> model._view.DrawingPanel.paint(image.getGraphics()));
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) if (image.getRGB(x, y) == Color.LIGHT_GRAY.getRGB()) count++;
    }
    return count;
  }

  @Test public void startOpensTheWindowWithItsControls() {
    JFrame frame = (JFrame) model._view.Frame;
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(554, 574), frame.getSize());
    assertSame(model._view.DrawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(model._view.Panel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals("Reset", model._view.reset.getText());
    assertEquals("Initialize", model._view.initialize.getText());
    assertEquals("Play", model._view.twoStateButton.getText());
    assertEquals("D=2 unit", ((TitledBorder) model._view.SliderD.getBorder()).getTitle());
  }

  @Test public void playReflectsTheRaysWithTracesAndPauseStopsThem() throws Exception {
    click(model._view.twoStateButton);
    assertEquals("Pause", model._view.twoStateButton.getText());
    assertFalse(model._view.reset.isEnabled() || model._view.initialize.isEnabled());
    // Rays start with vx = vx0 cos(cta), and cta is at most 0.01 here, so vx turns negative only
    // after ray 0 has reflected.
    waitFor(() -> model.vx[0] < 0);
    click(model._view.twoStateButton);
    double t = model.t;
    // With a unit normal, v - 2(v.n)n keeps |v|, so every ray still moves at vx0 = 2 however often
    // it reflected.
    for (int i = 0; i < model.n; i++) assertEquals(model.vx0, Math.hypot(model.vx[i], model.vy[i]), 1e-9);
    assertTrue(model._view.reset.isEnabled());
    assertEquals("Play", model._view.twoStateButton.getText());
    assertTrue(tracePixels() > 0);
    Thread.sleep(200);
    // An unchanged t after the sleep shows that the timer stopped stepping.
    assertEquals(t, model.t, 0);
    click(model._view.initialize);
    assertEquals(0, model.t, 0);
    assertEquals(0, tracePixels());
  }

  @Test public void theSliderLaysTheMirrorsOutAndResetRestoresD0() throws Exception {
    // The polygon radius is (pd + D) / (2 sin(pi / np)): with pd = 2, D = 2 and np = 3 it is 4 /
    // 1.732 = 2.31, and with D = 6 it grows to 8 / 1.732 = 4.62.
    double distance = Math.hypot(model.px[0], model.py[0]);
    onEdt(() -> model._view.SliderD.setDoubleValue(6));
    assertEquals(6, model.Dr, 0);
    assertEquals(6, model.D, 0);
    assertTrue(Math.hypot(model.px[0], model.py[0]) > distance);
    click(model._view.reset);
    assertEquals(model.D0, model.D, 0);
    assertEquals(model.D0, model.Dr, 0);
    assertEquals("D=2 unit", ((TitledBorder) model._view.SliderD.getBorder()).getTitle());
  }

  @Test public void aDraggedMirrorFollowsThePointerUntilInitialize() throws Exception {
    // Mirror 1 starts at angle 120 degrees, near (-1.15, 2.0); the 0.1 tolerance allows for
    // rounding to whole pixels.
    double x = model.px[1], y = model.py[1];
    drag(x, y, 4, -6);
    assertEquals(1, model.pid);
    assertEquals(4, model.px[1], 0.1);
    assertEquals(-6, model.py[1], 0.1);
    mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 4, -6);
    assertEquals(-1, model.pid);
    // Initialize recomputes every centre from D, which undoes the drag.
    click(model._view.initialize);
    assertEquals(x, model.px[1], 1e-9);
    assertEquals(y, model.py[1], 1e-9);
  }

  @Test public void draggingAnArrowsHeadTurnsTheRay() throws Exception {
    int last = model.n - 1;
    // A head drag writes the pointer minus the arrow's start as its size, so releasing at (x, y +
    // 3) gives a size of (0, 3), which the test reads back as the ray's velocity.
    drag(model.x[last] + model.vx[last], model.y[last] + model.vy[last], model.x[last], model.y[last] + 3);
    assertEquals(0, model.vx[last], 0.1);
    assertEquals(3, model.vy[last], 0.1);
  }

  /** One ray, one step onto the point (dx, dy) from mirror 0's centre, with the velocity (vx, vy). */
  private void stepOnto(double dx, double dy, double vx, double vy) {
    model.n = 1;
    model.vx[0] = vx;
    model.vy[0] = vy;
    // Starting one step back by v dt makes _step land exactly on the target point; n = 1 keeps the
    // other rays from moving.
    model.x[0] = model.px[0] + dx - vx * model.dt;
    model.y[0] = model.py[0] + dy - vy * model.dt;
    model._step();
  }

  @Test public void theReflectionRule() {
    // The point lies 0.99 from the centre, inside the radius of 1, with normal (-0.8, 0.6); v.n =
    // -1.6, so v becomes (2 - 2.56, 1.92) = (-0.56, 1.92).
    stepOnto(-0.8 * 0.99, 0.6 * 0.99, 2, 0);
    assertEquals(2 - 2 * 2 * 0.8 * 0.8, model.vx[0], 1e-9);
    assertEquals(2 * 2 * 0.8 * 0.6, model.vy[0], 1e-9);
    // At (0.5, 0) the normal is (1, 0) and v.n = 2, so the ray is leaving the mirror and keeps its
    // velocity.
    stepOnto(0.5, 0, 2, 0);
    assertEquals(2, model.vx[0], 0);
    // Here r = sqrt(0.81 + 2.25) = 1.75, outside mirror 0, so the velocity is left alone.
    stepOnto(-0.9, 1.5, 2, 0);
    assertEquals(2, model.vx[0], 0);
    assertEquals(0, model.vy[0], 0);
  }

  @Test public void theIntroPageOpensFromTheDrawingsMenu() throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 0, -5);
    // The first element of the selected path is the open popup menu, and its first entry is the
    // first description page.
    JMenuItem item = (JMenuItem) MenuSelectionManager.defaultManager().getSelectedPath()[0].getSubElements()[0];
    assertEquals("Intro Page", item.getText());
    onEdt(item::doClick);
    JDialog page = null;
    // Takes the last showing dialog, the intro page that was just opened.
    for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) page = (JDialog) window;
    assertEquals("Intro Page", page.getTitle());
    assertSame(model._view.Frame, page.getOwner());
    assertEquals(new Dimension(554, 355), page.getSize());
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // JEditorPane.setPage may load the page in the background, so the text is polled rather than
    // read at once.
    waitFor(() -> text.getText().contains("circular mirrors"));
  }

  @Test public void closingTheWindowRunsOnExit() throws Exception {
    click(model._view.twoStateButton);
    onEdt(() -> model._view.Frame.dispatchEvent(new WindowEvent((Window) model._view.Frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
    assertFalse(model._view.Frame.isDisplayable());
  }
}
