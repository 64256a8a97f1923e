/*
 * Owns the main screen's banner, its interstitials, the BlueKai handle and the AdSession, each set
 * up by its own call. The activity must implement DataPostedListener, BannerAdListener and
 * InterstitialAdListener, because it is cast to each and receives every callback. ʻ() and ᐝ() post
 * through ˎ, so ʾ() must run before them.
 */
package o;

import android.app.Activity;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import app.loader.AdSession;

/** The main screen's ads and their analytics; the activity hears every ad's events. */
public class ᓸ {

	/** BlueKai, once set up. */
	public BlueKai ˎ;
	/** The video ad, once set up. */
	public AdSession ˏ;

	private final Activity activity;
	private final MoPubView banner;
	/**
	 * Not final, because ˎ() creates an interstitial when the constructor was given null.
	 */
	private MoPubInterstitial interstitial;
	/**
	 * Only ˈ() reads this, handing it back.
	 */
	private final MoPubInterstitial pendingInterstitial;

	public ᓸ(Activity activity, MoPubView banner, MoPubInterstitial interstitial,
			MoPubInterstitial pendingInterstitial) {
		this.activity = activity;
		this.banner = banner;
		this.interstitial = interstitial;
		this.pendingInterstitial = pendingInterstitial;
	}

	/** Sets up BlueKai. */
	public void ʾ() {
		ˎ = BlueKai.getInstance(activity, (DataPostedListener) activity);
	}

	/** Loads the banner. */
	public void ˋ() {
		banner.setBannerAdListener((MoPubView.BannerAdListener) activity);
		banner.loadAd();
	}

	/** Sets up the interstitial. */
	public void ˎ() {
		if (interstitial == null) {
			interstitial = new MoPubInterstitial(activity);
		}
		// The listener is set on a given interstitial and on a newly created one alike, before ˊ()
		// loads it.
		interstitial.setInterstitialAdListener((MoPubInterstitial.InterstitialAdListener) activity);
	}

	/** Loads the interstitial, which the activity shows once it has loaded. */
	public void ˊ() {
		interstitial.load();
	}

	/** Sets up the video ad. */
	public void ι() {
		ˏ = new AdSession();
	}

	public MoPubInterstitial ʿ() {
		return interstitial;
	}

	public MoPubInterstitial ˈ() {
		return pendingInterstitial;
	}

	/** Posts a banner click to BlueKai. */
	public void ʻ() {
		ˎ.put("banner", "click");
	}

	/** Posts an interstitial click to BlueKai. */
	public void ᐝ() {
		ˎ.put("interstitial", "click");
	}
}
