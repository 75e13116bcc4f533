package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a request asks for more results than allowed.
 */
public class MaxResultsExceededCSException extends Exception {

	private static final long serialVersionUID = 4195269513192211574L;

	/**
	 * Checked. Only the retrieval, postcard and checkout calls declare it.
	 */
	public MaxResultsExceededCSException(String message) {
		super(message);
	}
}
