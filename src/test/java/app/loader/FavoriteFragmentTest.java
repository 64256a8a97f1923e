/*
 * Tests the favorites tab. A favorite is saved by opening the slider from a latest row and tapping
 * its favorite item, then read back through the second tab's list. The expected titles come from
 * the catalogue the test server serves.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.ᐩ$if;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest extends AppTestSupport {

	private static ListView favorites(MainActivity activity) {
		// Selecting tab 1 brings in the favorites page. The idle lets the pager create it before
		// its list is looked up.
		activity.getSupportActionBar().getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(R.id.lsv_favorite);
	}

	private static String row(ListView list, int position) {
		// Asks the adapter for a new row view rather than reading on-screen children, which may
		// not be laid out yet.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void withNoFavoritesTheEmptyTextShows() throws Exception {
		MainActivity activity = startApp().get();
		assertEquals(0, favorites(activity).getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textView1).getVisibility());
	}

	@Test
	public void favoritesSavedInTheSliderAreListedOnReturn() throws Exception {
		ActivityController<MainActivity> main = startApp();
		saveFavorite(main, 2);
		saveFavorite(main, 5);
		ListView list = favorites(main.get());
		assertEquals(2, list.getAdapter().getCount());
		// Rows keep the order the favorites were saved in: position 2 comes before position 5.
		assertEquals("City lights at night", row(list, 0));
		assertEquals("Summer beach party", row(list, 1));
		assertEquals(View.INVISIBLE, main.get().findViewById(R.id.textView1).getVisibility());
	}

	@Test
	public void searchNarrowsTheFavoritesAndClearingShowsAll() throws Exception {
		ActivityController<MainActivity> main = startApp();
		saveFavorite(main, 0);
		saveFavorite(main, 2);
		saveFavorite(main, 5);
		ListView list = favorites(main.get());
		SearchView search = LatestFragmentTest.openSearch(main.get());
		// The mixed-case "sU" matches Sunset and Summer, but not City lights, the video saved from
		// position 2.
		search.setQuery("sU", false);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Sunset over the bay", row(list, 0));
		assertEquals("Summer beach party", row(list, 1));
		search.setQuery("", false);
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void tappingAFavoriteOpensTheSliderOnItsOwnVideoWhenOneIdContainsAnother() throws Exception {
		ActivityController<MainActivity> main = startApp();
		// Saved in this order so that, as the test name says, one saved id contains the other.
		// Each favorite row must still open its own video.
		saveFavorite(main, 10);
		saveFavorite(main, 1);
		shadowOf((ListView) main.get().findViewById(R.id.lsv_latest)).performItemClick(1);
		VideoSliderActivity fromLatest = openSlider(main.get());

		String[] titles = { "Old town market", "Mountain trail in spring" };
		VideoSliderActivity fromFavorites = null;
		for (int row = 0; row < titles.length; row++) {
			shadowOf(favorites(main.get())).performItemClick(row);
			fromFavorites = openSlider(main.get());
			// The slider opened from the favorites pages through the two favorites only, and
			// starts at the tapped row.
			assertEquals(2, fromFavorites.pager.getAdapter().getCount());
			assertEquals(row, fromFavorites.pager.getCurrentItem());
			assertEquals(titles[row], shown(fromFavorites, R.id.text));
		}
		// The last favorite's page must show the same title, date, duration and description as the
		// slider opened from latest position 1.
		for (int id : new int[] { R.id.text, R.id.date, R.id.duration, R.id.text_desc }) {
			assertEquals(shown(fromLatest, id), shown(fromFavorites, id));
		}
	}

	@Test
	public void theDatabaseIsClosedWhileTheTabIsPaused() throws Exception {
		ActivityController<MainActivity> main = startApp();
		// The database is open while the app runs and closed once the main activity is paused.
		assertFalse(ᐩ$if.ˊ.ˊ());
		main.pause();
		assertTrue(ᐩ$if.ˊ.ˊ());
	}
}
