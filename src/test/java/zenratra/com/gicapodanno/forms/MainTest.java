/*
 * Robolectric tests of the Main activity against a local AdServer that the JVM reaches as its HTTP
 * proxy, so Main's ad request stays on the machine. Each test starts Main through avvia. avvia
 * sends AsyncTasks to a one-thread executor, waits for the request to finish, then runs the main
 * looper so the result reaches Main. The tests cover the WebView page and its JavaScript bridge,
 * the install id and the saved data kept across restarts, the error shown for unreadable data, the
 * ad dialog and the info dialog.
 */
package zenratra.com.gicapodanno.forms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import adserver.AdServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import zenratra.com.gicapodanno.R;
import zenratra.com.gicapodanno.type.DatiApplicazione;
import zenratra.com.gicapodanno.util.FileHelper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Today's date in yyyyMMdd form, expected in the page URL's diso parameter and at the start of
	 * the install id.
	 */
	private static final String OGGI = new SimpleDateFormat("yyyyMMdd").format(new Date());
	private AdServer adv;

	/** Main that keeps the OnYes calls it gets */
	public static class MainSpia extends Main {
		final List<String> si = new ArrayList<>();

		@Override
		public void OnYes(String contesto) {
			si.add(contesto);
			super.OnYes(contesto);
		}
	}

	@Before
	public void avviaAdv() throws Exception {
		avviaAdv(false);
	}

	/**
	 * Replaces any running server so a test can switch to ad mode; port 0 lets the system pick a
	 * free port, read back through adv.port().
	 */
	private void avviaAdv(boolean conAdv) throws Exception {
		if (adv != null)
			adv.stop();
		adv = new AdServer(0, conAdv);
		// With these proxy properties, HttpURLConnection sends plain http requests to the stub
		// whatever host the URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(adv.port()));
	}

	@After
	public void fermaAdv() {
		// Stops the server so each test starts with a fresh one.
		adv.stop();
	}

	/** starts Main, waits for its ad request and hands the answer on */
	private <T extends Main> T avvia(Class<T> classe) throws Exception {
		ExecutorService rete = Executors.newSingleThreadExecutor();
		// AsyncTasks run on this executor instead of Robolectric's paused default, so the ad
		// request really runs during setup.
		ShadowPausedAsyncTask.overrideExecutor(rete);
		T main = Robolectric.buildActivity(classe).setup().get();
		// shutdown plus awaitTermination waits for the tasks already queued, here the ad request;
		// the assert fails the test after 20 seconds.
		rete.shutdown();
		assertTrue(rete.awaitTermination(20, TimeUnit.SECONDS));
		// onPostExecute was posted to the main looper, so idling it delivers the result to Main.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void mainScreenLoadsTodaysPage() throws Exception {
		Main main = avvia(Main.class);
		WebView web = main.findViewById(R.id.WebObj);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals("http://www.appvendor.example/contoallarovescia/default.htm?diso=" + OGGI, shadowOf(web).getLastLoadedUrl());
		assertSame(main, shadowOf(web).getJavascriptInterface("injectedObject"));
	}

	@Test
	public void pageBridgeLoadsTheGivenUrl() throws Exception {
		Main main = avvia(Main.class);
		WebView web = main.findViewById(R.id.WebObj);
		Main ponte = (Main) shadowOf(web).getJavascriptInterface("injectedObject");
		// Calls LoadPage from another thread, as the page's script would; the URL may load only
		// once the main looper runs.
		Thread script = new Thread(() -> ponte.LoadPage("http://www.appvendor.example/altra.htm"));
		script.start();
		script.join();
		assertNotEquals("the bridge thread loaded the WebView", "http://www.appvendor.example/altra.htm", shadowOf(web).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://www.appvendor.example/altra.htm", shadowOf(web).getLastLoadedUrl());
		// the page reaches only the annotated LoadPage
		assertTrue(main.getApplicationInfo().targetSdkVersion >= 17);
		assertTrue(Main.class.getMethod("LoadPage", String.class).isAnnotationPresent(android.webkit.JavascriptInterface.class));
	}

	@Test
	public void installIdWrittenOnFirstStartAndReadBack() throws Exception {
		Main primo = avvia(Main.class);
		// The id must be today's date, a dash and digits; the failure message shows the actual id.
		assertTrue(primo.InstallaID, primo.InstallaID.matches(OGGI + "-\\d+"));
		File ini = new File(primo.getFilesDir(), "appinit.txt");
		assertEquals(primo.InstallaID, new String(Files.readAllBytes(ini.toPath()), "UTF-8"));
		// A second start sees the same files directory and must read the id back rather than make
		// a new one.
		assertEquals(primo.InstallaID, avvia(Main.class).InstallaID);
	}

	@Test
	public void appDataSavedOnFirstStartAndReadBack() throws Exception {
		Main primo = avvia(Main.class);
		assertTrue(FileHelper.getDati(primo) instanceof DatiApplicazione);
		assertTrue(primo.SalvaDati());
		assertNotNull(avvia(Main.class).dati);
		// No dialog at all, so the saved data was read back without error.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void unreadableDataShowsErrorAndAppStarts() throws Exception {
		// Bytes that are not a serialization stream make getDati fail on the header, yet Main must
		// still load its page.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dati.dat").toPath(), "non leggibile".getBytes("UTF-8"));
		Main main = avvia(Main.class);
		AlertDialog err = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(err.isShowing());
		assertEquals(main.getString(R.string.TitleError), shadowOf(err).getTitle().toString());
		assertTrue(shadowOf(err).getMessage().toString().contains("invalid stream header"));
		assertNotNull(shadowOf((WebView) main.findViewById(R.id.WebObj)).getLastLoadedUrl());
	}

	@Test
	public void adForThisInstallShowsInDialog() throws Exception {
		// Restarts the stub so it answers with an ad that names the id in the request.
		avviaAdv(true);
		MainSpia main = avvia(MainSpia.class);
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		WebView web = dlg.findViewById(R.id.webAdv);
		// The stub echoes the requested id, so this proves Main asks for its own InstallaID.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(main.InstallaID));
		dlg.findViewById(R.id.cmdDlgChiudi).performClick();
		assertFalse(dlg.isShowing());
		// Closing calls OnYes exactly once, with the context Adv.
		assertEquals(Arrays.asList("Adv"), main.si);
	}

	@Test
	public void blankAdOrFailedRequestShowsNothing() throws Exception {
		avvia(Main.class);
		assertNull(ShadowDialog.getLatestDialog());
		// The first start got an empty ad body; this one finds no server, so the request fails;
		// neither may open a dialog.
		adv.stop();
		avvia(Main.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void infoDialogFromMenuAndButton() throws Exception {
		MainSpia main = avvia(MainSpia.class);
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		MenuItem info = menu.findItem(R.id.MnInfo);
		assertEquals(main.getString(R.string.Info), info.getTitle().toString());
		main.onOptionsItemSelected(info);
		Dialog dlg = ShadowDialog.getLatestDialog();
		TextView testo = dlg.findViewById(R.id.lblContenuto);
		assertEquals(main.getString(R.string.lblCopyright), testo.getText().toString());
		dlg.findViewById(R.id.cmdDlgChiudi).performClick();
		assertFalse(dlg.isShowing());
		assertEquals(Arrays.asList("info"), main.si);

		// The button opens a dialog with a reject button that only dismisses, so the OnYes list
		// stays unchanged.
		main.cmdElabora_OnClick(null);
		dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		dlg.findViewById(R.id.cmdDlgRifiuta).performClick();
		assertFalse(dlg.isShowing());
		assertEquals(Arrays.asList("info"), main.si);
	}
}
