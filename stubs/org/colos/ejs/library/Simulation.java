// Stand-in for the simulation framework's simulation class, written from this project's callers.
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view, and runs the model: while it plays, a timer on the event dispatch
 * thread runs the steps of each frame and then updates the view.
 */
public abstract class Simulation {
  /** A description page: its title, where it is, and the size of its window. */
  public record Page(String title, URL url, int width, int height) {}

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private final List<Page> pages = new ArrayList<Page>();
  private final Timer timer = new Timer(50, e -> step());
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;

  /** Under EJS, closing the main window leaves the program running. */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public boolean isUnderEjs() { return underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** With autoplay on, the simulation plays after each reset. */
  public void setAutoplay(boolean play) { autoplay = play; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Applies the translated texts to the view. There are no translations here. */
  protected void setViewLocale() { }

  public String translateString(String key, String defaultText) { return defaultText; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  public void initialize() {
    model._initialize();
    view.initialize();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  /** Adds a page, found against the codebase or, with none, beside the model's class. */
  public void addDescriptionPage(String title, String file, int width, int height) {
    URL url = null;
    try { url = codebase != null ? new URL(codebase, file) : model.getClass().getResource(file.replaceFirst("^\\./", "")); }
    catch (MalformedURLException exc) { exc.printStackTrace(); }
    pages.add(new Page(title, url, width, height));
  }

  public List<Page> getDescriptionPages() { return pages; }

  /** Shows the page in a window owned by the main window. */
  public void showDescriptionPage(Page page) {
    JDialog dialog = new JDialog((Window) view.getElement(getMainWindow()).getObject(), page.title());
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try { pane.setPage(page.url()); } catch (IOException exc) { pane.setText(exc.toString()); }
    dialog.add(new JScrollPane(pane));
    dialog.setSize(page.width(), page.height());
    dialog.setVisible(true);
  }
}
