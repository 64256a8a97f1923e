/*
 * Stand-in for the interstitial ad manager that the app names in app.loader. No ad server is
 * reached: one ad is held in memory, ready while the manager is not paused, until it is shown.
 */
package app.loader;

public final class AdManager {

	private static final AdManager instance = new AdManager();

	private boolean paused;
	private boolean loaded = true;
	private int shownCount;

	public static AdManager getInstance() {
		return instance;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void onPause() {
		pause();
	}

	public void onResume() {
		resume();
	}

	public boolean isReady() {
		return loaded && !paused;
	}

	public void show() {
		if (isReady()) {
			loaded = false;
			shownCount++;
		}
	}

	public boolean isPaused() {
		return paused;
	}

	public int getShownCount() {
		return shownCount;
	}
}
