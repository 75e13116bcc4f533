/*
 * Validation-failure exception that hands its string, and optionally an argument array, unchanged
 * to UIArchiveException's constructors.
 */
package esac.archive.absi.interfaces.cl.uiskeleton.exception;

public class ValidationException extends UIArchiveException {

	private static final long serialVersionUID = 8615425514039452896L;

	public ValidationException(String prop) {
		super(prop);
	}

	public ValidationException(String prop, Object[] args) {
		super(prop, args);
	}
}
