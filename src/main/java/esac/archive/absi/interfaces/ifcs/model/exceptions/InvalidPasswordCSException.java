package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the password does not match the user.
 */
public class InvalidPasswordCSException extends Exception {

	private static final long serialVersionUID = 2687635328174246393L;

	/**
	 * Checked. Only the login and register calls declare it.
	 */
	public InvalidPasswordCSException(String message) {
		super(message);
	}
}
