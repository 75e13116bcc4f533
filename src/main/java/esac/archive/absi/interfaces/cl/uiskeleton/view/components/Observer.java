package esac.archive.absi.interfaces.cl.uiskeleton.view.components;

/**
 * Receives the notifications of an Observable.
 */
public interface Observer {

	/**
	 * @param observable the subject that notified.
	 */
	public void update(Observable observable);
}
