package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the data distribution service cannot be reached.
 */
public class SDDCommunicationCSException extends Exception {

	private static final long serialVersionUID = 1109862194316708752L;

	/**
	 * Checked. Only the retrieval, postcard and checkout calls declare it.
	 */
	public SDDCommunicationCSException(String message) {
		super(message);
	}
}
