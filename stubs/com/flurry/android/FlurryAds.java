/*
 * Stand-in for Flurry's ads (com.flurry.android.FlurryAds). No ad server is reached: each ad space
 * holds one ad in memory, available until it has been shown.
 */
package com.flurry.android;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAds {

	private static final List<String> shown = new ArrayList<String>();

	private FlurryAds() {
	}

	public static boolean isAdAvailable(Context context, String adSpace, FlurryAdSize size, long timeout) {
		// Once shown, a space stays empty here, while Flurry fetches new ads for it.
		return !shown.contains(adSpace);
	}

	public static void getAd(Context context, String adSpace, ViewGroup container, FlurryAdSize size, long timeout) {
		if (isAdAvailable(context, adSpace, size, timeout)) {
			shown.add(adSpace);
		}
	}

	/** The ad spaces whose ad has been shown. */
	public static List<String> getShown() {
		return shown;
	}
}
