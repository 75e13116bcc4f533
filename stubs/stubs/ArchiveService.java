/*
 * Stand-in for the archive server's service, which this project cannot have: users are kept in
 * memory, and the products come from the small catalogue beside it, catalogue.csv.
 */
package stubs;

import com.jgoodies.common.base.Strings;

import esac.archive.absi.interfaces.common.resultbean.IResultBean;
import esac.archive.absi.interfaces.ifcs.model.exceptions.EmptyResultCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.EmptyTargetListCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.InvalidDataCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.InvalidPasswordCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.MissingDataCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.UnknownUserCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.UserAlreadyExistsCSException;
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;
import esac.archive.absi.modules.common.resultbean.ResultBean;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;
import esac.archive.exsa.common.model.transferobjects.ExposureTO;
import esac.archive.exsa.common.model.transferobjects.ProductTO;
import esac.archive.exsa.common.model.transferobjects.UserTO;
import esac.archive.exsa.ifcs.remoting.IEXSAService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Answers each call from the request, the registered users and the catalogue.
 */
public class ArchiveService implements IEXSAService {

	/** Registered users by user name. */
	private Map users = new HashMap();
	private int lastUserId;
	private int lastRequest;

	/** The catalogue's products, each with its exposure. */
	private List products = new ArrayList();

	public ArchiveService() throws IOException, ParseException {
		BufferedReader in = new BufferedReader(new InputStreamReader(
			ArchiveService.class.getResourceAsStream("catalogue.csv"), "UTF-8"));
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		in.readLine();
		String line;
		while ((line = in.readLine()) != null) {
			String[] f = line.split(",");
			ProductTO product = new ProductTO();
			product.setProductId(Integer.valueOf(f[0]));
			product.setProductType(f[1]);
			product.setNewName(f[2]);
			product.setPostcardNewName(f[3]);
			product.setAvailable(Boolean.valueOf(f[4]));
			product.setExposureCode(Integer.valueOf(f[5]));
			ExposureTO exposure = new ExposureTO();
			exposure.setExposureCode(Integer.valueOf(f[5]));
			exposure.setTargetName(f[6]);
			exposure.setRa(new BigDecimal(f[7]));
			exposure.setDec(new BigDecimal(f[8]));
			exposure.setInstrumentName(f[9]);
			exposure.setInstrumentMode(f[10]);
			exposure.setStartDate(dateFormat.parse(f[11]));
			exposure.setExposureDuration(Integer.valueOf(f[12]));
			product.setExposure(exposure);
			products.add(product);
		}
		in.close();
	}

	/**
	 * Keeps the user under its user name, with a new user id.
	 */
	public UserTO doRegister(UserTO user) throws MissingDataCSException, UserAlreadyExistsCSException {
		checkCredentials(user);
		if (users.containsKey(user.getUserName())) {
			throw new UserAlreadyExistsCSException("User already exists: " + user.getUserName());
		}
		user.setUserId(Integer.valueOf(++lastUserId));
		users.put(user.getUserName(), user);
		return user;
	}

	/**
	 * @return the registered user whose name and password are given.
	 */
	public UserTO doLogin(UserTO user)
		throws MissingDataCSException, UnknownUserCSException, InvalidPasswordCSException {
		checkCredentials(user);
		UserTO registered = (UserTO) users.get(user.getUserName());
		if (registered == null) {
			throw new UnknownUserCSException("Unknown user: " + user.getUserName());
		}
		if (!registered.getPassword().equals(user.getPassword())) {
			throw new InvalidPasswordCSException("Invalid password for user: " + user.getUserName());
		}
		return registered;
	}

	private void checkCredentials(UserTO user) throws MissingDataCSException {
		if (Strings.isBlank(user.getUserName()) || Strings.isBlank(user.getPassword())) {
			throw new MissingDataCSException("User name and password are needed");
		}
	}

