/* Stand-in for BlueKai's callback (com.bluekai.sdk.listeners.DataPostedListener). */
package com.bluekai.sdk.listeners;

public interface DataPostedListener {
	void onDataPosted(boolean error, String message);
}
