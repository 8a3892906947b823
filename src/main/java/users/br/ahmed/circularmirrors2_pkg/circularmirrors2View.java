/*
 * Builds the Swing window of an EJS simulation and keeps its widgets in step with the public
 * fields of the model. The constructor links view, simulation and model, builds the widgets on the
 * event dispatch thread, and registers one listener per model variable. Values go from the model
 * to the widgets in propagateValues and come back in read(String), which copies one named widget
 * value into the matching model field. A flag per variable lets blockVariable stop propagateValues
 * from overwriting that variable. read(String) sets the flag again, and reset sets every flag and
 * restores the widgets' fixed properties.
 */
package users.br.ahmed.circularmirrors2_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Acts as both the EJS control that owns the widgets and the View the simulation calls to read and
 * push variable values.
 */
class circularmirrors2View extends EjsControl implements View {
  /**
   * Kept for its play and pause state, which propagateValues publishes, and for translated strings
   * when widgets are built or reset.
   */
  private circularmirrors2Simulation _simulation;
  /**
   * The model whose public fields this view reads and writes directly by name. Every read and
   * propagate branch below assumes each listed field exists on it.
   */
  private circularmirrors2 _model;

  // Variable declarations 
  public java.awt.Component Frame;
  /**
   * This field and the widget fields after it stay null until createControl has run. They are then
   * set from the objects that addElement returns.
   */
  public javax.swing.JPanel Panel;
  public javax.swing.JButton reset;
  public javax.swing.JButton initialize;
  public javax.swing.JButton twoStateButton;
  public org.colos.ejs.library.control.swing.JSliderDouble SliderD;
  /**
   * The plotting area that ParticleSet, ArrowSet and TraceSet are drawn into. Its axis limits come
   * from the model's xmin, xmax, ymin and ymax.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  /**
   * One drawn particle per index, placed at px and py and sized from pd.
   */
  public org.opensourcephysics.displayejs.ElementSet ParticleSet;
  /**
   * One arrow per index, starting at x, y with components vx, vy.
   */
  public org.opensourcephysics.displayejs.ElementSet ArrowSet;
  /**
   * One trace per index that follows the x, y points, holding up to npt points each.
   */
  public org.opensourcephysics.displayejs.TraceSet TraceSet;

  // Constructor
  public circularmirrors2View(circularmirrors2Simulation simulation, String _interface, Frame _frame) {
    // The superclass receives the interface string and the parent frame. It must be set up before
    // the targets and elements below are added.
    super(simulation, _interface, _frame);
    _simulation = simulation;
    // Casts the generic model to the concrete class so its fields can be used by name. A model of
    // any other class would throw ClassCastException here.
    _model = (circularmirrors2) simulation.getModel();
    // Gives the model a back-reference to this view before any model code runs, including the
    // _resetModel call below.
    _model._view = this;
    // Registers the names used in action strings such as "_model._method_for_reset_action()", so
    // those strings resolve to these objects when widgets fire.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before the widgets exist, so the first update and createControl see the
    // model's initial values and array sizes.
    _model._resetModel();
    initialize();
    // Turns off updating the simulation while the interface is assembled. It is turned back on
    // only after the widgets exist and have been filled.
    setUpdateSimulation(false);
    // Uses the jnlp.codebase system property as the user codebase when it forms a valid URL. Any
    // exception, such as from a missing or malformed property, is ignored and the codebase is left
    // as it was.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    // Runs an update before the widgets exist.
    this.update();
    // Swing widgets are built on the event dispatch thread. If the constructor already runs there,
    // it calls createControl directly, because invokeAndWait cannot be called from that thread.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Blocks the constructing thread until createControl has finished on the event dispatch
      // thread, so the widget fields are set before the lines below use them. Errors are only
      // printed, and construction goes on.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch(java.lang.reflect.InvocationTargetException exc) {exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) {exc.printStackTrace(); }
    }
    // Runs once all elements exist, so menu entries can cover every element.
    addElementsMenuEntries();
    // Second update, which now reaches the real widgets so they show the model's current values.
    this.update();
    // From here on, a change made in a widget updates the simulation again.
    setUpdateSimulation(true);
    // Each listener below runs apply with the variable's name when that view variable changes.
    // There is one listener per variable, so the whole list has to be kept in line with the
    // branches of read(String), propagateValues, blockVariable and reset.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("np0", "apply(\"np0\")");
    addListener("np", "apply(\"np\")");
    addListener("px", "apply(\"px\")");
    addListener("py", "apply(\"py\")");
    addListener("pd", "apply(\"pd\")");
    addListener("pd2", "apply(\"pd2\")");
    addListener("D0", "apply(\"D0\")");
    addListener("Dr", "apply(\"Dr\")");
    addListener("D", "apply(\"D\")");
    addListener("pid", "apply(\"pid\")");
    addListener("delta", "apply(\"delta\")");
    addListener("npt", "apply(\"npt\")");
    addListener("ns", "apply(\"ns\")");
    addListener("nr", "apply(\"nr\")");
    addListener("n", "apply(\"n\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("rid", "apply(\"rid\")");
    addListener("vx0", "apply(\"vx0\")");
    addListener("dy", "apply(\"dy\")");
    addListener("id", "apply(\"id\")");
    addListener("jd", "apply(\"jd\")");
    addListener("cta", "apply(\"cta\")");
    addListener("cs", "apply(\"cs\")");
    addListener("sc", "apply(\"sc\")");
    addListener("adb", "apply(\"adb\")");
    addListener("dvx", "apply(\"dvx\")");
    addListener("dvy", "apply(\"dvy\")");
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("label", "apply(\"label\")");
    addListener("l_step", "apply(\"l_step\")");
  } 
 
