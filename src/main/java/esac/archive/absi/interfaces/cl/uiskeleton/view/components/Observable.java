package esac.archive.absi.interfaces.cl.uiskeleton.view.components;

/**
 * A subject that notifies its attached observers.
 */
public interface Observable {

	/**
	 * Adds an observer to be notified.
	 */
	public void attach(Observer observer);

	/**
	 * Removes an observer, that is no longer notified.
	 */
	public void detach(Observer observer);

	/**
	 * Notifies every attached observer.
	 */
	public void doNotify();
}
