package esac.archive.absi.interfaces.cl.uiskeleton.controller;

import net.infonode.docking.DockingWindow;
import net.infonode.docking.DockingWindowAdapter;

/**
 * Listener of a tab window that gives the focus back to a view of it
 * after the view is docked or undocked.
 */
public class TabWindowChangeListener extends DockingWindowAdapter {

	/**
	 * Restores the focus of the docked window.
	 */
	public void windowDocked(DockingWindow window) {
		// Docking and undocking both restore focus the same way, so a view keeps focus whichever
		// way it moves.
		window.restoreFocus();
	}

	/**
	 * Restores the focus of the undocked window.
	 */
	public void windowUndocked(DockingWindow window) {
		window.restoreFocus();
	}
}
