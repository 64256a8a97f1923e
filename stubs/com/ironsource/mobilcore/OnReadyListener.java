/* Stand-in for mobileCore's ready callback (com.ironsource.mobilcore.OnReadyListener). */
package com.ironsource.mobilcore;

public interface OnReadyListener {
	void onReady(MobileCore.AD_UNITS units);
}
