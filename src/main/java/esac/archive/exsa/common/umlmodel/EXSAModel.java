package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The entities of the archive model, whose attribute names key the transfer objects' values.
 */
public class EXSAModel implements Serializable
{
	private static final long serialVersionUID = -8200793620587367005L;

	private static EXSAModel _instance = null;

	/**
	 * These are public final fields; callers reach attributes as, for example,
	 * EXSAModel.getInstance().USER.EMAIL.
	 */
	public final EExposure EXPOSURE = new EExposure();
	public final EInstrument INSTRUMENT = new EInstrument();
	public final EProduct PRODUCT = new EProduct();
	public final EProductType PRODUCT_TYPE = new EProductType();
	public final EUser USER = new EUser();

	private EXSAModel()
	{
		// private constructor
	}

	/**
	 * The instance is created lazily on the first call, and every later call returns that same
	 * object.
	 */
	public static EXSAModel getInstance()
	{
		// Every new UserTO calls this, so the first UserTO built also creates the model.
		if (_instance == null)
		{
			_instance = new EXSAModel();
		}
		return _instance;
	}
}
