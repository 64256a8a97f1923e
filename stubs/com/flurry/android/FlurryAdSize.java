/* Stand-in for Flurry's ad sizes (com.flurry.android.FlurryAdSize). */
package com.flurry.android;

public enum FlurryAdSize {
	/**
	 * Flurry also has banner sizes; only FULLSCREEN exists here.
	 */
	FULLSCREEN
}
