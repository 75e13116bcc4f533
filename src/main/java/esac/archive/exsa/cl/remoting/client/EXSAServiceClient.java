/*
 * Exposes the remote archive service operations as static methods that share one lazily created
 * instance of this class. Each operation first checks the static client, and if there is none,
 * initialize builds a Spring application context and takes the bean named exsaServiceClient from
 * it. The call then goes unchanged to that bean's service reference, and its result or checked
 * exception passes straight back. The context location comes from the appContextURL system
 * property when that URL can be read and has content, and otherwise from applicationContext.xml on
 * the classpath.
 */
package esac.archive.exsa.cl.remoting.client;

import esac.archive.absi.interfaces.cl.uiskeleton.exception.AppContextProcessingException;
import esac.archive.exsa.common.model.transferobjects.UserTO;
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
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;
import esac.archive.absi.modules.common.resultbean.ResultBean;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;
import esac.archive.exsa.ifcs.remoting.IEXSAService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/*
 * Implements a convenient wrapper to call EXSADabase Access Service
 */
public class EXSAServiceClient {

	/* LOGGER */
	private static Logger logger =
		Logger.getLogger(EXSAServiceClient.class);
	
	/**
	 * Service proxy that every static operation delegates to; it is read through the shared client
	 * instance, not through the object a caller might hold.
	 */
	private IEXSAService exsaService;
	
	/**
	 * Sets the service reference on an instance; the client taken from the Spring context must
	 * have it set, since each operation dereferences client.exsaService.
	 */
	public void setExsaService(IEXSAService exsaService) {
		this.exsaService = exsaService;
	}
	
	/**
	 * Shared instance, null until initialize succeeds; a failed initialize leaves it null, so the
	 * next call tries again.
	 */
	private static EXSAServiceClient client;
	
