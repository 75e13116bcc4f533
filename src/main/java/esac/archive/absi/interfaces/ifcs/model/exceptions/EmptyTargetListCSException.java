package esac.archive.absi.interfaces.ifcs.model.exceptions;

/**
 * Thrown when a query is given no targets.
 */
public class EmptyTargetListCSException extends Exception {

	private static final long serialVersionUID = 3787459155863482164L;

	/**
	 * Checked. Only doExecuteQueryList of EXSAServiceClient declares it.
	 */
	public EmptyTargetListCSException(String message) {
		super(message);
	}
}
