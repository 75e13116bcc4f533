package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when the query manager cannot be reached.
 */
public class QueryManagerCommunicationCSException extends Exception {

	private static final long serialVersionUID = 396361666957758681L;

	/**
	 * Checked. Every call except doResolveTarget declares it.
	 */
	public QueryManagerCommunicationCSException(String message) {
		super(message);
	}
}
