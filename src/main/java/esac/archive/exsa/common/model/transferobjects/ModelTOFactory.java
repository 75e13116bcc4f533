/*
 * Hands out one lazily created factory instance whose methods each build a new, empty group,
 * observation or user transfer object; exposure and product items are not made here.
 */
package esac.archive.exsa.common.model.transferobjects;

public class ModelTOFactory
{

	private static ModelTOFactory _instance = null;

	private ModelTOFactory()
	{
		// private constructor
	}

	public static ModelTOFactory getInstance()
	{
		if (_instance == null)
		{
			_instance = new ModelTOFactory();
		}
		return _instance;
	}
	
	public GroupTO createGroupTO()
	{
		return new GroupTO();
	}

	public ObservationTO createObservationTO()
	{
		return new ObservationTO();
	}

	public UserTO createUserTO()
	{
		return new UserTO();
	}
	
}
