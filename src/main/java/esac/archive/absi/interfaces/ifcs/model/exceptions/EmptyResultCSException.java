package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a request finds nothing.
 */
public class EmptyResultCSException extends Exception {

	private static final long serialVersionUID = 222681842206352465L;

	/**
	 * Checked. It is declared by every query, retrieval and resolve call.
	 */
	public EmptyResultCSException(String message) {
		super(message);
	}
}
