package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import o.ᐩ;
import o.ᓸ;

@RunWith(RobolectricTestRunner.class)
public class VideoSliderActivityTest extends AppTestSupport {

	/**
	 * Replaced before every test by startMain, so no test sees another's main activity.
	 */
	private MainActivity main;

	@Before
	public void startMain() throws Exception {
		main = startApp().get();
	}

	/** Opens the slider from the latest tab on the video at position. */
	private VideoSliderActivity open(int position) throws InterruptedException {
		shadowOf((ListView) main.findViewById(R.id.lsv_latest)).performItemClick(position);
		return openSlider(main);
	}

	@Test
	public void eachPageShowsItsVideoWithImageTextsAndPlayOverlay() throws Exception {
		VideoSliderActivity slider = open(2);
		assertEquals(12, slider.pager.getAdapter().getCount());
		// Position 2 opens on the third entry, and its title, date and description must be on the
		// current page.
		assertEquals("City lights at night", shown(slider, R.id.text));
		assertEquals("2014-03-09", shown(slider, R.id.date));
		assertEquals("Time-lapse of the streets and bridges after dark.", shown(slider, R.id.text_desc));
		ImageView picture = (ImageView) onPage(slider, R.id.picture);
		idleUntil(() -> picture.getDrawable() != null);
		assertEquals(320, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		assertNotNull(((ImageView) onPage(slider, R.id.picture_overlay)).getDrawable());
	}

	@Test
	public void theFavoriteIconFollowsTheCurrentPage() throws Exception {
		VideoSliderActivity slider = open(2);
		for (int id : new int[] { R.id.menu_back, R.id.menu_next, R.id.menu_share }) {
			assertNotNull(actionItem(slider, id).getIcon());
		}
		// The favourite state is only visible through the colour of the menu_fav icon, so the
		// colours before and after the tap must differ.
		int notFavorite = iconColour(actionItem(slider, R.id.menu_fav));
		shadowOf(slider).clickMenuItem(R.id.menu_fav);
		int favorite = iconColour(actionItem(slider, R.id.menu_fav));
		assertNotEquals(notFavorite, favorite);

		// Page 3 is not a favourite and shows the first colour again; back on page 2 the second
		// colour returns, so the icon follows the page, not the last tap.
		shadowOf(slider).clickMenuItem(R.id.menu_next);
		assertEquals(notFavorite, iconColour(actionItem(slider, R.id.menu_fav)));
		shadowOf(slider).clickMenuItem(R.id.menu_back);
		assertEquals(favorite, iconColour(actionItem(slider, R.id.menu_fav)));
	}

	@Test
	public void backAndNextMoveOnePageAndBackStopsAtTheFirst() throws Exception {
		// From position 1, next reaches 2 and two backs reach 0; a third back on page 0 leaves the
		// pager at 0 instead of wrapping.
		VideoSliderActivity slider = open(1);
		shadowOf(slider).clickMenuItem(R.id.menu_next);
		assertEquals(2, slider.pager.getCurrentItem());
		assertEquals("City lights at night", shown(slider, R.id.text));
		shadowOf(slider).clickMenuItem(R.id.menu_back);
		shadowOf(slider).clickMenuItem(R.id.menu_back);
		assertEquals(0, slider.pager.getCurrentItem());
		shadowOf(slider).clickMenuItem(R.id.menu_back);
		assertEquals(0, slider.pager.getCurrentItem());
	}

	@Test
	public void favoriteSavesThePageAndTheNextTapRemovesIt() throws Exception {
		VideoSliderActivity slider = open(4);
		int notFavorite = iconColour(actionItem(slider, R.id.menu_fav));
		shadowOf(slider).clickMenuItem(R.id.menu_fav);
		// Each tap is confirmed by its own toast, and only the latest toast is read, so the second
		// check sees the removal message.
		assertEquals(slider.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
		assertEquals(1, new ᐩ(slider).ˊ().size());
		assertEquals("Snowy forest walk", new ᐩ(slider).ˊ().get(0).ˎ());

		shadowOf(slider).clickMenuItem(R.id.menu_fav);
		assertEquals(slider.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast());
		assertEquals(0, new ᐩ(slider).ˊ().size());
		// After removal the icon must be back to the colour it had before the first tap.
		assertEquals(notFavorite, iconColour(actionItem(slider, R.id.menu_fav)));
	}

	@Test
	public void shareSendsTheTitleAndLinkAsText() throws Exception {
		VideoSliderActivity slider = open(3);
		shadowOf(slider).clickMenuItem(R.id.menu_share);
		// getNextStartedActivity hands back the intent the share item started.
		Intent share = shadowOf(slider).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		// The link is checked only through the video id it must contain.
		assertTrue(text.contains("Morning at the lake"));
		assertTrue(text.contains("Mn2Gh7Wq4Ps"));
	}

	@Test
	public void tappingTheImagePlaysTheVideoThenShowsOneAdInTurn() throws Exception {
		VideoSliderActivity slider = open(6);
		ᓸ ads = (ᓸ) main.adHelper;
		// FlurryAds keeps shown ad spaces in a static list, so it is emptied first; AdManager is a
		// singleton, so its count is kept as a baseline.
		FlurryAds.getShown().clear();
		int managerAds = AdManager.getInstance().getShownCount();

		// Three taps show one ad each in turn: after the first only ads.ˏ reports shown, the
		// second adds one Flurry ad but no AdManager ad, and the third adds one AdManager ad.
		onPage(slider, R.id.picture).performClick();
		Intent play = shadowOf(slider).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		// The player receives the video id as the Uri's authority; position 6 is the seventh
		// catalogue entry.
		assertEquals("Tz4Fk9Sg2Wa", play.getData().getAuthority());
		assertTrue(ads.ˏ.isShown());
		assertTrue(FlurryAds.getShown().isEmpty());

		onPage(slider, R.id.picture).performClick();
		assertEquals(1, FlurryAds.getShown().size());
		assertEquals(managerAds, AdManager.getInstance().getShownCount());

		onPage(slider, R.id.picture).performClick();
		assertEquals(managerAds + 1, AdManager.getInstance().getShownCount());
	}

	@Test
	public void upGoesBack() throws Exception {
		VideoSliderActivity slider = open(0);
		// android.R.id.home is the Up button's item id; clicking it must finish the slider.
		shadowOf(slider).clickMenuItem(android.R.id.home);
		assertTrue(slider.isFinishing());
	}

	@Test
	public void theStickeeShowsWhenReportedReady() throws Exception {
		// FlurryAgent's event list is static and shared between tests, so only growth beyond the
		// count read before opening is checked.
		int events = FlurryAgent.getEvents().size();
		VideoSliderActivity slider = open(0);
		idleUntil(() -> MobileCore.getStickeeActivity() == slider);
		assertSame(slider, MobileCore.getStickeeActivity());
		assertTrue(FlurryAgent.getEvents().size() > events);
		assertFalse(slider.isFinishing());
	}
}