  /**
   * Does nothing. Values come back into the model one variable at a time through read(String).
   */
  public void read() { }

  /**
   * Copies the widget value named _n into the matching model field and sets that variable's
   * canBeChanged flag to true. Names not listed fall through every branch with no effect. Each
   * branch is a separate if, so at most one matches a given name.
   */
  public void read(String _n) {
    if ("range".equals(_n)) {
       // Scalars are fetched with the getter for the field's type: getDouble here, getInt for
       // whole-number fields, and getString for the labels.
       _model.range = this.getDouble("range");
       __range_canBeChanged__ = true;
    } 
    if ("xmin".equals(_n)) {
       _model.xmin = this.getDouble("xmin");
       __xmin_canBeChanged__ = true;
    } 
    if ("xmax".equals(_n)) {
       _model.xmax = this.getDouble("xmax");
       __xmax_canBeChanged__ = true;
    } 
    if ("ymin".equals(_n)) {
       _model.ymin = this.getDouble("ymin");
       __ymin_canBeChanged__ = true;
    } 
    if ("ymax".equals(_n)) {
       _model.ymax = this.getDouble("ymax");
       __ymax_canBeChanged__ = true;
    } 
    if ("t".equals(_n)) {
       _model.t = this.getDouble("t");
       __t_canBeChanged__ = true;
    } 
    if ("dt".equals(_n)) {
       _model.dt = this.getDouble("dt");
       __dt_canBeChanged__ = true;
    } 
    if ("size".equals(_n)) {
       _model.size = this.getDouble("size");
       __size_canBeChanged__ = true;
    } 
    if ("size2".equals(_n)) {
       _model.size2 = this.getDouble("size2");
       __size2_canBeChanged__ = true;
    } 
    if ("stroke".equals(_n)) {
       _model.stroke = this.getDouble("stroke");
       __stroke_canBeChanged__ = true;
    } 
    if ("np0".equals(_n)) {
       _model.np0 = this.getInt("np0");
       __np0_canBeChanged__ = true;
    } 
    if ("np".equals(_n)) {
       _model.np = this.getInt("np");
       __np_canBeChanged__ = true;
    } 
    // Arrays are copied element by element into the model's existing array, not replaced. The
    // model array keeps its own length, and any other holder of that array sees the new values.
    if ("px".equals(_n)) {
       double[] _px = (double[])  getValue("px").getObject();
       int _len = _px.length;
       // Copies only as many elements as both arrays hold. For example, a view array of 5 into a
       // model array of 3 copies indexes 0 to 2 and drops the rest. A view array of 2 copies
       // indexes 0 and 1 and leaves index 2 of the model as it was.
       if( _len>_model.px.length ) _len = _model.px.length;
       for(int __ind=0;__ind<_len;__ind++) _model.px[__ind] = _px[__ind];
       // Sets the flag back to true, so a variable that blockVariable had frozen is pushed to the
       // view again on the next propagateValues.
       __px_canBeChanged__ = true;
    } 
    if ("py".equals(_n)) {
       double[] _py = (double[])  getValue("py").getObject();
       int _len = _py.length;
       if( _len>_model.py.length ) _len = _model.py.length;
       for(int __ind=0;__ind<_len;__ind++) _model.py[__ind] = _py[__ind];
       __py_canBeChanged__ = true;
    } 
    if ("pd".equals(_n)) {
       double[] _pd = (double[])  getValue("pd").getObject();
       int _len = _pd.length;
       if( _len>_model.pd.length ) _len = _model.pd.length;
       for(int __ind=0;__ind<_len;__ind++) _model.pd[__ind] = _pd[__ind];
       __pd_canBeChanged__ = true;
    } 
    if ("pd2".equals(_n)) {
       double[] _pd2 = (double[])  getValue("pd2").getObject();
       int _len = _pd2.length;
       if( _len>_model.pd2.length ) _len = _model.pd2.length;
       for(int __ind=0;__ind<_len;__ind++) _model.pd2[__ind] = _pd2[__ind];
       __pd2_canBeChanged__ = true;
    } 
    if ("D0".equals(_n)) {
       _model.D0 = this.getDouble("D0");
       __D0_canBeChanged__ = true;
    } 
    if ("Dr".equals(_n)) {
       _model.Dr = this.getDouble("Dr");
       __Dr_canBeChanged__ = true;
    } 
    if ("D".equals(_n)) {
       _model.D = this.getDouble("D");
       __D_canBeChanged__ = true;
    } 
    if ("pid".equals(_n)) {
       _model.pid = this.getInt("pid");
       __pid_canBeChanged__ = true;
    } 
    if ("delta".equals(_n)) {
       _model.delta = this.getDouble("delta");
       __delta_canBeChanged__ = true;
    } 
    if ("npt".equals(_n)) {
       _model.npt = this.getInt("npt");
       __npt_canBeChanged__ = true;
    } 
    if ("ns".equals(_n)) {
       _model.ns = this.getInt("ns");
       __ns_canBeChanged__ = true;
    } 
    if ("nr".equals(_n)) {
       _model.nr = this.getInt("nr");
       __nr_canBeChanged__ = true;
    } 
    if ("n".equals(_n)) {
       _model.n = this.getInt("n");
       __n_canBeChanged__ = true;
    } 
    if ("x".equals(_n)) {
       double[] _x = (double[])  getValue("x").getObject();
       int _len = _x.length;
       if( _len>_model.x.length ) _len = _model.x.length;
       for(int __ind=0;__ind<_len;__ind++) _model.x[__ind] = _x[__ind];
       __x_canBeChanged__ = true;
    } 
    if ("y".equals(_n)) {
       double[] _y = (double[])  getValue("y").getObject();
       int _len = _y.length;
       if( _len>_model.y.length ) _len = _model.y.length;
       for(int __ind=0;__ind<_len;__ind++) _model.y[__ind] = _y[__ind];
       __y_canBeChanged__ = true;
    } 
    if ("vx".equals(_n)) {
       double[] _vx = (double[])  getValue("vx").getObject();
       int _len = _vx.length;
       if( _len>_model.vx.length ) _len = _model.vx.length;
       for(int __ind=0;__ind<_len;__ind++) _model.vx[__ind] = _vx[__ind];
       __vx_canBeChanged__ = true;
    } 
    if ("vy".equals(_n)) {
       double[] _vy = (double[])  getValue("vy").getObject();
       int _len = _vy.length;
       if( _len>_model.vy.length ) _len = _model.vy.length;
       for(int __ind=0;__ind<_len;__ind++) _model.vy[__ind] = _vy[__ind];
       __vy_canBeChanged__ = true;
    } 
    if ("rid".equals(_n)) {
       _model.rid = this.getInt("rid");
       __rid_canBeChanged__ = true;
    } 
    if ("vx0".equals(_n)) {
       _model.vx0 = this.getDouble("vx0");
       __vx0_canBeChanged__ = true;
    } 
    if ("dy".equals(_n)) {
       _model.dy = this.getDouble("dy");
       __dy_canBeChanged__ = true;
    } 
    if ("id".equals(_n)) {
       _model.id = this.getInt("id");
       __id_canBeChanged__ = true;
    } 
    if ("jd".equals(_n)) {
       _model.jd = this.getInt("jd");
       __jd_canBeChanged__ = true;
    } 
    if ("cta".equals(_n)) {
       _model.cta = this.getDouble("cta");
       __cta_canBeChanged__ = true;
    } 
    if ("cs".equals(_n)) {
       _model.cs = this.getDouble("cs");
       __cs_canBeChanged__ = true;
    } 
    if ("sc".equals(_n)) {
       _model.sc = this.getDouble("sc");
       __sc_canBeChanged__ = true;
    } 
    if ("adb".equals(_n)) {
       _model.adb = this.getDouble("adb");
       __adb_canBeChanged__ = true;
    } 
    if ("dvx".equals(_n)) {
       _model.dvx = this.getDouble("dvx");
       __dvx_canBeChanged__ = true;
    } 
    if ("dvy".equals(_n)) {
       _model.dvy = this.getDouble("dvy");
       __dvy_canBeChanged__ = true;
    } 
    if ("l_play".equals(_n)) {
       // Label strings travel the same way as numbers. Widgets whose text is given as %l_reset% or
       // %l_init% depend on these fields.
       _model.l_play = this.getString("l_play");
       __l_play_canBeChanged__ = true;
    } 
    if ("l_pause".equals(_n)) {
       _model.l_pause = this.getString("l_pause");
       __l_pause_canBeChanged__ = true;
    } 
    if ("l_reset".equals(_n)) {
       _model.l_reset = this.getString("l_reset");
       __l_reset_canBeChanged__ = true;
    } 
    if ("l_init".equals(_n)) {
       _model.l_init = this.getString("l_init");
       __l_init_canBeChanged__ = true;
    } 
    if ("label".equals(_n)) {
       _model.label = this.getString("label");
       __label_canBeChanged__ = true;
    } 
    if ("l_step".equals(_n)) {
       _model.l_step = this.getString("l_step");
       __l_step_canBeChanged__ = true;
    } 
 }

