package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the user name is already registered.
 */
public class UserAlreadyExistsCSException extends Exception {

	private static final long serialVersionUID = 272599089314351655L;

	/**
	 * Checked. Only doRegister of EXSAServiceClient declares it.
	 */
	public UserAlreadyExistsCSException(String message) {
		super(message);
	}
}
