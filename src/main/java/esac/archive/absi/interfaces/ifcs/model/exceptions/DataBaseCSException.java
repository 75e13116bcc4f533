package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the archive database fails.
 */
public class DataBaseCSException extends Exception {

	private static final long serialVersionUID = 1820801989368220984L;

	/**
	 * Checked. It is declared by the query, retrieval, postcard and checkout calls.
	 */
	public DataBaseCSException(String message) {
		super(message);
	}
}
