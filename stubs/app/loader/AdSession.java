/*
 * Stand-in for the video ad session that the app names in app.loader. No ad server is reached:
 * the session holds one video ad in memory, ready until it is shown.
 */
package app.loader;

public final class AdSession {

	private boolean ready = true;
	private boolean shown;

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (ready) {
			ready = false;
			shown = true;
		}
	}

	public boolean isShown() {
		return shown;
	}
}
