package esac.archive.absi.interfaces.cl.uiskeleton.controller;

import esac.archive.absi.interfaces.cl.uiskeleton.view.AbstractView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.infonode.docking.DockingWindow;
import net.infonode.docking.DockingWindowAdapter;
import net.infonode.docking.RootWindow;
import net.infonode.docking.TabWindow;
import net.infonode.docking.View;
import net.infonode.docking.mouse.DockingWindowActionMouseButtonListener;
import net.infonode.docking.properties.RootWindowProperties;
import net.infonode.docking.theme.DockingWindowsTheme;
import net.infonode.docking.theme.ShapedGradientDockingTheme;
import net.infonode.docking.util.DockingUtil;
import net.infonode.docking.util.ViewMap;
import net.infonode.util.Direction;

import org.apache.log4j.Logger;

/**
 * Contains common functionalities for the JArchive.
 * 
 */
public abstract class AbstractUIArchive implements IUIArchive {


	private static Logger logger = Logger.getLogger(AbstractUIArchive.class);


	/** Creates an instance an AWT's frame on which the docked windows will be laid out. */
	private JFrame frame = new JFrame();


	/** RootWindow component. */
	protected RootWindow rootWindow;


	/** Initialize a theme object. */
	private DockingWindowsTheme currentTheme = new ShapedGradientDockingTheme();

	/**
	 * A custom implementation of the TabWindow listener to 
	 * keep the focus in the views after docking/undocking them. 
	 */
	protected TabWindowChangeListener tabWindowListener;


	/** 
	 * RootWindow also has a global properties object that gives you 
	 * additional control of the look and feel of the RootWindow.
	 * This object handles every property set, even the complex ones, like colours or fonts.
	 * The RootWindowProperties class defines only a small subset of these properties. 
	 * The full set of properties for RootWindow's global properties object is fixed, 
	 * and you can't add new.
	 * 
	 * @see net.infonode.docking.properties.RootWindowProperties
	 */
	private RootWindowProperties properties = new RootWindowProperties();


	/**
	 * A status bar is a container that is placed below the main window. 
	 * Its sole purpose is to display status items.
	 */
	protected Component statusBar;


	/**
	 * ToolBar. 
	 */
	protected JToolBar toolBar;


	/**
	 * MenuBar.
	 */
	protected JMenuBar menuBar;


	/**
	 * A ViewMap can be used to register both central and restorable View objects. 
	 */
	protected ViewMap viewMap = new ViewMap();


	/**
	 * A list to store the floating views.
	 * 
	 */
	protected List floatingViews;



