/*
 * Stand-in for Flurry's analytics agent (com.flurry.android.FlurryAgent). Nothing is sent: the
 * session and the logged events are kept in memory, where the app's runs and tests can read them.
 */
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {

	private static final List<String> events = new ArrayList<String>();
	private static Context session;
	private static boolean useHttps;
	private static boolean logEnabled;
	private static boolean logEvents = true;
	private static int logLevel;

	private FlurryAgent() {
	}

	public static void setUseHttps(boolean value) {
		useHttps = value;
	}

	public static void setLogEnabled(boolean value) {
		logEnabled = value;
	}

	public static void setLogEvents(boolean value) {
		logEvents = value;
	}

	public static void setLogLevel(int level) {
		logLevel = level;
	}

	/**
	 * apiKey is ignored here, while Flurry opens the session under that key.
	 */
	public static void onStartSession(Context context, String apiKey) {
		session = context;
	}

	public static void onEndSession(Context context) {
		if (session == context) {
			session = null;
		}
	}

	public static void logEvent(String event) {
		if (logEvents) {
			events.add(event);
		}
	}

	/** The context whose session is open, or null. */
	public static Context getSession() {
		return session;
	}

	public static List<String> getEvents() {
		return events;
	}
}
