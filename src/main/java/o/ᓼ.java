/*
 * Supplies the two pager pages on demand: position 0 makes a new LatestFragment, and any other
 * position makes a new FavoriteFragment.
 */
package o;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.loader.FavoriteFragment;
import app.loader.LatestFragment;

/** The main screen's pages, in tab order: the latest videos, then the favorites. */
public class ᓼ extends FragmentPagerAdapter {

	public ᓼ(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			try {
				return new LatestFragment();
			} catch (Throwable t) {
				// Anything LatestFragment's constructor throws, checked or not, is rethrown as
				// IllegalStateException.
				throw new IllegalStateException(t);
			}
		}
		return new FavoriteFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