	/**
	 * Class constructor.
	 */
	public AbstractUIArchive() {

		// The steps run in a fixed order: configureUI first, then createRootWindow builds the bars
		// and views that showFrame adds, so showFrame must come last. Any exception stops the
		// remaining steps and is only printed, so the constructor still returns an object.
		try {
			logger.debug("About to configure the UI");
			configureUI();

			logger.debug("About to create the root window");
			createRootWindow();

			logger.debug("About to set the Default View");
			setDefaultView(Boolean.FALSE);

			setDefaultTheme();

			showFrame();			

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Exit from the jArchive application.
	 */
	protected void closeFrame() {

		// System.exit ends the JVM here even if the frame has other listeners still pending.
		this.frame.dispose();
		this.frame.setVisible(false);

		//Exit the system.
		System.exit(0);
	}


	/**
	 * Initialize the rootwindow.
	 * @throws Exception if any of the UI elements cannot be created.
	 */
	private void createRootWindow() throws Exception {

		// Bars are created before the view map and root window, and all three must be non-null by
		// the time showFrame adds them to the frame.
		statusBar = createStatusBar();

		toolBar = createToolBar();

		menuBar = createMenuBar();

		//Creates the views and load them onto the viewMap.
		createViewMap();


		// The view map must be filled by createViewMap before this call, since the root window is
		// built from the views registered in it.
		rootWindow = DockingUtil.createRootWindow(viewMap, true);

		//set the ROOTWINDOW properties		
		properties.addSuperObject(this.currentTheme.getRootWindowProperties());

		// Properties chain as root window, then this.properties, then the theme's properties;
		// setTheme swaps only the theme link, so values set on this.properties stay in effect
		// across theme changes.
		rootWindow.getRootWindowProperties().addSuperObject(this.properties);

		rootWindow.getWindowBar(Direction.DOWN).setEnabled(true);

		//add a listener object to catch changes on the ROOTWINDOW.
		rootWindow.addListener(createDockingWindowAdapter());

		//this listener allows to close the view with the middle button.
		rootWindow.addTabMouseButtonListener(DockingWindowActionMouseButtonListener.MIDDLE_BUTTON_CLOSE_LISTENER);

		//Floating windows use a frame instead of a dialog.
		rootWindow.getRootWindowProperties().getFloatingWindowProperties().setUseFrame(true);

	}


	/**
	 * This method is useful when the current theme is changed, then all the views need to be re-painted.
	 */
	protected void rePaintViews() {

		if (this.viewMap != null) {

			// Every view in the view map is cast to AbstractView, so registering any other View
			// type makes this throw ClassCastException.
			for (int i = 0; i < this.viewMap.getViewCount(); i++) {
				((AbstractView) this.viewMap.getView(i)).rePaint();
			}

		}

		// Floating views are checked with instanceof instead, so entries of other types are
		// skipped rather than failing.
		if (this.floatingViews != null) {

			Iterator it = this.floatingViews.iterator();

			while (it.hasNext()) {

				Object obj = it.next();

				if (!(obj instanceof AbstractView)) {
					continue;
				}

				((AbstractView) obj).rePaint();

			}	

		}

		// Runs after the views repaint themselves, so the whole frame tree picks up the new look.
		SwingUtilities.updateComponentTreeUI(this.frame);

	}




	/**
	 * Configure the JARchive interface.
	 * 
	 * @throws Exception
	 *             if the interface configuration fails.
	 */
	public abstract void configureUI() throws Exception;




	/**
	 * Creates all the ToolBar.
	 * 
	 * @return the toolbar created.
	 * @throws Exception if the toolbar cannot be created.
	 */
	public abstract JToolBar createToolBar() throws Exception;



	/**
	 * Creates the MenuBar.
	 * 
	 * @return the jMenuBar created.
	 * @throws Exception if the menu bar cannot be created.
	 */
	public abstract JMenuBar createMenuBar() throws Exception;


	/**
	 * Creates the StatusBar.
	 * 
	 * @return the component created for status bar.
	 */
	public abstract Component createStatusBar();


	/**
	 * Creates a ViewMap object.
	 * 
	 * @throws Exception if the views cannot be created.
	 */
	public abstract void createViewMap() throws Exception;


	/**
	 * Set a new adapter object to catch changes on the ROOTWINDOW.
	 * 
	 * @return DockingWindowAdapter a new adapter.
	 * @throws Exception if the adapter cannot be created.
	 */
	public abstract DockingWindowAdapter createDockingWindowAdapter() throws Exception;


	/**
	 * Show the default view on the rootwindow.
	 * @param useDefault If the default view needs to be shown.
	 */
	public abstract void setDefaultView(Boolean useDefault);


	/**
	 * Convenience refactor for tab window change listener. This listener is used
	 * to give focus to the current view of a tabwindow when is docked/undocked.
	 * 
	 * @param mainTab the tab window the listener is added to.
	 */
	protected void setTabListeners(TabWindow mainTab) {

		//set the listener.
		this.tabWindowListener = new TabWindowChangeListener();
		mainTab.addListener(this.tabWindowListener);

	}


	/**
	 * Set the default theme to the ROOTWINDOW.
	 */
	private void setDefaultTheme() {

		//Create and set the gradient theme.
		setTheme(new ShapedGradientDockingTheme());
	}


	/**
	 * Replaces the old theme with the new selected one as the same for 
	 * the rootwindow available properties.
	 * 
	 * @param theme
	 *            the theme to replace the one existing.
	 */
	private void setTheme(DockingWindowsTheme theme) {

		// The old theme is found by the same object it was added with, so currentTheme must always
		// hold the theme whose properties are currently linked in. Setting currentTheme before the
		// replace would break that lookup.
		properties.replaceSuperObject(this.currentTheme.getRootWindowProperties(), theme.getRootWindowProperties());
		this.currentTheme = theme;

	}


	/**
	 * Agregate all the main elements on the frame. 
	 * Adds the toolbar, the rootwindow and the status bar to the
	 * contentPane and configure the frame parameters such
	 * as menu bar, close operation and visibility. 
	 */
	private void showFrame() throws Exception {

		this.frame.getContentPane().add(this.toolBar, BorderLayout.NORTH);
		this.frame.getContentPane().add(this.rootWindow, BorderLayout.CENTER);

		// The status bar goes in the south slot of the same content pane that already holds the
		// toolbar (north) and the root window (center).
		this.frame.getRootPane().getContentPane().add(this.statusBar, BorderLayout.SOUTH);

		this.frame.setJMenuBar(this.menuBar);

		//closing the frame exits the application.
		this.frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.frame.setVisible(true);

		getAssociatedFrame().validate();
	}


	/**
	 * Place the view on the rootwindow.
	 * @param viewName The view title that identify the view.
	 */
	protected void showView(final String viewName) {

		// Null, empty or blank names show nothing.
		if (viewName == null || viewName.trim().length() == 0) {
			return;
		}

		// The lookup and docking run later on the event dispatch thread, so the view is not yet
		// shown when this method returns.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {

				for (int i = 0; i < viewMap.getViewCount(); i++) {

					View view = viewMap.getView(i);

					// Matching is by exact title; only the first view with that title is shown.
					if (!viewName.equals(view.getTitle())) {
						continue;
					}

					// Views already on screen are only focused, never added a second time.
					if (!view.isShowing()) {
						DockingUtil.addWindow(view, rootWindow);
					}

					view.restoreFocus();
					frame.validate();

					break;
				}

			}

		});

	}


	/**
	 * Place the view on the rootwindow.
	 * @param view The View that will be showed.
	 */
	protected void showView(View view) {

		if (view == null) {
			return;
		}

		// The view is looked up again by its title, so a View not registered in viewMap is never
		// shown.
		showView(view.getTitle());

	}





	/**
	 * Get the frame instance for displaying.
	 * 
	 * @return the frame container for the application.
	 */
	public JFrame getAssociatedFrame() {
		return this.frame;
	}


	/**
	 * @return the statusBar
	 */
	public Component getStatusBar() {
		return this.statusBar;
	}


	/**
	 * Create a FloatingWindow with the View identifed by the given params.
	 * 
	 * @param window the current floating window, nothing is done if it is showing.
	 * @param view the view to place in the floating window.
	 */
	protected void createArchiveFloatingWindow(DockingWindow window, View view) {

		// A window that is already showing is left as it is, so repeated calls do not open
		// duplicates.
		if (window != null && window.isShowing()) {
			return;
		}

		// The reassignment only changes the local parameter, so the caller's reference does not
		// see the new window.
		window = rootWindow.createFloatingWindow(locateAsReferenceComponent(view), null, view);
		window.getTopLevelAncestor().setVisible(true);

	}


	/**
	 * Set the dialog position in the middle of the screen.
	 * @param component the component to center.
	 * @return the location that centers the component on the screen.
	 */
	private static Point locateAsReferenceComponent(Component component) {

		Dimension paneSize = component.getPreferredSize();
		Dimension screenSize = component.getToolkit().getScreenSize();

		// Example: on a 1920x1080 screen with a 400x300 preferred size this gives (760, 390). If
		// the component is larger than the screen, the coordinates are negative.
		return new Point((screenSize.width - paneSize.width) / 2, (screenSize.height - paneSize.height) / 2);
	}




}
