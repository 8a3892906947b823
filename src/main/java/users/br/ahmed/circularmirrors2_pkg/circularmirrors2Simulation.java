/*
 * Builds and wires one simulation run: the constructor links the model and view to each other,
 * sets 20 frames per second and the model's preferred steps per display, resets with autoplay off,
 * and adds an intro page. setViewLocale applies translated titles, size, button labels and slider
 * format to named view elements.
 */
package users.br.ahmed.circularmirrors2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class circularmirrors2Simulation extends Simulation {
	
	public circularmirrors2Simulation(circularmirrors2 _model, String _view, Frame _frame, URL _codebase, boolean autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try {
			// Reading a system property can throw a SecurityException, for example inside an
			// applet, so the catch falls back to not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model is registered and given its back-reference before the view is built, because
		// the view constructor receives this simulation.
		_model._simulation = this;
		setView((_model._view = new circularmirrors2View(this, _view, _frame)));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");

		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and leave autoplay off; only the order of the two calls differs.
		if (autoplayFirst) {
			setAutoplay(false);
			reset(); 		}
		else {
			reset(); 
		setAutoplay(false); 		}
		addDescriptionPage("Intro Page", "./circularmirrors2_Intro 1.html", 554, 355);
	}

	/**
	 * Gets the list of windows names that might be used by the model and the view windows.
	 * @return List
	 */
	@Override
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("Frame");
		return list;
	}
	
	/**
	 * Gets the name of the main view window.
	 * @return String
	 */
	@Override
	public String getMainWindow() { return "Frame"; }

	@Override
	protected void setViewLocale() {
		getView().getElement("Frame")
				.setProperty("title",translateString("View.Frame.title","Frame"))
				.setProperty("size",translateString("View.Frame.size","\"554,574\""));
		getView().getElement("Panel");
		getView().getElement("reset");
		getView().getElement("initialize");
		getView().getElement("twoStateButton")
				.setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\""))
				.setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
		getView().getElement("SliderD")
				.setProperty("format",translateString("View.SliderD.format","D=0 unit"));
		getView().getElement("DrawingPanel");
		getView().getElement("ParticleSet");
		getView().getElement("ArrowSet");
		getView().getElement("TraceSet");

		// The superclass call comes last, after the element properties above have been set.
		super.setViewLocale();
	}
}
