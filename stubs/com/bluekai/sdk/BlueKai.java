/*
 * Stand-in for BlueKai's data tag (com.bluekai.sdk.BlueKai). Nothing is sent: posted data is kept
 * in memory and acknowledged to the listener on the main thread.
 */
package com.bluekai.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bluekai.sdk.listeners.DataPostedListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BlueKai {

	private final DataPostedListener listener;
	private final Map<String, String> posted = new LinkedHashMap<String, String>();
	private int resumeCount;

	private BlueKai(DataPostedListener listener) {
		this.listener = listener;
	}

	public static BlueKai getInstance(Activity activity, DataPostedListener listener) {
		return new BlueKai(listener);
	}

	public void put(final String key, final String value) {
		posted.put(key, value);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onDataPosted(false, key + "=" + value);
			}
		});
	}

	public void resume() {
		resumeCount++;
	}

	public Map<String, String> getPosted() {
		return posted;
	}

	public int getResumeCount() {
		return resumeCount;
	}
}
