// Stand-in for the vendor's ad service (GetADV.asp), which is not rebuilt: a small HTTP server on
// a loopback port. The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>).
// GET /GetADV.asp?id=... answers a small HTML ad naming that id, or an empty body when started without an ad.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class AdServer {
	private final HttpServer server;

	public AdServer(int port, boolean conAdv) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/GetADV.asp", ex -> {
			String q = ex.getRequestURI().getRawQuery();
			String id = q != null && q.startsWith("id=") ? URLDecoder.decode(q.substring(3), "UTF-8") : "";
			byte[] body = (conAdv ? "<html><body><p>Offerta per " + id + "</p></body></html>" : "")
					.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
