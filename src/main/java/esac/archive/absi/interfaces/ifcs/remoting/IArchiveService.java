/*
 * Declares the operations a remote client calls on the archive: logging in or registering a user,
 * running a query and requesting data retrieval, each allowed to throw any exception.
 */
package esac.archive.absi.interfaces.ifcs.remoting;

import esac.archive.exsa.common.model.transferobjects.UserTO;
import esac.archive.absi.interfaces.common.resultbean.IResultBean;
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;

public interface IArchiveService {

	public UserTO doLogin(UserTO oUser) throws Exception;
	public UserTO doRegister(UserTO oUser) throws Exception;
	public IResultBean doExecuteQuery(QueryBean oQueryBean) throws Exception;
	/**
	 * Unlike a query, a retrieval request answers with a plain string rather than a result bean.
	 */
	public String doRetrieveData(RetrievalBean oRetrievalBean) throws Exception;
	
}
