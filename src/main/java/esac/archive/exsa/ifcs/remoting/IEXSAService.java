package esac.archive.exsa.ifcs.remoting;

import esac.archive.absi.interfaces.common.resultbean.IResultBean;
import esac.archive.absi.interfaces.ifcs.model.exceptions.ConnectionCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.DataBaseCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.EmptyResultCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.EmptyTargetListCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.InvalidDataCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.InvalidPasswordCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.MaxResultsExceededCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.MissingDataCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.QueryManagerCommunicationCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.RemoteServicesCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.SDDCommunicationCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.UnknownUserCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.UserAlreadyExistsCSException;
import esac.archive.absi.interfaces.ifcs.remoting.IArchiveService;
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;
import esac.archive.exsa.common.model.transferobjects.UserTO;

import java.util.List;

/**
 * The EXSA archive service, called remotely through EXSAServiceClient.
 */
public interface IEXSAService extends IArchiveService {

	/**
	 * Logs a registered user in.
	 */
	public UserTO doLogin(UserTO user)
		throws ConnectionCSException,
			InvalidDataCSException,
			MissingDataCSException,
			InvalidPasswordCSException,
			UnknownUserCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Registers a new user.
	 */
	public UserTO doRegister(UserTO user)
		throws ConnectionCSException,
			InvalidDataCSException,
			MissingDataCSException,
			UserAlreadyExistsCSException,
			InvalidPasswordCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Runs a query.
	 */
	public IResultBean doExecuteQuery(QueryBean query)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException,
			DataBaseCSException,
			MissingDataCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Runs a query around each target of the list.
	 */
	public List doExecuteQueryList(QueryBean query, List targets)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException,
			DataBaseCSException,
			MissingDataCSException,
			QueryManagerCommunicationCSException,
			EmptyTargetListCSException,
			RemoteServicesCSException;

	/**
	 * Retrieves the data of the items.
	 */
	public String doRetrieveData(RetrievalBean retrievalBean)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException,
			DataBaseCSException,
			SDDCommunicationCSException,
			MissingDataCSException,
			MaxResultsExceededCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Retrieves the postcards of the items.
	 */
	public List doRetrievePostcards(RetrievalBean retrievalBean)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException,
			DataBaseCSException,
			MissingDataCSException,
			MaxResultsExceededCSException,
			SDDCommunicationCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Checks the shopping basket's items out.
	 */
	public String doShoppingBasketCheckOut(RetrievalBean retrievalBean)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException,
			DataBaseCSException,
			MissingDataCSException,
			MaxResultsExceededCSException,
			SDDCommunicationCSException,
			QueryManagerCommunicationCSException,
			RemoteServicesCSException;

	/**
	 * Resolves a target name into its position.
	 */
	public Coordinates2D doResolveTarget(String targetName, String service)
		throws ConnectionCSException,
			InvalidDataCSException,
			EmptyResultCSException;
}
