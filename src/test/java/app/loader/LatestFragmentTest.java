/*
 * Tests the latest tab against the test server's catalogue: loading, the no-network and
 * empty-answer errors, a rotation mid-load, search, and tapping rows. The error cases build the
 * activity directly instead of calling startApp, because startApp waits for rows that never
 * arrive.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.widget.CollapsibleActionViewWrapper;
import com.actionbarsherlock.widget.SearchView;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LatestFragmentTest extends AppTestSupport {

	private static ListView latest(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.lsv_latest);
	}

	private static String row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	/** Taps the search icon; the search view opens in the action bar. */
	static SearchView openSearch(MainActivity activity) {
		// The search item must be on the action bar for actionItem to find it.
		MenuItem item = actionItem(activity, R.id.search);
		item.expandActionView();
		// ActionBarSherlock wraps the collapsible view; unwrap returns the SearchView itself.
		return (SearchView) ((CollapsibleActionViewWrapper) item.getActionView()).unwrap();
	}

	@Test
	public void loadShowsARowPerVideoOfTheServer() throws Exception {
		MainActivity activity = startApp().get();
		ListView list = latest(activity);
		// Twelve rows, one per catalogue video, in the catalogue's order.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("Sunset over the bay", row(list, 0));
		assertEquals("Desert road trip", row(list, 9));
		// No dialog is left showing after a successful load.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void withoutANetworkTheUserIsToldAndNothingLoads() throws Exception {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network set, getActiveNetworkInfo returns null, so the app sees no
		// connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The list never gets an adapter, so no rows were shown.
		assertNull(latest(activity).getAdapter());
	}

	@Test
	public void anEmptyAnswerIsAnErrorAndClosesTheProgressDialog() throws Exception {
		// An empty body is served in place of the catalogue.
		server.setCatalogue("");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits on the toast because the error is reported from background work after setup
		// returns.
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		Dialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertNull(latest(activity).getAdapter());
		// Every other dialog, the progress dialog included, must be dismissed; only the error
		// alert may still show.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertTrue(dialog == alert || !dialog.isShowing());
		}
	}

	@Test
	public void rotatingWhileTheLoadRunsShowsTheRowsOnTheNewScreen() throws Exception {
		List<Runnable> loads = new ArrayList<Runnable>();
		// Captures the AsyncTask work instead of running it, so the load can be finished after the
		// recreate.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The activity is destroyed and rebuilt while its load is still pending, as happens on
		// rotation.
		controller.recreate();
		// Finishing the load now must deliver the rows to the new activity's list, not to the
		// destroyed one.
		loads.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, latest(controller.get()).getAdapter().getCount());
	}

	@Test
	public void searchNarrowsTheRowsCaseInsensitivelyAndClearingShowsAll() throws Exception {
		MainActivity activity = startApp().get();
		SearchView search = openSearch(activity);
		// The upper-case "SU" must still match Sunset, Summer and Sunrise, in list order.
		search.setQuery("SU", false);
		ListView list = latest(activity);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Sunset over the bay", row(list, 0));
		assertEquals("Summer beach party", row(list, 1));
		assertEquals("Sunrise from the hill", row(list, 2));
		search.setQuery("", false);
		assertEquals(12, latest(activity).getAdapter().getCount());
	}

	@Test
	public void tappingARowOpensTheSliderOnThatVideo() throws Exception {
		MainActivity activity = startApp().get();
		shadowOf(latest(activity)).performItemClick(2);
		VideoSliderActivity slider = openSlider(activity);
		assertEquals(12, slider.pager.getAdapter().getCount());
		// The slider pages over the whole list and starts at the tapped position.
		assertEquals(2, slider.pager.getCurrentItem());
		assertEquals("City lights at night", shownTitle(slider));
	}

	@Test
	public void tappingARowAfterASearchOpensTheVideoOfThatRow() throws Exception {
		MainActivity activity = startApp().get();
		openSearch(activity).setQuery("su", false);
		// Row 1 of the filtered list is catalogue position 5, so the slider must open at 5 over
		// the full twelve.
		shadowOf(latest(activity)).performItemClick(1);
		VideoSliderActivity slider = openSlider(activity);
		assertEquals(12, slider.pager.getAdapter().getCount());
		assertEquals(5, slider.pager.getCurrentItem());
		assertEquals("Summer beach party", shownTitle(slider));
	}
}
