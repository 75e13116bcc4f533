package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a request lacks a value it needs.
 */
public class MissingDataCSException extends Exception {

	private static final long serialVersionUID = 990120612517596918L;

	/**
	 * Checked. Every call except doResolveTarget declares it.
	 */
	public MissingDataCSException(String message) {
		super(message);
	}
}
