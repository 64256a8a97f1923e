/*
 * Tests the main activity's shell around its two tabs: the tab and pager wiring, the overflow
 * menu, the rate and more-apps actions, the exit dialog, and the lifecycle of ads and analytics.
 * It reads ad state through the activity's adHelper, cast to ᓸ, and through the load, show and
 * post counts that the MoPub, BlueKai and Flurry classes expose. nextLoadError makes the next ad
 * load fail with the given code.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.actionbarsherlock.app.ActionBar;
import com.bluekai.sdk.BlueKai;
import com.flurry.android.FlurryAgent;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import o.ᓸ;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

	@After
	public void loadAdsAgain() {
		// These fields are static, so a failure set by one test would otherwise carry into the
		// next.
		MoPubView.nextLoadError = null;
		MoPubInterstitial.nextLoadError = null;
	}

	private static MoPubView banner(MainActivity activity) {
		return (MoPubView) activity.findViewById(R.id.bannerview);
	}

	private static ᓸ ads(MainActivity activity) {
		// The activity's adHelper field, cast to ᓸ to reach the interstitial, BlueKai and the
		// AdSession.
		return (ᓸ) activity.adHelper;
	}

	@Test
	public void startShowsBannerAndTabsOverLatestAndFavoritePages() throws Exception {
		MainActivity activity = startApp().get();
		ActionBar bar = activity.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals(2, bar.getTabCount());
		assertEquals(activity.getString(R.string.tab_latest), bar.getTabAt(0).getText());
		assertEquals(activity.getString(R.string.tab_my_favorites), bar.getTabAt(1).getText());
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		// getItem builds a new fragment on each call, so these checks don't touch the pager's own
		// pages.
		assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof LatestFragment);
		assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof FavoriteFragment);
		// The banner loads once at start when the load succeeds.
		assertEquals(1, banner(activity).getLoadCount());
		assertNotNull(activity.findViewById(R.id.lsv_favorite));
	}

	@Test
	public void tabAndPagerFollowEachOther() throws Exception {
		MainActivity activity = startApp().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		activity.getSupportActionBar().getTabAt(1).select();
		// Selecting a tab moves the pager, and paging back moves the tab selection; each happens
		// only after the main Looper runs.
		idleUntil(() -> pager.getCurrentItem() == 1);
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		idleUntil(() -> activity.getSupportActionBar().getSelectedNavigationIndex() == 0);
		assertEquals(0, activity.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void overflowHoldsMoreAndRateWithTheirAssetIcons() throws Exception {
		MainActivity activity = startApp().get();
		MenuItem overflow = actionItem(activity, R.id.menu_overflow);
		assertNotNull(overflow.getSubMenu().findItem(R.id.menu_moreapp));
		assertNotNull(overflow.getSubMenu().findItem(R.id.menu_rateapp));
		int more = iconColour(overflow.getSubMenu().findItem(R.id.menu_moreapp));
		int rate = iconColour(overflow.getSubMenu().findItem(R.id.menu_rateapp));
		// An alpha of 0xFF at the centre shows that an opaque image was decoded from the asset.
		// Differing colours show that the two icons differ.
		assertEquals(0xFF, more >>> 24);
		assertNotEquals(more, rate);
	}

	@Test
	public void rateAppOpensTheStorePageAndFallsBackWhenNoStoreTakesIt() throws Exception {
		MainActivity activity = startApp().get();
		shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The first attempt's Uri ends with the package name, so it names this app's store page.
		assertTrue(store.getDataString().endsWith(activity.getPackageName()));

		// No activity takes the store Uri; a browser takes web pages.
		shadowOf(activity.getApplication()).checkActivities(true);
		// With activity checking on, only registered activities take intents. This filter
		// registers a browser for http and https views only.
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		web.addDataScheme("https");
		ActivityInfo browser = new ActivityInfo();
		browser.packageName = "browser";
		browser.name = "browser.Browser";
		shadowOf(activity.getPackageManager()).addOrUpdateActivity(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName(browser.packageName, browser.name), web);
		shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// With no store activity, the fallback opens a different Uri that still ends in the
		// package name, one the browser can take.
		assertNotEquals(store.getData(), page.getData());
		assertTrue(page.getDataString().endsWith(activity.getPackageName()));
	}

	@Test
	public void moreAppsLoadsAnInterstitialAndShowsItOnceLoaded() throws Exception {
		MainActivity activity = startApp().get();
		MoPubInterstitial interstitial = ads(activity).ʿ();
		// One interstitial is shown at start.
		assertEquals(1, interstitial.getShownCount());
		int events = FlurryAgent.getEvents().size();
		shadowOf(activity).clickMenuItem(R.id.menu_moreapp);
		// Tapping "more apps" causes a second load and, once that load finishes, a second show.
		// One analytics event is logged per tap.
		idleUntil(() -> interstitial.getShownCount() == 2);
		assertEquals(2, interstitial.getLoadCount());
		assertEquals(2, interstitial.getShownCount());
		assertEquals(events + 1, FlurryAgent.getEvents().size());
	}

	@Test
	public void backAsksBeforeExitingAndYesFinishes() throws Exception {
		MainActivity activity = startApp().get();
		// onKeyDown returns true, consuming back, so the activity doesn't finish until the user
		// confirms.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.exit_confirm_msg), shadowOf(dialog).getMessage().toString());
		assertEquals(activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The finish happens after the click is handled, so the Looper runs until isFinishing
		// turns true.
		idleUntil(activity::isFinishing);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogNoKeepsTheAppOpen() throws Exception {
		MainActivity activity = startApp().get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleUntil(() -> !dialog.isShowing());
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void adsAndAnalyticsFollowTheActivity() throws Exception {
		ActivityController<MainActivity> controller = startApp();
		MainActivity activity = controller.get();
		ᓸ ads = ads(activity);
		BlueKai blueKai = ads.ˎ;
		// At start, BlueKai has resumed once, the activity is tracked and in a Flurry session, the
		// interstitial has shown once and the AdSession is ready.
		assertEquals(1, blueKai.getResumeCount());
		assertSame(activity, ActivityTracker.getTracked());
		assertSame(activity, FlurryAgent.getSession());
		assertEquals(1, ads.ʿ().getShownCount());
		assertTrue(ads.ˏ.isReady());

		banner(activity).performClick();
		activity.onInterstitialClicked(ads.ʿ());
		// A banner click and an interstitial click each post once to BlueKai.
		idleUntil(() -> blueKai.getPosted().size() == 2);
		assertEquals(2, blueKai.getPosted().size());

		controller.pause();
		// Pausing the activity pauses the AdManager, and resuming undoes that and resumes BlueKai
		// a second time.
		assertTrue(AdManager.getInstance().isPaused());
		controller.resume();
		assertFalse(AdManager.getInstance().isPaused());
		assertEquals(2, blueKai.getResumeCount());

		controller.pause().stop();
		// Stopping ends the Flurry session, and destroying destroys the banner and the
		// interstitial.
		assertEquals(null, FlurryAgent.getSession());
		controller.destroy();
		assertTrue(banner(activity).isDestroyed());
		assertTrue(ads.ʿ().isDestroyed());
	}

	@Test
	public void aFailedAdLoadsAgainUnlessThereWasNoFill() throws Exception {
		// The banner fails with a server error and is retried, so it loads twice. The interstitial
		// gets no fill, so it loads once and never shows.
		MoPubView.nextLoadError = MoPubErrorCode.SERVER_ERROR;
		MoPubInterstitial.nextLoadError = MoPubErrorCode.NETWORK_NO_FILL;
		MainActivity activity = startApp().get();
		assertEquals(2, banner(activity).getLoadCount());
		assertEquals(1, ads(activity).ʿ().getLoadCount());
		assertEquals(0, ads(activity).ʿ().getShownCount());

		// With the errors swapped, no fill leaves the banner at one load. The server error makes
		// the interstitial retry, so it loads twice and shows once.
		MoPubView.nextLoadError = MoPubErrorCode.NETWORK_NO_FILL;
		MoPubInterstitial.nextLoadError = MoPubErrorCode.SERVER_ERROR;
		activity = startApp().get();
		assertEquals(1, banner(activity).getLoadCount());
		assertEquals(2, ads(activity).ʿ().getLoadCount());
		assertEquals(1, ads(activity).ʿ().getShownCount());
	}
}