  /**
   * One flag per view variable. When a flag is false, propagateValues skips pushing the model's
   * value to the view. All start as true, only blockVariable sets them false, and read(String) and
   * reset set them true again.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __np0_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __px_canBeChanged__ = true;
  private boolean __py_canBeChanged__ = true;
  private boolean __pd_canBeChanged__ = true;
  private boolean __pd2_canBeChanged__ = true;
  private boolean __D0_canBeChanged__ = true;
  private boolean __Dr_canBeChanged__ = true;
  private boolean __D_canBeChanged__ = true;
  private boolean __pid_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __ns_canBeChanged__ = true;
  private boolean __nr_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __rid_canBeChanged__ = true;
  private boolean __vx0_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __jd_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __cs_canBeChanged__ = true;
  private boolean __sc_canBeChanged__ = true;
  private boolean __adb_canBeChanged__ = true;
  private boolean __dvx_canBeChanged__ = true;
  private boolean __dvy_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;



  /**
   * Pushes model values out to the view by name. A variable is skipped only while blockVariable
   * has set its flag to false.
   */
  public void propagateValues() {
    // These two are always published first. The reset and initialize buttons take their enabled
    // state from _isPaused, and the two-state button is bound to it.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__range_canBeChanged__) setValue("range", _model.range); 
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin); 
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax); 
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin); 
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax); 
    if (__t_canBeChanged__) setValue("t", _model.t); 
    if (__dt_canBeChanged__) setValue("dt", _model.dt); 
    if (__size_canBeChanged__) setValue("size", _model.size); 
    if (__size2_canBeChanged__) setValue("size2", _model.size2); 
    if (__stroke_canBeChanged__) setValue("stroke", _model.stroke); 
    if (__np0_canBeChanged__) setValue("np0", _model.np0); 
    if (__np_canBeChanged__) setValue("np", _model.np); 
    // Arrays are handed to setValue as the model's own array object.
    if (__px_canBeChanged__) setValue("px", _model.px); 
    if (__py_canBeChanged__) setValue("py", _model.py); 
    if (__pd_canBeChanged__) setValue("pd", _model.pd); 
    if (__pd2_canBeChanged__) setValue("pd2", _model.pd2); 
    if (__D0_canBeChanged__) setValue("D0", _model.D0); 
    if (__Dr_canBeChanged__) setValue("Dr", _model.Dr); 
    if (__D_canBeChanged__) setValue("D", _model.D); 
    if (__pid_canBeChanged__) setValue("pid", _model.pid); 
    if (__delta_canBeChanged__) setValue("delta", _model.delta); 
    if (__npt_canBeChanged__) setValue("npt", _model.npt); 
    if (__ns_canBeChanged__) setValue("ns", _model.ns); 
    if (__nr_canBeChanged__) setValue("nr", _model.nr); 
    if (__n_canBeChanged__) setValue("n", _model.n); 
    if (__x_canBeChanged__) setValue("x", _model.x); 
    if (__y_canBeChanged__) setValue("y", _model.y); 
    if (__vx_canBeChanged__) setValue("vx", _model.vx); 
    if (__vy_canBeChanged__) setValue("vy", _model.vy); 
    if (__rid_canBeChanged__) setValue("rid", _model.rid); 
    if (__vx0_canBeChanged__) setValue("vx0", _model.vx0); 
    if (__dy_canBeChanged__) setValue("dy", _model.dy); 
    if (__id_canBeChanged__) setValue("id", _model.id); 
    if (__jd_canBeChanged__) setValue("jd", _model.jd); 
    if (__cta_canBeChanged__) setValue("cta", _model.cta); 
    if (__cs_canBeChanged__) setValue("cs", _model.cs); 
    if (__sc_canBeChanged__) setValue("sc", _model.sc); 
    if (__adb_canBeChanged__) setValue("adb", _model.adb); 
    if (__dvx_canBeChanged__) setValue("dvx", _model.dvx); 
    if (__dvy_canBeChanged__) setValue("dvy", _model.dvy); 
    if (__l_play_canBeChanged__) setValue("l_play", _model.l_play); 
    if (__l_pause_canBeChanged__) setValue("l_pause", _model.l_pause); 
    if (__l_reset_canBeChanged__) setValue("l_reset", _model.l_reset); 
    if (__l_init_canBeChanged__) setValue("l_init", _model.l_init); 
    if (__label_canBeChanged__) setValue("label", _model.label); 
    if (__l_step_canBeChanged__) setValue("l_step", _model.l_step); 
  }

  /**
   * Freezes the named variable so propagateValues stops overwriting its view value. An unknown
   * name changes nothing. The freeze lasts until read(String) for that name or reset.
   */
  public void blockVariable(String _n)  {
    if ("range".equals(_n)) __range_canBeChanged__ = false; 
    if ("xmin".equals(_n)) __xmin_canBeChanged__ = false; 
    if ("xmax".equals(_n)) __xmax_canBeChanged__ = false; 
    if ("ymin".equals(_n)) __ymin_canBeChanged__ = false; 
    if ("ymax".equals(_n)) __ymax_canBeChanged__ = false; 
    if ("t".equals(_n)) __t_canBeChanged__ = false; 
    if ("dt".equals(_n)) __dt_canBeChanged__ = false; 
    if ("size".equals(_n)) __size_canBeChanged__ = false; 
    if ("size2".equals(_n)) __size2_canBeChanged__ = false; 
    if ("stroke".equals(_n)) __stroke_canBeChanged__ = false; 
    if ("np0".equals(_n)) __np0_canBeChanged__ = false; 
    if ("np".equals(_n)) __np_canBeChanged__ = false; 
    if ("px".equals(_n)) __px_canBeChanged__ = false; 
    if ("py".equals(_n)) __py_canBeChanged__ = false; 
    if ("pd".equals(_n)) __pd_canBeChanged__ = false; 
    if ("pd2".equals(_n)) __pd2_canBeChanged__ = false; 
    if ("D0".equals(_n)) __D0_canBeChanged__ = false; 
    if ("Dr".equals(_n)) __Dr_canBeChanged__ = false; 
    if ("D".equals(_n)) __D_canBeChanged__ = false; 
    if ("pid".equals(_n)) __pid_canBeChanged__ = false; 
    if ("delta".equals(_n)) __delta_canBeChanged__ = false; 
    if ("npt".equals(_n)) __npt_canBeChanged__ = false; 
    if ("ns".equals(_n)) __ns_canBeChanged__ = false; 
    if ("nr".equals(_n)) __nr_canBeChanged__ = false; 
    if ("n".equals(_n)) __n_canBeChanged__ = false; 
    if ("x".equals(_n)) __x_canBeChanged__ = false; 
    if ("y".equals(_n)) __y_canBeChanged__ = false; 
    if ("vx".equals(_n)) __vx_canBeChanged__ = false; 
    if ("vy".equals(_n)) __vy_canBeChanged__ = false; 
    if ("rid".equals(_n)) __rid_canBeChanged__ = false; 
    if ("vx0".equals(_n)) __vx0_canBeChanged__ = false; 
    if ("dy".equals(_n)) __dy_canBeChanged__ = false; 
    if ("id".equals(_n)) __id_canBeChanged__ = false; 
    if ("jd".equals(_n)) __jd_canBeChanged__ = false; 
    if ("cta".equals(_n)) __cta_canBeChanged__ = false; 
    if ("cs".equals(_n)) __cs_canBeChanged__ = false; 
    if ("sc".equals(_n)) __sc_canBeChanged__ = false; 
    if ("adb".equals(_n)) __adb_canBeChanged__ = false; 
    if ("dvx".equals(_n)) __dvx_canBeChanged__ = false; 
    if ("dvy".equals(_n)) __dvy_canBeChanged__ = false; 
    if ("l_play".equals(_n)) __l_play_canBeChanged__ = false; 
    if ("l_pause".equals(_n)) __l_pause_canBeChanged__ = false; 
    if ("l_reset".equals(_n)) __l_reset_canBeChanged__ = false; 
    if ("l_init".equals(_n)) __l_init_canBeChanged__ = false; 
    if ("label".equals(_n)) __label_canBeChanged__ = false; 
    if ("l_step".equals(_n)) __l_step_canBeChanged__ = false; 
  }



  // Method for creating the control 
  private void createControl() {
    // A hidden 100 by 100 frame named _TOP_SECRET_, marked to wait for reset. No field refers to
    // it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window. Closing it exits and runs the model's _onExit through the registered
    // "_model" target. The title and size strings come from translateString, with the given
    // default when no translation exists.
    Frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","8,0")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"554,574\""))
      .getObject();
    // The control bar on the south edge of Frame, with its buttons and slider laid out in a
    // horizontal box.
    Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .setProperty("background","BLACK")
      .getObject();
    // Enabled only while _isPaused is true, so reset can only be pressed when the simulation is
    // not running. Its text is bound to the model's l_reset label.
    reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("foreground","255,192,0")
      .setProperty("font","Dialog,BOLD,19")
      .getObject();
    // Same pattern as reset. It is enabled only while paused, its text comes from l_init, and it
    // calls the model's initialize action.
    initialize = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"initialize")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_initialize_action()")
      .setProperty("foreground","255,192,0")
      .setProperty("font","Dialog,BOLD,19")
      .getObject();
    // Bound to _isPaused, so its state follows the value propagateValues publishes. It shows
    // textOn or textOff and calls actionOn or actionOff, and both texts can be translated.
    twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"twoStateButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","_isPaused")
      .setProperty("font","Dialog,BOLD,19")
      .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
      .setProperty("foreground","255,192,0")
      .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
      .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .setProperty("foregroundOff","255,192,0")
      .getObject();
    // Edits the model variable Dr from 1 to 8 with 8 ticks. With closest set, the value snaps to
    // the nearest tick. Each drag calls the model's SliderD drag action.
    SliderD = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderD")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","Dr")
      .setProperty("minimum","1")
      .setProperty("maximum","8")
      .setProperty("format",_simulation.translateString("View.SliderD.format","D=0 unit"))
      .setProperty("ticks","8")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_SliderD_dragaction()")
      .setProperty("foreground","192,255,64")
      .getObject();
    // Autoscaling is off, so the visible region is exactly xmin to xmax by ymin to ymax. With
    // square set, one unit has the same length on both axes.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("background","DARKGRAY")
      .getObject();
    // Draws np particles from the model's px, py and pd arrays, using pd for both width and
    // height. Picking a particle reports its index through pid.
    ParticleSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"ParticleSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("elementnumber","np")
      .setProperty("x","px")
      .setProperty("y","py")
      .setProperty("sizex","pd")
      .setProperty("sizey","pd")
      .setProperty("enabled","true")
      .setProperty("elementSelected","pid")
      .setProperty("color","128,192,0")
      .getObject();
    // Draws n arrows from the x, y, vx and vy arrays. These are the same x and y arrays the traces
    // use, so each trace follows the tail point of the arrow with the same index.
    ArrowSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"ArrowSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","vx")
      .setProperty("sizey","vy")
      .setProperty("enabledSecondary","true")
      .setProperty("enabled","true")
      .setProperty("color","192,0,0")
      .setProperty("secondaryColor","192,0,0")
      .getObject();
    // Records n traces of the x, y points, up to npt points each. Whether traces record and
    // whether their points are joined come from two model methods, written in %...% form.
    TraceSet = (org.opensourcephysics.displayejs.TraceSet) addElement(new org.colos.ejs.library.control.displayejs.ControlTraceSet(),"TraceSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("maxpoints","npt")
      .setProperty("active","%_model._method_for_TraceSet_active()%")
      .setProperty("connected","%_model._method_for_TraceSet_connected()%")
      .setProperty("color","LIGHTGRAY")
      .getObject();
  } 

  /**
   * Puts every widget's fixed properties back to their values from createControl. Variable-bound
   * properties are left alone. It then clears all blocks before handing over to the superclass
   * reset.
   */
  public void reset() {
    // Only literal or translated properties are set again here. Bindings to model variables such
    // as Dr or xmin are left unchanged.
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("visible","true");
    getElement("Panel")
      .setProperty("background","BLACK");
    getElement("reset")
      .setProperty("foreground","255,192,0")
      .setProperty("font","Dialog,BOLD,19");
    getElement("initialize")
      .setProperty("foreground","255,192,0")
      .setProperty("font","Dialog,BOLD,19");
    getElement("twoStateButton")
      .setProperty("font","Dialog,BOLD,19")
      .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("foreground","255,192,0")
      .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
      .setProperty("foregroundOff","255,192,0");
    getElement("SliderD")
      .setProperty("minimum","1")
      .setProperty("maximum","8")
      .setProperty("format",_simulation.translateString("View.SliderD.format","D=0 unit"))
      .setProperty("ticks","8")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,64");
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","DARKGRAY");
    getElement("ParticleSet")
      .setProperty("enabled","true")
      .setProperty("color","128,192,0");
    getElement("ArrowSet")
      .setProperty("enabledSecondary","true")
      .setProperty("enabled","true")
      .setProperty("color","192,0,0")
      .setProperty("secondaryColor","192,0,0");
    getElement("TraceSet")
      .setProperty("color","LIGHTGRAY");
    // Sets every flag to true, so after a reset the next propagateValues pushes every model value
    // again, including any that blockVariable had frozen.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __np0_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __px_canBeChanged__ = true;
    __py_canBeChanged__ = true;
    __pd_canBeChanged__ = true;
    __pd2_canBeChanged__ = true;
    __D0_canBeChanged__ = true;
    __Dr_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __pid_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __ns_canBeChanged__ = true;
    __nr_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __rid_canBeChanged__ = true;
    __vx0_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __jd_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __adb_canBeChanged__ = true;
    __dvx_canBeChanged__ = true;
    __dvy_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    // Called last, after the flags have been cleared, so any values the superclass pushes during
    // its reset are not held back by earlier blocks.
    super.reset();
  } 

}
