package users.br.ahmed.circularmirrors2_pkg;

import org.colos.ejs.library.Model;

/**
 * Light rays among circular mirrors. The np mirrors (centres px, py, diameters pd) stand on a
 * regular polygon around the origin, D apart surface to surface. The n rays (start x, y, velocity
 * vx, vy) leave as a narrow beam and reflect in the mirrors' surfaces.
 */
public class circularmirrors2 extends Model {
  public circularmirrors2Simulation _simulation;
  public circularmirrors2View _view;

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, D0, Dr, D, delta, vx0, dy, cta, cs, sc, adb, dvx, dvy;
  public int np0, np, pid, npt, ns, nr, n, rid, id, jd;
  public double[] px, py, pd, pd2, x, y, vx, vy;
  public String l_play, l_pause, l_reset, l_init, label, l_step;

  public static void main(String[] args) { new circularmirrors2(); }

  public circularmirrors2() { new circularmirrors2Simulation(this, null, null, null, false); }

  public void _resetModel() {
    range = 10;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    t = 0;
    dt = 0.05;
    ns = 2;
    size = 0.1;
    size2 = 0.2;
    stroke = 2;
    np0 = 3;
    np = np0;
    pid = -1;
    D0 = 2;
    D = D0;
    Dr = D0;
    nr = 5;
    n = nr;
    npt = 1000;
    vx0 = 2;
    dy = 0.1;
    delta = 0.005;
    rid = id = jd = 0;
    cta = cs = sc = adb = dvx = dvy = 0;
    px = new double[np];
    py = new double[np];
    pd = new double[np];
    pd2 = new double[np];
    for (id = 0; id < np; id++) {
      pd[id] = 2;
      pd2[id] = pd[id] / 2;
    }
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    vy = new double[n];
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    label = "";
    l_step = "Step";
  }

  /** Lays the mirrors out from D and puts the rays at their start: a beam from the left, dy apart, fanned out by delta. */
  public void _initialize() {
    t = 0;
    for (id = 0; id < np; id++) {
      double polygon = (pd[id] + D) / (2 * Math.sin(Math.PI / np));
      px[id] = polygon * Math.cos(2 * Math.PI * id / np);
      py[id] = polygon * Math.sin(2 * Math.PI * id / np);
    }
    for (rid = 0; rid < n; rid++) {
      cta = delta * (rid - (n - 1) / 2.0);
      cs = Math.cos(cta);
      sc = Math.sin(cta);
      x[rid] = xmin / 2;
      y[rid] = dy * (rid + 1);
      vx[rid] = vx0 * cs;
      vy[rid] = vx0 * sc;
    }
  }

  public void _step() {
    for (rid = 0; rid < n; rid++) {
      x[rid] += vx[rid] * dt;
      y[rid] += vy[rid] * dt;
      for (jd = 0; jd < np; jd++) reflect(rid, jd);
    }
    t += dt;
  }

  /** Reflects ray i in mirror j when it is inside the mirror and heading into it: v' = v - 2(v.n)n. */
  private void reflect(int i, int j) {
    double nx = x[i] - px[j], ny = y[i] - py[j], r = Math.sqrt(nx * nx + ny * ny);
    if (r >= pd2[j]) return;
    nx /= r;
    ny /= r;
    adb = vx[i] * nx + vy[i] * ny;
    if (adb >= 0) return;
    dvx = -2 * adb * nx;
    dvy = -2 * adb * ny;
    vx[i] += dvx;
    vy[i] += dvy;
  }

  public int _getPreferredStepsPerDisplay() { return ns; }

  public void _method_for_reset_action() { _simulation.reset(); }

  public void _method_for_initialize_action() { _simulation.initialize(); }

  public void _method_for_twoStateButton_actionOn() { _simulation.play(); }

  public void _method_for_twoStateButton_actionOff() { _simulation.pause(); }

  public void _method_for_SliderD_dragaction() {
    D = Dr;
    _simulation.initialize();
  }

  public boolean _method_for_TraceSet_active() { return _simulation.isPlaying(); }

  public boolean _method_for_TraceSet_connected() { return true; }

  public void _onExit() { _simulation.pause(); }
}
