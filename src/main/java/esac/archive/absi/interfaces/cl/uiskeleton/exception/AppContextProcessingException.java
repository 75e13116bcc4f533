package esac.archive.absi.interfaces.cl.uiskeleton.exception;

/**
 * Thrown when the application context that defines the remote services cannot be loaded.
 */
public class AppContextProcessingException extends UIArchiveException {

	private static final long serialVersionUID = 5191379043357627153L;

	public AppContextProcessingException(String prop) {
		// prop is a message key, for example app.context.error.processing.
		super(prop);
	}
}