	/**
	 * @return the position of the catalogue target of that name, ignoring case and outer spaces.
	 */
	public Coordinates2D doResolveTarget(String targetName, String service)
		throws InvalidDataCSException, EmptyResultCSException {
		if (Strings.isBlank(targetName)) {
			throw new InvalidDataCSException("No target name");
		}
		for (Iterator it = products.iterator(); it.hasNext();) {
			ExposureTO exposure = ((ProductTO) it.next()).getExposure();
			if (exposure.getTargetName().equalsIgnoreCase(targetName.trim())) {
				return new Coordinates2D(exposure.getRa().doubleValue(), exposure.getDec().doubleValue());
			}
		}
		throw new EmptyResultCSException("Unknown target: " + targetName);
	}

	/**
	 * @return the products whose exposure lies within the query's radius of its position.
	 */
	public IResultBean doExecuteQuery(QueryBean query) throws MissingDataCSException, EmptyResultCSException {
		if (query.getPosition() == null) {
			throw new MissingDataCSException("No position to search around");
		}
		ResultBean result = new ResultBean();
		for (Iterator it = products.iterator(); it.hasNext();) {
			ProductTO product = (ProductTO) it.next();
			ExposureTO exposure = product.getExposure();
			if (distance(query.getPosition(), exposure.getRa().doubleValue(), exposure.getDec().doubleValue())
					<= query.getRadius()) {
				result.addItem(product);
			}
		}
		if (!result.hasNextItem()) {
			throw new EmptyResultCSException("Nothing within " + query.getRadius() + " degrees");
		}
		return result;
	}

	/**
	 * @return the angular distance in degrees between the position and ra, dec (haversine).
	 */
	private static double distance(Coordinates2D position, double ra, double dec) {
		double dec1 = Math.toRadians(position.getDec());
		double dec2 = Math.toRadians(dec);
		double sinDec = Math.sin((dec2 - dec1) / 2);
		double sinRa = Math.sin(Math.toRadians(ra - position.getRa()) / 2);
		double h = sinDec * sinDec + Math.cos(dec1) * Math.cos(dec2) * sinRa * sinRa;
		return Math.toDegrees(2 * Math.asin(Math.min(1, Math.sqrt(h))));
	}

	/**
	 * @return one result bean a target: the query run around the resolved target.
	 */
	public List doExecuteQueryList(QueryBean query, List targets)
		throws InvalidDataCSException, EmptyResultCSException, MissingDataCSException,
			EmptyTargetListCSException {
		if (targets == null || targets.isEmpty()) {
			throw new EmptyTargetListCSException("No targets to search around");
		}
		List results = new ArrayList();
		for (Iterator it = targets.iterator(); it.hasNext();) {
			QueryBean around = new QueryBean();
			around.setPosition(doResolveTarget((String) it.next(), null));
			around.setRadius(query.getRadius());
			results.add(doExecuteQuery(around));
		}
		return results;
	}

	/**
	 * @return the file names of the products to retrieve.
	 */
	public String doRetrieveData(RetrievalBean retrievalBean) throws MissingDataCSException {
		return String.join(", ", names(retrievalBean, false));
	}

	/**
	 * @return the postcard names of the products.
	 */
	public List doRetrievePostcards(RetrievalBean retrievalBean) throws MissingDataCSException {
		return names(retrievalBean, true);
	}

	private static List names(RetrievalBean retrievalBean, boolean postcards)
		throws MissingDataCSException {
		if (retrievalBean.getItems() == null || retrievalBean.getItems().isEmpty()) {
			throw new MissingDataCSException("No items to retrieve");
		}
		List names = new ArrayList();
		for (Iterator it = retrievalBean.getItems().iterator(); it.hasNext();) {
			ProductTO product = (ProductTO) it.next();
			names.add(postcards ? product.getPostcardNewName() : product.getNewName());
		}
		return names;
	}

	/**
	 * @return the reference of the new request: its running number and its number of products.
	 */
	public String doShoppingBasketCheckOut(RetrievalBean retrievalBean) throws MissingDataCSException {
		int count = names(retrievalBean, false).size();
		return "REQ-" + (++lastRequest) + " (" + count + " products)";
	}
}
