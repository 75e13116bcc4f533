package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the archive service cannot be connected.
 */
public class ConnectionCSException extends Exception {

	private static final long serialVersionUID = 4371257431375131705L;

	/**
	 * Checked. Every call of EXSAServiceClient declares it.
	 */
	public ConnectionCSException(String message) {
		super(message);
	}
}
