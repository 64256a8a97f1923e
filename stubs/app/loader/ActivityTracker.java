/* Stand-in for the activity tracking service that the app names in app.loader: it keeps the tracked activity in memory. */
package app.loader;

import android.app.Activity;

public final class ActivityTracker {

	private static Activity tracked;

	private ActivityTracker() {
	}

	public static void track(Activity activity) {
		tracked = activity;
	}

	public static Activity getTracked() {
		return tracked;
	}
}
