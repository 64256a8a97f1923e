/*
 * Stand-in for the app's content server and its image host: one small HTTP server on this
 * machine. The app asks fixed hosts; runs and tests reach this server instead through the JVM's
 * HTTP proxy settings, which useAsProxy() points here. A request that names a video of the
 * catalogue is answered with an image made for that video; any other request with the catalogue,
 * read from catalogue.json beside this file.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentServer implements HttpHandler {

	/** The field of a catalogue entry that holds the video's id. */
	private static final String ID_FIELD = "yt_id";

	private final HttpServer server;
	private final List<String> videoIds = new ArrayList<String>();
	private volatile byte[] catalogue;

	private ContentServer() throws IOException, JSONException {
		try (InputStream in = ContentServer.class.getResourceAsStream("catalogue.json")) {
			catalogue = in.readAllBytes();
		}
		JSONObject json = new JSONObject(new String(catalogue, StandardCharsets.UTF_8));
		JSONArray videos = json.getJSONArray(json.keys().next());
		for (int i = 0; i < videos.length(); i++) {
			videoIds.add(videos.getJSONObject(i).getString(ID_FIELD));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Starts a server on a free port of this machine. */
	public static ContentServer start() throws IOException, JSONException {
		return new ContentServer();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Points this JVM's HTTP proxy at the server, so that the app's requests reach it. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	/** Answers the catalogue request with this body from now on. */
	public void setCatalogue(String body) {
		catalogue = body.getBytes(StandardCharsets.UTF_8);
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String request = exchange.getRequestURI().toString();
		byte[] body = catalogue;
		String type = "application/json";
		for (String id : videoIds) {
			if (request.contains(id)) {
				body = image(id);
				type = "image/png";
				break;
			}
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A plain image in a colour of its own for each video. */
	private static byte[] image(String id) throws IOException {
		BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(new Color(id.hashCode() & 0xFFFFFF));
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
