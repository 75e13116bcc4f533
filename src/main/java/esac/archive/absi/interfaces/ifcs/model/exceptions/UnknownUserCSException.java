package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the user is not registered.
 */
public class UnknownUserCSException extends Exception {

	private static final long serialVersionUID = 2541256914490685402L;

	/**
	 * Checked. Only doLogin of EXSAServiceClient declares it.
	 */
	public UnknownUserCSException(String message) {
		super(message);
	}
}
