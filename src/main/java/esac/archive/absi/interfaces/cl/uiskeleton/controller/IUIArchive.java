package esac.archive.absi.interfaces.cl.uiskeleton.controller;

import javax.swing.JFrame;

/**
 * Implemented by the application skeleton so that other code can reach its main frame.
 */
public interface IUIArchive {

	/**
	 * @return a not null JFrame instance.
	 */
	public JFrame getAssociatedFrame();
}
