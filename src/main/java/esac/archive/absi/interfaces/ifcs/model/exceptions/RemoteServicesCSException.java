package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a remote service fails.
 */
public class RemoteServicesCSException extends Exception {

	private static final long serialVersionUID = 1928478689004316507L;

	/**
	 * Checked. Every call except doResolveTarget declares it.
	 */
	public RemoteServicesCSException(String message) {
		super(message);
	}
}
