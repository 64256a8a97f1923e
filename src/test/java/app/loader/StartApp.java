/*
 * Finds the launcher activity declared for this package, runs it through Robolectric's full
 * start-up and waits until the latest-videos list has an adapter or a toast has appeared. It then
 * prints the activity's title, the action bar tabs with the selected one marked, and one line per
 * list row. The content server has to be started and set as the proxy before the activity is
 * built, so that any request made during setup already reaches it.
 */
package app.loader;

import static app.loader.AppTestSupport.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android's launcher would, with Robolectric as its host and the content-server
 * stand-in on this machine, and prints what the screen shows. Run it with the README's start
 * command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		ContentServer server = ContentServer.start();
		// Proxy settings are JVM system properties, so they must be set before the activity is
		// built for its requests to go to this server.
		server.useAsProxy();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match; if the manifest declares no launcher activity, the list is
		// empty and get(0) throws IndexOutOfBoundsException.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		Class<? extends Activity> main = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup() drives the activity through create, start, postCreate, resume and visible, so
		// the screen is in its running state afterwards.
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lsv_latest);
		// Either outcome ends the wait: an adapter means rows can be printed, while a toast with
		// no adapter leads to the no-rows line below.
		idleUntil(() -> list.getAdapter() != null || ShadowToast.getTextOfLatestToast() != null);

		System.out.println("== " + activity.getTitle() + " (" + main.getName() + ")");
		// The cast assumes the launcher activity is a SherlockFragmentActivity and throws
		// ClassCastException otherwise.
		ActionBar bar = ((SherlockFragmentActivity) activity).getSupportActionBar();
		for (int i = 0; i < bar.getTabCount(); i++) {
			System.out.println((i == bar.getSelectedNavigationIndex() ? "[x] " : "[ ] ") + bar.getTabAt(i).getText());
		}
		ListAdapter rows = list.getAdapter();
		if (rows == null) {
			System.out.println("(no rows: the latest videos did not load)");
		}
		for (int i = 0; rows != null && i < rows.getCount(); i++) {
			// A fresh view is built per row (null convertView) and cast to TextView, so a row
			// layout whose root is not a TextView would throw here.
			System.out.println("  " + ((TextView) rows.getView(i, null, list)).getText());
		}
		server.stop();
	}
}
