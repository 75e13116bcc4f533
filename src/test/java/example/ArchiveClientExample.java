/*
 * Runs the archive client once from the command line. args[0] and args[1] are the credentials,
 * args[2] is the target, and the optional args[3] and args[4] are the name and surname. An
 * existing registration is tolerated. The login result replaces the local user, the target is
 * resolved and searched at a radius of 1 degree, and each product is printed and added to a
 * basket. The basket's items then go into one RetrievalBean, which serves checkout, data retrieval
 * and postcard retrieval. No arguments are checked, so fewer than three make main throw
 * ArrayIndexOutOfBoundsException.
 */
package example;

import esac.archive.absi.interfaces.ifcs.model.exceptions.UserAlreadyExistsCSException;
import esac.archive.absi.modules.cl.shoppingbasket.ShoppingBasket;
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;
import esac.archive.absi.modules.common.resultbean.ResultBean;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;
import esac.archive.exsa.cl.remoting.client.EXSAServiceClient;
import esac.archive.exsa.common.model.transferobjects.ExposureTO;
import esac.archive.exsa.common.model.transferobjects.ModelTOFactory;
import esac.archive.exsa.common.model.transferobjects.ProductTO;
import esac.archive.exsa.common.model.transferobjects.UserTO;

import java.util.Collections;

/**
 * Goes once through the archive client: register, login, resolve a target, query around it, put
 * the products into a shopping basket, check it out and retrieve the data and the postcards.
 */
public class ArchiveClientExample {

	/**
	 * @param args user name, password, target name, and the name and surname to register with.
	 */
	public static void main(String[] args) throws Exception {
		UserTO user = ModelTOFactory.getInstance().createUserTO();
		user.setUserName(args[0]);
		user.setPassword(args[1]);
		// Name and surname are set only when both are given; with exactly four arguments, args[3]
		// is ignored.
		if (args.length > 4) {
			user.setName(args[3]);
			user.setSurname(args[4]);
		}
		try {
			System.out.println("Registered with id " + EXSAServiceClient.doRegister(user).getUserId());
		} catch (UserAlreadyExistsCSException e) {
			System.out.println("Already registered: " + e.getMessage());
		}
		// The server's record replaces the local one, so the user id printed below comes from it.
		user = EXSAServiceClient.doLogin(user);
		System.out.println("Logged in: " + user.getUserName() + " (id " + user.getUserId() + ")");

		Coordinates2D position = EXSAServiceClient.doResolveTarget(args[2], null);
		System.out.println(args[2] + " is at RA " + position.getRa() + ", Dec " + position.getDec());

		QueryBean query = new QueryBean();
		query.setPosition(position);
		query.setRadius(1.0);
		// ArchiveService throws EmptyResultCSException when nothing lies within the radius, which
		// ends main before the basket is used.
		ResultBean result = EXSAServiceClient.doExecuteQuery(query);
		ShoppingBasket basket = new ShoppingBasket();
		while (result.hasNextItem()) {
			ProductTO product = (ProductTO) result.nextItem();
			ExposureTO exposure = product.getExposure();
			System.out.println("Product " + product.getProductId() + " " + product.getProductType() + " "
				+ product.getNewName() + ": exposure " + exposure.getExposureCode() + " of "
				+ exposure.getTargetName() + " at RA " + exposure.getRa() + ", Dec " + exposure.getDec()
				+ ", " + exposure.getInstrumentName() + " " + exposure.getStartDate());
			basket.addItem(product.getProductType(), product.getProductId(), product);
		}

		RetrievalBean retrieval = new RetrievalBean();
		// Collections.list copies the basket's enumeration into an ArrayList, the list the
		// retrieval bean takes as its items.
		retrieval.setItems(Collections.list(basket.getResultBeanItems()));
		// The same retrieval bean is sent for the checkout and both retrievals, so all three see
		// the same products.
		System.out.println("Checked out: " + EXSAServiceClient.doShoppingBasketCheckOut(retrieval));
		System.out.println("Data: " + EXSAServiceClient.doRetrieveData(retrieval));
		System.out.println("Postcards: " + EXSAServiceClient.doRetrievePostcards(retrieval));
	}
}
