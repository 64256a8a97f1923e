/* Stand-in for MoPub's error codes (com.mopub.mobileads.MoPubErrorCode): the two that the app's listeners tell apart. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
	NETWORK_NO_FILL, SERVER_ERROR
}