	/**
	 * Performs a Login request
	 */	
	public static UserTO doLogin(UserTO user)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			MissingDataCSException, 
			InvalidPasswordCSException,
			UnknownUserCSException,
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		// The first operation called pays for loading the application context, and later calls
		// reuse the cached client.
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doLogin] about to perform doLogin");
		// The UserTO goes to the service, and the UserTO it returns is handed back with no changes
		// here.
		return client.exsaService.doLogin(
			user);
	}

	/**
	 * Performs a Register request
	 */	
	public static UserTO doRegister(UserTO user)
		throws ConnectionCSException, 
			InvalidDataCSException,
			MissingDataCSException,
			UserAlreadyExistsCSException,
			InvalidPasswordCSException,
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		
		logger.info(
			"[doRegister] about to perform doRegister");
		// Same delegation as login; any duplicate-user check happens in the service and surfaces
		// as UserAlreadyExistsCSException.
		return client.exsaService.doRegister(
			user);
	}
	
	/**
	 * Performs a doExecuteQuery request
	 */	
	public static ResultBean doExecuteQuery(QueryBean query)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			DataBaseCSException, 
			MissingDataCSException, 
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doExecuteQuery] about to perform doExecuteQuery");
		
		// The service result is cast to ResultBean, so a result of another type fails here with
		// ClassCastException.
		return (ResultBean) client.exsaService.doExecuteQuery(
			query);
	}
	
	/**
	 * Performs a doExecuteQueryList request
	 */
	public static List doExecuteQueryList(QueryBean query, List targets)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			DataBaseCSException, 
			MissingDataCSException, 
			QueryManagerCommunicationCSException,
			EmptyTargetListCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doExecuteQueryList] about to perform doExecuteQueryList");
		// The query and target list go to the service as given; this class does no checking of the
		// list itself.
		return client.exsaService.doExecuteQueryList(
			query, targets);
	}
		
	/**
	 * Performs a doRetrieveData request
	 */	
	public static String doRetrieveData(RetrievalBean retrievalBean)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			DataBaseCSException, 
			SDDCommunicationCSException, 
			MissingDataCSException,
			MaxResultsExceededCSException, 
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doRetrieveData] about to perform doRetrieveData");
		return client.exsaService.doRetrieveData(
			retrievalBean);
	}
	
	/**
	 * Performs a doRetrievePostcards request
	 */	
	public static List doRetrievePostcards(RetrievalBean retrievalBean)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			DataBaseCSException, 
			MissingDataCSException, 
			MaxResultsExceededCSException, 
			SDDCommunicationCSException, 
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doRetrievePostcards] about to perform doRetrievePostcards");
		return client.exsaService.doRetrievePostcards(
			retrievalBean);
	}

	/**
	 * Performs a doShoppingBasketCheckOut request
	 */	
	public static String doShoppingBasketCheckOut(RetrievalBean retrievalBean)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			DataBaseCSException, 
			MissingDataCSException, 
			MaxResultsExceededCSException, 
			SDDCommunicationCSException, 
			QueryManagerCommunicationCSException,
			AppContextProcessingException, RemoteServicesCSException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doShoppingBasketCheckOut] about to perform doShoppingBasketCheckOut");
		// Returns the service's String unchanged; nothing here inspects the basket contents in the
		// RetrievalBean.
		return client.exsaService.doShoppingBasketCheckOut(
			retrievalBean);
	}
	/**
	 * Performs a doResolveTarget request
	 */	
	public static Coordinates2D doResolveTarget(String targetName, String service)
		throws ConnectionCSException, 
			InvalidDataCSException, 
			EmptyResultCSException, 
			AppContextProcessingException {
	
		if (client == null) {
			initialize();
		}
		logger.info(
			"[doResolveTarget] about to perform doResolveTarget");
		// Only the three service exceptions above are declared, so by Java's checked-exception
		// rules this service call can raise no other checked exception from the remote interface.
		return client.exsaService.doResolveTarget(targetName, service);
	}
	
    private static void initialize()
	    throws AppContextProcessingException
	{
	    logger.info(
	    	"[EXSAServiceClient.initialize] starting");
	
	    // get the location of an external application context, if any
	    String appContextLocation = getDefaultAppConfFile();
	
	    // if no external context defined, use the internal one.
	    if (appContextLocation == null) {
	        // Fallback location, resolved by Spring against the classpath.
	        appContextLocation = "classpath:applicationContext.xml";
	    }
	
	    logger.info(
	    	"[EXSAServiceClient.initialize] Application Context file: " + appContextLocation);
	
	    try {
	        // Read the context file containing definition of services.
	        ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext(appContextLocation);
	        // The bean is fetched by name and cast before assignment, so a missing bean or one of
	        // another type lands in the catch below and leaves client untouched.
	        client = (EXSAServiceClient)
	            appContext.getBean("exsaServiceClient");
	    }
	    catch(Exception e) {
	        logger.error(
	        	"[EXSAServiceClient.initialize] Error reading the appContextURL: " + e);
	        // The cause is only logged; the thrown exception carries the message key alone.
	        throw new AppContextProcessingException("app.context.error.processing");
	    }
	}
    
    /**
     * Returns the Application Context URL given by the "appContextURL" system
     * property if it can be read and is not empty, otherwise null.
     */
    private static String getDefaultAppConfFile()
    {
    	logger.info("[EXSAServiceClient.getDefaultAppConfFile] Starting");
    	// Null when the property is unset, and new URL(null) then throws MalformedURLException, so
    	// the method logs a warning and returns null.
    	String urlAppCont = System.getProperty("appContextURL");
    	try
    	{	
    		URL url = new URL(urlAppCont);
    		// Opens the URL only to test that it answers and has content; the text read is never
    		// parsed here.
    		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));  
    		String str;
    		StringBuffer sbuffer = new StringBuffer();
    		try {
    			while ((str = in.readLine()) != null) {
    				// Lines are joined without separators, so a file holding only blank lines
    				// gives length 0; for example, three empty lines leave the buffer empty and
    				// the method returns null.
    				sbuffer.append(str);
    			}
    		}
    		finally {
    			// Closed also when readLine throws.
    			in.close(); 
    		}
    		// Returns the URL string itself, not the content, so Spring fetches the same location
    		// a second time when building the context.
    		return (sbuffer.toString().length() > 0) ? urlAppCont : null;
    	}
    	catch (MalformedURLException e) {
    		logger.warn("[EXSAServiceClient.getDefaultAppConfFile] MalformedURLException: " + e);
    	}
    	catch (IOException e) {
    		logger.warn("[EXSAServiceClient.getDefaultAppConfFile] IOException: " + e);
    	}
    	// Reached after either caught exception, so an unreadable or malformed URL makes
    	// initialize fall back to the classpath context.
    	logger.info("[EXSAServiceClient.getDefaultAppConfFile] File doesn't exist or is empty.");
    	return null; 
    }
}
