/*
 * Stand-in for the archive server, which this project cannot have: exports ArchiveService with
 * Spring's HTTP invoker on the JDK's own HTTP server, for the client, its example and the tests.
 */
package stubs;

import esac.archive.exsa.ifcs.remoting.IEXSAService;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;
import org.springframework.remoting.support.SimpleHttpServerFactoryBean;

import com.sun.net.httpserver.HttpServer;

/**
 * Serves the stand-in archive service at http://localhost:port/exsa.
 */
public class ArchiveServer {

	private static Logger logger = Logger.getLogger(ArchiveServer.class);

	/**
	 * Starts the server on the port of the first argument, 8099 by default.
	 */
	public static void main(String[] args) throws Exception {
		int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8099;
		start(port);
		logger.info("Archive service at http://localhost:" + port + "/exsa");
	}

	/**
	 * Starts the server on the port, a free one when it is 0.
	 * @return the running server.
	 */
	public static HttpServer start(int port) throws Exception {
		SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
		exporter.setService(new ArchiveService());
		exporter.setServiceInterface(IEXSAService.class);
		exporter.afterPropertiesSet();
		SimpleHttpServerFactoryBean server = new SimpleHttpServerFactoryBean();
		server.setPort(port);
		server.setContexts(Collections.singletonMap("/exsa", exporter));
		server.afterPropertiesSet();
		return server.getObject();
	}
}
