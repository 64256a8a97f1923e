/*
 * Stand-in for MoPub's full-screen ad (com.mopub.mobileads.MoPubInterstitial). No ad server is
 * reached: a load completes in memory on the main thread, or ends with the error set in
 * nextLoadError, and reports to the listener; showing a loaded ad reports that it was shown.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	/** The error that the next load of any interstitial ends with, once; null lets it load. */
	public static MoPubErrorCode nextLoadError;

	private final Activity activity;
	private InterstitialAdListener listener;
	private int loadCount;
	private boolean ready;
	private int shownCount;
	private boolean destroyed;

	/**
	 * Takes no ad unit id here, unlike MoPub's constructor, which takes the activity and the ad
	 * unit id.
	 */
	public MoPubInterstitial(Activity activity) {
		this.activity = activity;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Loads the ad (again). */
	public void load() {
		loadCount++;
		final MoPubErrorCode error = nextLoadError;
		nextLoadError = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (destroyed || listener == null) {
					return;
				}
				ready = error == null;
				if (ready) {
					listener.onInterstitialLoaded(MoPubInterstitial.this);
				} else {
					listener.onInterstitialFailed(MoPubInterstitial.this, error);
				}
			}
		});
	}

	/** Shows the ad over the activity, once it has loaded. */
	public void show() {
		// Returns nothing here, while MoPub's show() returns whether the ad was shown.
		if (!ready || destroyed || activity.isFinishing()) {
			return;
		}
		ready = false;
		shownCount++;
		listener.onInterstitialShown(this);
	}

	/** Releases the ad; it reports nothing more. */
	public void destroy() {
		destroyed = true;
		listener = null;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public int getShownCount() {
		return shownCount;
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}
