/*
 * Fetches the first URL passed to execute on a background thread and reads the whole body into a
 * UTF-8 string. onPostExecute then passes that string, with the caller's key, to the listener on
 * the main thread. Any failure is kept in errore and reported as an error flag plus an empty body.
 * This includes an HTTP error status, for which getInputStream throws. errore is written in the
 * background and read only afterwards in onPostExecute.
 */
package zenratra.com.gicapodanno.util;

import android.os.AsyncTask;

import zenratra.com.gicapodanno.contract.IHttpRequestHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** GETs a url off the main thread and hands the body to webPageResult on it */
public class HttpRequestHelper extends AsyncTask<String, Void, String> {
	private final IHttpRequestHelper listener;
	private final int key;
	private Exception errore = null;

	public HttpRequestHelper(IHttpRequestHelper plistener, int pkey)
	{
		this.listener=plistener;
		this.key=pkey;
	}

	@Override
	protected String doInBackground(String... url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url[0]).openConnection();
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0; )
					body.write(buf, 0, n);
				return body.toString("UTF-8");
			}
			finally {
				conn.disconnect();
			}
		}
		catch (Exception e) {
			errore = e;
			return "";
		}
	}

	@Override
	protected void onPostExecute(String dati) {
		listener.webPageResult(key, errore != null, errore, dati);
	}
}
