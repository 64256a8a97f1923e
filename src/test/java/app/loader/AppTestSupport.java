/*
 * The base for the Robolectric tests. Each test gets a fresh ContentServer set as proxy, and
 * static helpers drive MainActivity and VideoSliderActivity through their shadows. Loads run on
 * real background threads, so the helpers pump the paused main Looper, through idle or idleFor,
 * until the state they need appears.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ActionMenuItemView;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share: the content-server stand-in, which each test starts and stops, waiting
 * for the app's background work, and reaching what the screen shows.
 */
abstract class AppTestSupport {

	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = ContentServer.start();
		server.useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main thread's work until done holds, while background work goes on. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 1000 rounds with a 10 ms sleep each, about ten seconds. A condition still false
		// then just falls through to the caller's assertions; nothing throws here.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// One last idle runs whatever the final background step posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the app as the launcher does and waits until the latest list has loaded. */
	static ActivityController<MainActivity> startApp() throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		ListView latest = (ListView) controller.get().findViewById(R.id.lsv_latest);
		// The list gaining an adapter is taken as the sign that the load has finished.
		idleUntil(() -> latest.getAdapter() != null);
		return controller;
	}

	/** Opens the slider that the activity asked for, as Android would. */
	static VideoSliderActivity openSlider(Activity from) throws InterruptedException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if the click started anything but the slider.
		assertEquals(VideoSliderActivity.class.getName(), intent.getComponent().getClassName());
		VideoSliderActivity slider = Robolectric.buildActivity(VideoSliderActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return slider;
	}

	/** Saves the latest list's video at position as a favorite, through the slider, and comes back. */
	static void saveFavorite(ActivityController<MainActivity> main, int position) throws InterruptedException {
		shadowOf((ListView) main.get().findViewById(R.id.lsv_latest)).performItemClick(position);
		VideoSliderActivity slider = openSlider(main.get());
		shadowOf(slider).clickMenuItem(R.id.menu_fav);
		slider.finish();
		// Pause then resume runs the lifecycle the main screen goes through when the user comes
		// back from the slider.
		main.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the slider page's view with that id. */
	static String shown(VideoSliderActivity slider, int id) {
		return ((TextView) onPage(slider, id)).getText().toString();
	}

	/** The view with that id on the page that the slider shows, once its scroll has ended. */
	static View onPage(VideoSliderActivity slider, int id) {
		// Advances the paused clock by a second so the pager's scroll animation finishes before
		// positions are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		slider.pager.computeScroll();
		View page = slider.pager.getChildAt(0);
		for (int i = 0; i < slider.pager.getChildCount(); i++) {
			// The page shown is the child whose left edge sits at the pager's scroll offset. If no
			// child does, the first child is used.
			if (slider.pager.getChildAt(i).getLeft() == slider.pager.getScrollX()) {
				page = slider.pager.getChildAt(i);
			}
		}
		return page.findViewById(id);
	}

	/** The title of the page that the slider shows. */
	static String shownTitle(VideoSliderActivity slider) {
		return shown(slider, R.id.text);
	}

	/** The menu item that the action bar shows for id. */
	static MenuItem actionItem(Activity activity, int id) {
		shadowOf(Looper.getMainLooper()).idle();
		View view = activity.getWindow().getDecorView().findViewById(id);
		// Works only for items shown on the bar, whose view is an ActionMenuItemView; any other
		// view fails the cast.
		return ((ActionMenuItemView) view).getItemData();
	}

	/** The colour at the middle of an icon that the app set from an asset image. */
	static int iconColour(MenuItem item) {
		// Samples pixel (24, 24), so the icon's bitmap must be at least 25 pixels on each side.
		return ((BitmapDrawable) item.getIcon()).getBitmap().getPixel(24, 24);
	}
}
