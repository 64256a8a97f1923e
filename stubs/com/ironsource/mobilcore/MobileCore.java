/*
 * Stand-in for mobileCore (com.ironsource.mobilcore.MobileCore). No ad server is reached: the ad
 * units asked for at init are ready at once in memory, a ready listener hears so on the main
 * thread, and the native ads adapter serves no ad.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListAdapter;

import java.util.Arrays;
import java.util.List;

public final class MobileCore {

	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		STICKEEZ
	}

	private static List<AD_UNITS> readyUnits = Arrays.asList();
	private static Activity stickeeActivity;

	private MobileCore() {
	}

	/**
	 * devHash and logType are ignored here, while mobileCore registers the app with that hash.
	 */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		readyUnits = Arrays.asList(units);
	}

	public static void setStickeezReadyListener(final OnReadyListener listener) {
		if (readyUnits.contains(AD_UNITS.STICKEEZ)) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onReady(AD_UNITS.STICKEEZ);
				}
			});
		}
	}

	public static void showStickee(Activity activity) {
		// Only records the activity here; mobileCore draws the stickee over it.
		stickeeActivity = activity;
	}

	/** The activity that shows the stickee, or null. */
	public static Activity getStickeeActivity() {
		return stickeeActivity;
	}

	public static NativeAdsAdapter buildNativeAdsAdapter(Activity activity, ListAdapter adapter, int adLayout) {
		return new NativeAdsAdapter(adapter);
	}
}
