package esac.archive.absi.interfaces.cl.uiskeleton.exception;

/**
 * Checked exception of the archive UI. The message is a property key; the optional arguments fill
 * the text that the key stands for.
 */
public class UIArchiveException extends Exception {

	private static final long serialVersionUID = -2546532851623047431L;

	private Object[] args;

	public UIArchiveException(String prop) {
		super(prop);
	}

	public UIArchiveException(String prop, Object[] args) {
		super(prop);
		// The array is stored as given, not copied, so later changes by the caller show through
		// getArgs.
		this.args = args;
	}

	/**
	 * @return the arguments of the message, or null when none were given.
	 */
	public Object[] getArgs() {
		return args;
	}
}
