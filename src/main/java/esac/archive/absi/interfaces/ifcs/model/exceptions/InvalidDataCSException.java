package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a request holds a value that is not valid.
 */
public class InvalidDataCSException extends Exception {

	private static final long serialVersionUID = 434098205243707436L;

	/**
	 * Checked. Every call of EXSAServiceClient declares it.
	 */
	public InvalidDataCSException(String message) {
		super(message);
	}
}
