/*
 * Tests each static call of EXSAServiceClient over HTTP against ArchiveServer, which runs
 * ArchiveService in this JVM. startArchive runs once before any test: it starts the server on a
 * free port and sets exsa.service.url to that server's /exsa context. The server lives for the
 * whole class, and ArchiveService keeps users and a request counter in memory, so that state is
 * shared by every test. The user names "ana" and "bob" stay registered once added, and checkout
 * numbers keep rising. The helpers build users, queries and retrieval beans, and crabProducts runs
 * a real query, so the retrieval tests rest on the catalogue's Crab Nebula products.
 */
package esac.archive.exsa.cl.remoting.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import esac.archive.absi.interfaces.ifcs.model.exceptions.EmptyTargetListCSException;
import esac.archive.absi.interfaces.ifcs.model.exceptions.InvalidPasswordCSException;
import esac.archive.absi.modules.common.querybean.QueryBean;
import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;
import esac.archive.absi.modules.common.resultbean.ResultBean;
import esac.archive.absi.modules.common.retrievalbean.RetrievalBean;
import esac.archive.exsa.common.model.transferobjects.ModelTOFactory;
import esac.archive.exsa.common.model.transferobjects.ProductTO;
import esac.archive.exsa.common.model.transferobjects.UserTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ArchiveServer;

/**
 * Each static call of the client, over HTTP to the stand-in archive server started here.
 */
public class EXSAServiceClientTest {

	/**
	 * The one server for all tests, created in startArchive and stopped in stopArchive.
	 */
	private static HttpServer server;

	@BeforeClass
	public static void startArchive() throws Exception {
		// Port 0 lets the JDK pick a free port, so runs don't clash over a fixed one; the chosen
		// port is read back from getAddress on the next line.
		server = ArchiveServer.start(0);
		// Must be set before any client call; the /exsa path is the only context ArchiveServer
		// registers.
		System.setProperty("exsa.service.url", "http://localhost:" + server.getAddress().getPort() + "/exsa");
	}

	@AfterClass
	public static void stopArchive() {
		// A delay of 0 stops the server at once, without waiting for exchanges still in progress.
		server.stop(0);
	}

	private static UserTO user(String userName, String password) {
		UserTO user = ModelTOFactory.getInstance().createUserTO();
		user.setUserName(userName);
		user.setPassword(password);
		return user;
	}

	/**
	 * The radius is in degrees: ArchiveService keeps the products whose haversine distance from
	 * the position is at most 1.0. A null position is only usable with doExecuteQueryList, which
	 * sets a position per target itself.
	 */
	private static QueryBean query(Coordinates2D position) {
		QueryBean query = new QueryBean();
		query.setPosition(position);
		query.setRadius(1.0);
		return query;
	}

	/**
	 * Collects the items in the order the result bean yields them.
	 */
	private static List products(ResultBean result) {
		List products = new ArrayList();
		while (result.hasNextItem()) {
			products.add(result.nextItem());
		}
		return products;
	}

	private static RetrievalBean crabProducts() throws Exception {
		RetrievalBean retrieval = new RetrievalBean();
		// The same coordinates resolvesTarget expects for the Crab Nebula, so the bean holds the
		// two products queriesAroundPosition counts.
		retrieval.setItems(products(EXSAServiceClient.doExecuteQuery(query(new Coordinates2D(83.6331, 22.0145)))));
		return retrieval;
	}

	@Test
	public void registersAndLogsIn() throws Exception {
		UserTO user = user("ana", "secret");
		user.setName("Ana");
		user.setSurname("Lopez");
		Integer userId = EXSAServiceClient.doRegister(user).getUserId();
		assertNotNull(userId);
		// A fresh UserTO with only credentials, so the name and surname checked below can only
		// come from the record the server registered.
		UserTO logged = EXSAServiceClient.doLogin(user("ana", "secret"));
		assertEquals(userId, logged.getUserId());
		assertEquals("Ana", logged.getName());
		assertEquals("Lopez", logged.getSurname());
	}

	@Test
	public void resolvesTarget() throws Exception {
		// Mixed case and outer spaces are accepted, because the service trims the name and
		// compares it ignoring case; it does not read the second argument.
		Coordinates2D position = EXSAServiceClient.doResolveTarget(" crab nebula ", null);
		assertEquals(83.6331, position.getRa(), 1e-9);
		assertEquals(22.0145, position.getDec(), 1e-9);
	}

	@Test
	public void queriesAroundPosition() throws Exception {
		List products = crabProducts().getItems();
		assertEquals(2, products.size());
		ProductTO product = (ProductTO) products.get(0);
		assertEquals("Crab Nebula", product.getExposure().getTargetName());
		// BigDecimal.equals also compares scale, so the catalogue text must be exactly 83.6331;
		// 83.63310 would fail.
		assertEquals(new BigDecimal("83.6331"), product.getExposure().getRa());
	}

	@Test
	public void queriesAroundEachTarget() throws Exception {
		// The query carries only the radius; the service resolves each target by name and searches
		// around it.
		List results = EXSAServiceClient.doExecuteQueryList(query(null), Arrays.asList("M31", "Cygnus X-1"));
		assertEquals(2, results.size());
		List m31 = products((ResultBean) results.get(0));
		assertEquals(3, m31.size());
		assertEquals("M31", ((ProductTO) m31.get(2)).getExposure().getTargetName());
		ProductTO cygnus = (ProductTO) products((ResultBean) results.get(1)).get(0);
		assertEquals("Cygnus X-1", cygnus.getExposure().getTargetName());
	}

	@Test
	public void retrievesData() throws Exception {
		String data = EXSAServiceClient.doRetrieveData(crabProducts());
		assertEquals("e2001_crab_image.fits, e2001_crab_lightcurve.fits", data);
	}

	@Test
	public void retrievesPostcards() throws Exception {
		List postcards = EXSAServiceClient.doRetrievePostcards(crabProducts());
		assertEquals(Arrays.asList("e2001_crab_image.png", "e2001_crab_lightcurve.png"), postcards);
	}

	@Test
	public void checksTheBasketOut() throws Exception {
		String reference = EXSAServiceClient.doShoppingBasketCheckOut(crabProducts());
		// The request number depends on how many checkouts ran before in this class, so only its
		// form is matched. The count 2 comes from crabProducts. Passing reference as the message
		// shows it if the match fails.
		assertTrue(reference, reference.matches("REQ-\\d+ \\(2 products\\)"));
	}

	@Test
	public void checkedExceptionsArriveAsThemselves() throws Exception {
		// Registers bob first, so the login fails on the password and not as an unknown user.
		EXSAServiceClient.doRegister(user("bob", "secret"));
		try {
			EXSAServiceClient.doLogin(user("bob", "wrong"));
			fail("wrong password accepted");
		} catch (InvalidPasswordCSException e) {
			// expected
		}
		try {
			// EmptyTargetListCSException is thrown by the service for an empty list; it must reach
			// the caller as its own checked type.
			EXSAServiceClient.doExecuteQueryList(query(null), Collections.EMPTY_LIST);
			fail("empty target list accepted");
		} catch (EmptyTargetListCSException e) {
			// expected
		}
	}
}
