/*
 * Static helpers: ˊ(Activity) checks the active network, and ˊ(String) and get fetch a URL with
 * HttpURLConnection, with ᵕ using get for images. Fetches block, so callers run them off the main
 * thread. Every failure comes back as null rather than as an exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Network access: whether a network is connected, and HTTP GETs, run off the main thread. */
public class ᴸ {

	public ᴸ(Context context) {
	}

	public static boolean ˊ(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// When there is no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}

	/** The body of a GET of url as text, or null when the request fails. */
	public static String ˊ(String url) {
		byte[] body = get(url);
		return body == null ? null : new String(body, StandardCharsets.UTF_8);
	}

	/** The body of a GET of url, or null when the request fails. */
	static byte[] get(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and reading each time out after 15 seconds; a timeout is an IOException,
			// so it returns null.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			// Any status other than 200, even another 2xx such as 204, yields null.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies the body in 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
