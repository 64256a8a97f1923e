/*
 * Shows a swipeable set of videos, one ViewPager page per entry, built from parallel string arrays
 * passed in the launching Intent. The user can step between pages, toggle a favorite record for
 * the shown entry and share it. onCreate reads the arrays and builds the helper objects by
 * reflection. It then installs SlidePagerAdapter, jumps to the page whose id matches the incoming
 * int extra and registers listeners. onCreateOptionsMenu caches the menu so the page listener and
 * onOptionsItemSelected can later swap the third item's icon. Extra keys, event names, icon names
 * and share text all come from a decodeString variant fed by a static byte table.
 */
package app.loader;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import java.util.List;

/**
 * Fields for the selected entry are copied from the arrays at the current page just before each
 * use, so stale values from an earlier page are not read by the favorite or share actions.
 */
public class VideoSliderActivity extends SherlockActivity {

	/**
	 * Source bytes for the outer decodeString. A call reads its first entry at 372 - ii and one
	 * more per extra character, so ii and the string length must keep the reads inside this table
	 * or the call throws ArrayIndexOutOfBoundsException.
	 */
	private static final byte[] lookupBytes = { 25, -74, 74, -112, 4, -4, -10,
			-19, -25, 8, 4, -21, -1, -4, -7, 0, -28, -5, 61, -75, -7, -2, -4,
			-9, -42, 64, -50, 32, -74, -21, 68, -51, -52, -7, -10, 75, -64,
			-19, -28, 8, -14, -6, -8, 59, -61, -29, -10, -19, 74, -63, -28, -4,
			-10, -19, -22, 1, -23, -6, -3, -4, 45, -68, -14, -15, 6, -18, -15,
			61, -60, -11, -26, 2, -15, -8, 55, -46, 5, -18, 1, -9, -9, -11, 4,
			-26, 63, -75, -7, -2, -9, -10, -12, 5, -12, -4, -32, 4, -4, -10,
			-19, -9, -2, 4, -4, -10, -19, -25, 18, -26, -6, 8, -28, 2, -15, -8,
			-3, -7, -3, -12, 4, -4, -10, -19, -25, 19, -15, -4, -4, -30, 14,
			-18, -16, -16, 8, -22, 59, -75, -7, -2, 4, -4, -10, -19, -25, 1,
			-6, -3, -8, -7, -2, -7, -2, -15, -2, -8, -1, -17, -1, -16, -1, -15,
			-1, -10, 4, -4, -10, -19, -25, 18, -10, -23, 7, -24, 0, -16, -13, 2,
			-15, -8, 2, -2, -26, 4, 46, -75, -7, -2, 0, -16, 6, -28, -5, 60,
			-74, -5, 2, -17, -14, -10, -6, -45, 27, -10, -15, -18, 7, -13, -44,
			5, 1, -18, -12, -9, -22, 28, -42, -5, 1, -23, 1, 19, -48, 24, -3,
			-11, -39, 22, -29, 4, -4, -10, -19, -25, 18, -6, -28, 6, 4, -4, -10,
			-19, -25, 13, -13, 3, -15, -7, -35, 1, -6, -3, -5, -13, -5, -12, -4,
			-30, 63, -75, -7, -2, -8, -13, 1, -20, 2, -15, -8, -11, -26, 2, -15,
			-8, 6, -16, -4, -30, -2, -12, 0, -20, 6, -3, -32, 4, -4, -10, -19,
			-4, -12, -4, -11, 4, -4, -10, -19, -25, 19, -7, -28, 2, -4, -7, -4,
			4, -4, -10, -19, -25, 13, -4, -7, -9, -11, -26, 2, -15, -8, 6, -29,
			2, -2, -26, 4, -3, -32, 4, -4, -10, -19, -6, -7, -6, -12, -22, 1,
			-23, -6, -3, -4, 45, -68, -14, -15, 6, -18, -15, 61, -64, -28, -5,
			-7, 8, 42, -47, 6, -28, -5, 0, -12, 0, -14, -64, -19, -28, 8, -14,
			63, -49, -38, -22, 4, 60, 0, -11 };
	/**
	 * Not final, but no shown code writes it, so each mask & constant passed to decodeString is a
	 * fixed number; changing mask changes every string built from those expressions.
	 */
	private static int mask = 93;
	/**
	 * Set to this just before MobileCore.init and read by the ready listener; it refers to the
	 * same object as contextActivity.
	 */
	public VideoSliderActivity hostActivity;
	private String currentId;
	public SQLiteOpenHelper favoritesDb;
	public Object imageLoader;
	/**
	 * Position of the final page, imageUrls.length - 1; an empty imageUrls array gives -1.
	 */
	private int lastIndex;
	ViewPager pager;
	private String[] pendingItems;
	/**
	 * Cached in onCreateOptionsMenu. The page listener and the favorite branch call getItem(2) on
	 * it, so both need that method to have run first and the menu to hold at least three items.
	 */
	private Menu optionsMenu;
	String currentImageUrl;
	private String shareLink;
	private String[] videoUrls;
	private String currentDate;
	private String currentDuration;
	String currentVideoId;
	/**
	 * Parallel arrays from the Intent, all indexed by page position. Each must be at least as long
	 * as imageUrls, which sets the page count, or reading a later page throws.
	 */
	String[] videoIds;
	String[] imageUrls;
	String[] dates;
	String[] durations;
	String[] descriptions;
	String[] titles;
	private String currentDescription;
	private String currentTitle;
	/**
	 * Starts as the int extra, which is matched against videoIds rather than used as a page. Later
	 * it holds the page position used by the menu actions.
	 */
	private int currentIndex;
	public MainActivity appState;
	VideoSliderActivity contextActivity;
	
	private String[] relatedIds;

	/**
	 * The whole body sits in one try so that any Throwable, including the causes unwrapped from
	 * reflective calls, leaves through rethrow as it is.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.videoplay);
			// Random depth 0 to 9; the call chain only writes Log.e lines and changes no fields.
			logCountdownG((int) (Math.random() * 10));
			this.appState = MainActivity.instance;
			contextActivity = this;
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			try {
				Object[] args = { this };
				// Must exist before the page listener and onCreateOptionsMenu run, since both
				// query it.
				this.favoritesDb = (SQLiteOpenHelper) Class.forName("o.\u1429")
						.getDeclaredConstructor(Context.class)
						.newInstance(args);
			} catch (Throwable e) {
				// Reflection wraps an exception thrown inside the constructor in
				// InvocationTargetException, and getCause returns the original. A failure that
				// carries no cause makes this throw null, which raises NullPointerException.
				throw e.getCause();
			}
			setTitle("");
			Intent intent = getIntent();
			// Falls back to 0 when the extra is absent.
			this.currentIndex = intent.getIntExtra(
					decodeString(-lookupBytes[56], -lookupBytes[220],
							-lookupBytes[3]), 0);
			this.imageUrls = intent
					.getStringArrayExtra(decodeString(-lookupBytes[56],
							lookupBytes[74] - 1, mask & 0x1e7));
			// Each key is rebuilt by decodeString from its three arguments. The arrays must share
			// one order, so that position k describes the same entry in each.
			this.pendingItems = intent.getStringArrayExtra(decodeString(
					-lookupBytes[263], -lookupBytes[263] | 0x22, mask & 0x1f3));
			this.videoUrls = intent.getStringArrayExtra(decodeString(
					lookupBytes[225], lookupBytes[225] | 0x20, 234));
			this.titles = intent.getStringArrayExtra(decodeString(
					-lookupBytes[11], lookupBytes[74] - 1, 368));
			this.videoIds = intent.getStringArrayExtra(decodeString(
					lookupBytes[225], lookupBytes[225] | 0x20, lookupBytes[225] | 0x20
							| 0xc8));
			this.dates = intent.getStringArrayExtra(decodeString(
					-lookupBytes[11], lookupBytes[74] - 1, 145));
			this.durations = intent.getStringArrayExtra(decodeString(
					-lookupBytes[155], lookupBytes[74] - 1, 271));
			this.descriptions = intent.getStringArrayExtra(decodeString(
					lookupBytes[128], lookupBytes[74] - 1, 210));
			this.relatedIds = intent.getStringArrayExtra(decodeString(
					-lookupBytes[130], -lookupBytes[130] | 0x26, 136));
			// Throws NullPointerException when the image-URL extra is absent; with 5 entries
			// lastIndex is 4.
			this.lastIndex = (-1 + this.imageUrls.length);
			this.pager = ((ViewPager) findViewById(R.id.video_slider));
			Context context = getApplicationContext();
			try {
				Object[] args = { context };
				// Created before the adapter is set, because instantiateItem hands every picture
				// to it.
				this.imageLoader = Class.forName("o.\u1d55")
						.getDeclaredConstructor(Context.class)
						.newInstance(args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// Once set, the pager requests pages through instantiateItem. That method reads
			// imageUrls, titles, dates, durations and descriptions at the page position.
			SlidePagerAdapter pagerAdapter = new SlidePagerAdapter();
			this.pager.setAdapter(pagerAdapter);
			int i = 0;
			int j = 0;
			// Picks the first id that equals the decimal form of currentIndex. If nothing
			// matches, the pager stays on page 0. A null array or entry throws.
			for (int k = 0; k < this.videoIds.length; k++) {
				if (!this.videoIds[k].equals(String.valueOf(this.currentIndex)))
					continue;
				i = 1;
				j = k;
				break;
			}
			// Example: videoIds {"7", "12"} with currentIndex 12 stops at k = 1, so page 1 opens.
			if (i != 0)
				this.pager.setCurrentItem(j);
			// Keeps the third menu item's icon in step with the favorite state of whichever page
			// becomes visible.
			this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
			{
				// A separate table, read only by this listener's decodeString.
				private static final byte[] lookupBytes = { 110, 11, 80, -13, -2,
						24, -20, 12, 10, 10, -14, 16, -65, 69, 1, -4, -2, 24, -69,
						69, 1, -4 };

				@Override
				public final void onPageSelected(int position)
				{
					try {
						int current = VideoSliderActivity.this.pager.getCurrentItem();
						// Updates the shared currentVideoId field to the entry now shown.
						currentVideoId = videoIds[current];
						SQLiteOpenHelper db = favoritesDb;
						String id = currentVideoId;
						List favorites;
						try {
							Object[] args = { id };
							favorites = (List) Class.forName("o.\u1429")
									.getMethod("\u02ca", String.class)
									.invoke(db, args);
						} catch (Throwable e) {
							throw e.getCause();
						}
						// An empty result sets one icon and returns. Otherwise, only a first
						// record whose id equals the current id sets the other icon. A
						// non-matching first record leaves the icon as it was.
						if (favorites.size() == 0) {
							MenuItem favItem = optionsMenu.getItem(2);
							VideoSliderActivity activity = contextActivity;
							int key = lookupBytes[14] - 1;
							// The string length is second * 6 + 7. Passing key rather than key2 as
							// the second argument makes this name 6 characters shorter than the
							// one in the matching branch below.
							String icon = decodeString(key, key, key).intern();
							try {
								Object[] args = { activity, favItem, icon };
								// The icon method is static, hence the null receiver; it takes the
								// activity, the menu item and the icon name.
								Class.forName("o.\u14f7")
										.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
										.invoke(null, args);
								return;
							} catch (Throwable e) {
								throw e.getCause();
							}
						}
						// Only the first record of the list is compared; later entries are
						// ignored.
						Object favorite = favorites.get(0);
						String favId;
						try {
							favId = (String) Class.forName("o.\u144a")
									.getMethod("\u02ca", null).invoke(favorite, null);
						} catch (Throwable e) {
							throw e.getCause();
						}
						if (favId.equals(currentVideoId)) {
							MenuItem favItem = optionsMenu.getItem(2);
							VideoSliderActivity activity = contextActivity;
							int key = lookupBytes[14] - 1;
							byte key2 = lookupBytes[14];
							String icon = decodeString(key, key2, key2).intern();
							try {
								Object[] args = { activity, favItem, icon };
								Class.forName("o.\u14f7")
										.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								throw e.getCause();
							}
						}
					} catch (Throwable t) {
						// onPageSelected declares no checked exceptions, so rethrow passes the
						// throwable on without the compiler requiring a throws clause.
						throw rethrow(t);
					}
				}

				// Decodes a string from this listener's lookup table.
				private static String decodeString(int first, int second, int third) {
					byte[] table = lookupBytes;
					// The first byte is 102 - first * 3, and the string holds second * 6 + 7
					// bytes. Each later byte is the previous one plus table[offset] - 3, reading
					// upward from 16 - third * 12. For second = 1 that gives 13 bytes from 12
					// table entries.
					int offset = 16 - third * 12;
					int length = second * 6 + 7;
					int value = 102 - first * 3;
					int index = 0;
					byte[] bytes = new byte[length];
					while (true) {
						bytes[index++] = (byte) value;
						if (index == length) {
							// The two-argument byte constructor with high byte 0 turns each byte b
							// into the char b & 0xff, with no charset involved.
							return new String(bytes, 0);
						}
						byte step = table[offset];
						offset++;
						value = step + value - 3;
					}
				}

				// The declared return type lets callers write throw rethrow(t). The unchecked cast
				// means any Throwable, checked or not, leaves unchanged.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			FlurryAgent.logEvent(decodeString(-lookupBytes[11], mask & 0x1ee, 282));
			this.hostActivity = this;
			// MobileCore setup runs only on API 9 and above; on older devices no ready listener is
			// registered.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				MobileCore.init(this.hostActivity, decodeString(lookupBytes[71],
						lookupBytes[106], 173),
						MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.STICKEEZ);
				MobileCore
						.setStickeezReadyListener(new OnReadyListener()
						{
							// A separate table, read only by the inline loop in onReady.
							private static final byte[] lookupBytes = { 60, 60,
									-26, 101, -4, -16, 19, -21, 10, -8, -9, 23,
									-21, -2, 10, 5, -9, 5, -1, -22 };

							@Override
							public final void onReady(MobileCore.AD_UNITS units)
							{
								// Only the STICKEEZ unit triggers the show and the event log;
								// other units are ignored.
								if (units.equals(MobileCore.AD_UNITS.STICKEEZ)) {
									MobileCore.showStickee(hostActivity);
									// Decode the event name inline from the lookup table
									int key = lookupBytes[18] + 1;
									// Same scheme as decodeString, inlined: the length is 17 - key
									// * 2 and the first byte is key * 3 + 97. Each later byte is
									// the previous minus table[offset] minus 1, reading from 4 -
									// key * 3.
									int value = key * 3 + 97;
									int length = 17 - key * 2;
									byte[] table = lookupBytes;
									int offset = 4 - key * 3;
									int index = 0;
									byte[] bytes = new byte[length];
									int last = length - 1;
									while (true) {
										bytes[index] = (byte) value;
										// The comparison runs before the increment, so the loop
										// writes exactly length bytes before building the String.
										if (index++ == last) {
											FlurryAgent.logEvent(new String(bytes, 0).intern());
											return;
										}
										value = value - table[offset] - 1;
										offset++;
									}
								}
							}
						});
			}
		} catch (Throwable t) {
			// Lets onCreate pass on checked throwables without declaring them.
			throw rethrow(t);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause to the AdManager singleton after the superclass has paused.
		AdManager.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the resume to the AdManager singleton after the superclass has resumed.
		AdManager.getInstance().onResume();
	}

	/**
	 * Inflates and caches the menu and gives four items their icons. It then sets the favorite
	 * icon from the current page's stored state; the superclass call supplies the return value.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			// Example: countdown 3 gives next 2, runs logCountdownF(1), then logs 2 and 3. A
			// countdown of 0 logs only 0.
			int countdown = (int) (Math.random() * 10.0);
			if (countdown > 0) {
				int next = countdown - 1;
				if (next > 0) {
					logCountdownF(next - 1);
				}
				Log.e(decodeString(lookupBytes[213], lookupBytes[221], 226),
						String.valueOf(next));
			}
			Log.e(decodeString(lookupBytes[213], lookupBytes[0], 359),
					String.valueOf(countdown));
			getSupportMenuInflater().inflate(R.menu.video_menu, menu);
			// Stored before any icon work, so getItem(2) here and in the listeners reads this
			// menu.
			this.optionsMenu = menu;
			MenuItem favItem = menu.findItem(R.id.menu_fav);
			// Same icon name as the empty-result branch below and the removal branch, so an entry
			// without a record keeps this icon.
			String favIcon = decodeString(lookupBytes[221], 70, 118);
			try {
				Object[] args = { this, favItem, favIcon };
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			MenuItem nextItem = menu.findItem(R.id.menu_next);
			String nextIcon = decodeString(-lookupBytes[56], 78, 357);
			try {
				Object[] args = { this, nextItem, nextIcon };
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			MenuItem backItem = menu.findItem(R.id.menu_back);
			String backIcon = decodeString(-lookupBytes[56], mask & 0x1f0, 291);
			try {
				Object[] args = { this, backItem, backIcon };
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			MenuItem shareItem = menu.findItem(R.id.menu_share);
			String shareIcon = decodeString(lookupBytes[225], 83, 194);
			try {
				Object[] args = { this, shareItem, shareIcon };
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				throw e.getCause();
			}

			logCountdownF((int) (Math.random() * 10));
			// Reads videoIds at the pager's current page, so videoIds must be at least as long as
			// imageUrls.
			int i = this.pager.getCurrentItem();
			String id = this.videoIds[i];
			SQLiteOpenHelper db = this.favoritesDb;
			List favorites;
			try {
				Object[] args = { id };
				favorites = (List) Class.forName("o.\u1429")
						.getMethod("\u02ca", String.class).invoke(
								db, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			if (favorites.size() == 0) {
				// getItem(2) selects by order, so it reaches the favorite item only while the menu
				// file lists that item third.
				MenuItem slotItem = optionsMenu.getItem(2);
				String icon = decodeString(lookupBytes[221], 70, 118);
				try {
					Object[] args = { this, slotItem, icon };
					Class.forName("o.\u14f7")
							.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					throw e.getCause();
				}
			} else {
				Object favorite = favorites.get(0);
				String favId;
				try {
					favId = (String) Class.forName("o.\u144a")
							.getMethod("\u02ca", null).invoke(favorite, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				// A non-matching first record leaves the default icon set above in place.
				if (favId.equals(id)) {
					MenuItem slotItem = optionsMenu.getItem(2);
					String icon = decodeString(lookupBytes[106], 70, 246);
					try {
						Object[] args = { this, slotItem, icon };
						Class.forName("o.\u14f7")
								.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						throw e.getCause();
					}
				}
			}
			return super.onCreateOptionsMenu(menu);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Handles five item ids and returns true for each; any other id goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int countdown = (int) (Math.random() * 10.0);
			if (countdown > 0) {
				logCountdownI(countdown - 1);
			}
			Log.e(decodeString(lookupBytes[213], lookupBytes[0], 224),
					String.valueOf(countdown));
			switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.menu_back:
				// Example: on page 0 the position drops to -1 and is raised back to 0, so the
				// pager stays put.
				this.currentIndex = this.pager.getCurrentItem();
				this.currentIndex -= 1;
				if (this.currentIndex < 0)
					this.currentIndex = 0;
				this.pager.setCurrentItem(this.currentIndex);
				return true;
			case R.id.menu_next:
				// Example: with five pages (lastIndex 4), selecting next on page 2 moves the pager
				// to page 3.
				this.currentIndex = this.pager.getCurrentItem();
				this.currentIndex += 1;
				if (this.currentIndex == this.lastIndex)
					this.currentIndex = this.lastIndex;
				this.pager.setCurrentItem(this.currentIndex);
				return true;
			case R.id.menu_fav: {
				// Rereads the pager position so the action targets the entry on screen.
				this.currentIndex = this.pager.getCurrentItem();
				this.currentVideoId = this.videoIds[this.currentIndex];
				SQLiteOpenHelper db = this.favoritesDb;
				String id = this.currentVideoId;
				List favorites;
				try {
					Object[] args = { id };
					favorites = (List) Class.forName("o.\u1429")
							.getMethod("\u02ca", String.class).invoke(db, args);
				} catch (Throwable e) {
					throw e.getCause();
				}
				if (favorites.size() == 0) {
					int eventKey = -lookupBytes[6];
					int eventLength = mask & 0x1e3;
					FlurryAgent.logEvent(decodeString(eventKey, eventLength, eventLength | 0x28));
					int index = this.currentIndex;
					// Each level is entered only while the previous value is above 0, and it logs
					// its own value after the deeper levels. A depth0 of 3 therefore logs 0, 1, 2,
					// 3 in that order.
					int depth0 = (int) (Math.random() * 10.0);
					if (depth0 > 0) {
						int depth1 = depth0 - 1;
						if (depth1 > 0) {
							int depth2 = depth1 - 1;
							if (depth2 > 0) {
								int depth3 = depth2 - 1;
								if (depth3 > 0) {
									int depth4 = depth3 - 1;
									if (depth4 > 0) {
										int depth5 = depth4 - 1;
										if (depth5 > 0) {
											int depth6 = depth5 - 1;
											if (depth6 > 0) {
												int depth7 = depth6 - 1;
												if (depth7 > 0) {
													int depth8 = depth7 - 1;
													if (depth8 > 0) {
														int depth9 = depth8 - 1;
														if (depth9 > 0) {
															logCountdownG(depth9 - 1);
														}
														Log.e(decodeString(lookupBytes[213], lookupBytes[0], -lookupBytes[63]),
																String.valueOf(depth9));
													}
													Log.e(decodeString(lookupBytes[213], lookupBytes[221], 71),
															String.valueOf(depth8));
												}
												Log.e(decodeString(lookupBytes[213], lookupBytes[221], 83),
														String.valueOf(depth7));
											}
											Log.e(decodeString(lookupBytes[213], lookupBytes[0], 216),
													String.valueOf(depth6));
										}
										Log.e(decodeString(lookupBytes[213], lookupBytes[221], 175),
												String.valueOf(depth5));
									}
									Log.e(decodeString(lookupBytes[213], lookupBytes[221], lookupBytes[221] | 0x62),
											String.valueOf(depth4));
								}
								Log.e(decodeString(lookupBytes[213], lookupBytes[221], 273),
										String.valueOf(depth3));
							}
							Log.e(decodeString(lookupBytes[213], lookupBytes[221], lookupBytes[221] | 0x104),
									String.valueOf(depth2));
						}
						Log.e(decodeString(lookupBytes[213], lookupBytes[221], mask & 0x1f7),
								String.valueOf(depth1));
					}
					Log.e(decodeString(lookupBytes[213], lookupBytes[0], lookupBytes[15]),
							String.valueOf(depth0));
					// The record constructor takes ten strings in this order; positions 7, 8 and
					// 10 are passed as null.
					this.currentVideoId = this.videoIds[index];
					// currentId receives the entry's image value from imageUrls.
					this.currentId = this.imageUrls[index];
					this.currentTitle = this.titles[index];
					this.shareLink = this.videoUrls[index];
					this.currentDate = this.dates[index];
					this.currentDuration = this.durations[index];
					this.currentDescription = this.descriptions[index];
					SQLiteOpenHelper favDb = this.favoritesDb;
					Object favorite;
					try {
						Object[] args = { this.currentVideoId, this.currentId,
								this.currentTitle, this.shareLink,
								this.currentDate, this.currentDuration, null,
								null, this.currentDescription, null };
						favorite = Class.forName("o.\u144a")
								.getDeclaredConstructor(String.class, String.class, String.class, String.class,
										String.class, String.class, String.class, String.class, String.class,
										String.class).newInstance(args);
					} catch (Throwable e) {
						throw e.getCause();
					}
					try {
						Object[] args = { favorite };
						Class.forName("o.\u1429")
								.getMethod("\u02ca", Class.forName("o.\u144a"))
								.invoke(favDb, args);
					} catch (Throwable e) {
						throw e.getCause();
					}
					Toast.makeText(getApplicationContext(), getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
					MenuItem favItem = optionsMenu.getItem(2);
					String icon = decodeString(lookupBytes[106], 70, 246);
					try {
						Object[] args = { this, favItem, icon };
						Class.forName("o.\u14f7")
								.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						throw e.getCause();
					}
				} else {
					Object existing = favorites.get(0);
					String favId;
					try {
						favId = (String) Class.forName("o.\u144a")
								.getMethod("\u02ca", null).invoke(existing, null);
					} catch (Throwable e) {
						throw e.getCause();
					}
					// A first record with another id falls through with no change and no toast.
					if (favId.equals(this.currentVideoId)) {
						int index = this.currentIndex;
						logCountdownI((int) (Math.random() * 10.0));
						this.currentVideoId = this.videoIds[index];
						SQLiteOpenHelper favDb = this.favoritesDb;
						String removeId = this.currentVideoId;
						Object favorite;
						try {
							Object[] args = { removeId };
							favorite = Class.forName("o.\u144a")
									.getDeclaredConstructor(String.class).newInstance(args);
						} catch (Throwable e) {
							throw e.getCause();
						}
						try {
							Object[] args = { favorite };
							Class.forName("o.\u1429")
									.getMethod("\u02cb", Class.forName("o.\u144a"))
									.invoke(favDb, args);
						} catch (Throwable e) {
							throw e.getCause();
						}
						Toast.makeText(getApplicationContext(), getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT)
								.show();
						MenuItem favItem = optionsMenu.getItem(2);
						String icon = decodeString(lookupBytes[221], 70, 118);
						try {
							Object[] args = { this, favItem, icon };
							Class.forName("o.\u14f7")
									.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							throw e.getCause();
						}
					}
				}
				return true;
			}
			case R.id.menu_share: {
				// Logs the share event before reading the title and link of the current page.
				FlurryAgent.logEvent(decodeString(lookupBytes[241], mask & 0x1e3, lookupBytes[191]));
				this.currentIndex = this.pager.getCurrentItem();
				this.currentTitle = this.titles[this.currentIndex];
				this.shareLink = this.videoUrls[this.currentIndex];
				// The action, extra key, MIME type and text parts all come from decodeString.
				// startActivity throws ActivityNotFoundException when no activity accepts the
				// intent.
				Intent shareIntent = new Intent();
				shareIntent.setAction(decodeString(lookupBytes[76],
						mask & 0x1e3, 318));
				String textExtra = decodeString(lookupBytes[64], mask & 0x1e3, -lookupBytes[224]);
				byte prefixKey = lookupBytes[15];
				// The text is decoded prefix + title + decoded separator + link, with title and
				// link taken at the current page.
				String sharedText = decodeString(prefixKey,
						prefixKey | 0x28, 348)
						+ this.currentTitle
						+ decodeString(lookupBytes[123], lookupBytes[15],
								-lookupBytes[69]) + this.shareLink;
				shareIntent.putExtra(textExtra, sharedText);
				int typeKey = -lookupBytes[11];
				String type = decodeString(typeKey, typeKey << 2, 184);
				shareIntent.setType(type);
				startActivity(shareIntent);
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds one page per image entry. The page View itself is the key the pager tracks, so
	 * isViewFromObject compares views and destroyItem removes that same View.
	 */
	final class SlidePagerAdapter extends PagerAdapter {
		private static final byte[] lookupBytes = { 12, 15, -82, -72, 13, 5, -1,
				-10, 16, -17, 4, 11, -24, 26, -16, -7, 17, -13, 6, 11, -24, 75,
				-66, 2, 7, -57, -9, 13, -1, -1, 5, -20, 9, -8, 70, -60, -6, 9,
				-12, 0, 4, 54, 11, 0, -58, -4, 6, 57, -75, 10, -6, 1, -1, 19,
				-3, 55, -53, -12, 2, 62, -71, 13, 58 };
		/**
		 * Read only as seed + 4 in the length argument of the image-URL prefix; no shown code
		 * changes it.
		 */
		private static int seed = 10;
		private LayoutInflater inflater;

		public SlidePagerAdapter() {
			this.inflater = VideoSliderActivity.this.getLayoutInflater();
		}

		@Override
		public final int getCount() {
			// imageUrls sets the page count, so every other array read by position must be at
			// least this long.
			return VideoSliderActivity.this.imageUrls.length;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public final Object instantiateItem(ViewGroup container, final int position) {
			try {
				// attachToRoot is false because the page is added to the container explicitly at
				// the end of the method.
				View page = this.inflater.inflate(R.layout.newpager_item,
						container, false);
				assert page != null;
				ImageView picture = (ImageView) page
						.findViewById(R.id.picture);
				ImageView overlay = (ImageView) page
						.findViewById(R.id.picture_overlay);
				TextView titleText = (TextView) page
						.findViewById(R.id.text);
				TextView dateText = (TextView) page
						.findViewById(R.id.date);
				TextView durationText = (TextView) page
						.findViewById(R.id.duration);
				TextView descriptionText = (TextView) page
						.findViewById(R.id.text_desc);
				// The value is in raw pixels, not dp, so the picture's physical height varies with
				// screen density.
				picture.getLayoutParams().height = 180;
				byte overlayKey = lookupBytes[39];
				String overlayImage = decodeString(overlayKey, overlayKey,
						lookupBytes[51]).intern();
				try {
					Object[] args = { overlay, overlayImage };
					Class.forName("o.\u14f7")
							.getMethod("\u02ca", View.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					throw e.getCause();
				}
				// The loader receives decoded prefix + imageUrls[position] + decoded suffix, so
				// each imageUrls entry supplies only the middle of that string.
				String imageUrl = decodeString(34, seed + 4, lookupBytes[39])
						.intern()
						+ VideoSliderActivity.this.imageUrls[position]
						+ decodeString(21, -lookupBytes[60], -lookupBytes[54])
								.intern();
				try {
					Object[] args = { imageUrl, picture };
					Class.forName("o.\u1d55")
							.getMethod("\u02ca", String.class, ImageView.class)
							.invoke(VideoSliderActivity.this.imageLoader, args);
				} catch (Throwable e) {
					throw e.getCause();
				}

				titleText.setText(VideoSliderActivity.this.titles[position]);
				dateText.setText(VideoSliderActivity.this.dates[position]);
				durationText
						.setText(VideoSliderActivity.this.durations[position]);
				descriptionText
						.setText(VideoSliderActivity.this.descriptions[position]);
				picture
						.setOnClickListener(new View.OnClickListener() {
							private static final byte[] lookupBytes = { 104,
									-40, -37, 80, 20, 35, 7, 24, 17, 3, 35, 14,
									7, 42, -8, 20, 21, 17, 30, 15, 21, 17, 29,
									13, 20, -42, 7, 18, 14, 36, 5, 13, 19, 28,
									2, 41, 5, 13, 19, 28, 2, 25, 33, 9, 18, 25,
									2, 33, 5, 18, 27 };
							// Shadows the adapter's seed; at 4, each seed - 4 below passes 0.
							private static int seed = 4;

							@Override
							public final void onClick(View clickedView) {
								try {
									// position is captured from instantiateItem, so each listener
									// keeps using the entry of its own page.
									outerActivity().currentImageUrl = outerActivity().imageUrls[position];
									// The explicit VideoPlayActivity component routes the intent,
									// so the null action plays no part. The data Uri is a decoded
									// prefix plus the stored image value.
									Intent intent = new Intent(
											null,
											Uri.parse(decodeString(
													seed - 4, seed - 4,
													lookupBytes[32]).intern()
													+ outerActivity().currentImageUrl),
											outerActivity(),
											VideoPlayActivity.class);
									outerActivity().startActivity(intent);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
										FlurryAgent
												.logEvent(decodeString(
														lookupBytes[7],
														lookupBytes[6],
														seed - 4).intern());
										Object adHelper = outerActivity().appState.adHelper;
										if (((AdSession) Class.forName("o.\u14f8")
												.getField("\u02cf").get(adHelper)).isReady()) {
											Object readyHelper = outerActivity().appState.adHelper;
											((AdSession) Class.forName("o.\u14f8")
													.getField("\u02cf").get(readyHelper)).show();
											return;
										}

										// The availability check and getAd use the same decoded
										// space name; the ad is attached to the window's decor
										// view.
										if (FlurryAds
												.isAdAvailable(
														outerActivity().contextActivity,
														decodeString(
																lookupBytes[8],
																lookupBytes[43],
																lookupBytes[7])
																.intern(),
														FlurryAdSize.FULLSCREEN,
														3L)) {
											FlurryAds
													.getAd(outerActivity().contextActivity,
															decodeString(
																	lookupBytes[8],
																	lookupBytes[43],
																	lookupBytes[7])
																	.intern(),
															(ViewGroup) outerActivity()
																	.getWindow()
																	.getDecorView(),
															FlurryAdSize.FULLSCREEN,
															3L);
											return;
										}

										if (AdManager.getInstance().isReady()) {
											AdManager.getInstance().show();
										}
									}
								} catch (Throwable t) {
									throw rethrow(t);
								}
							}

							// Decodes a string from this listener's lookup table.
							private static String decodeString(int first,
									int second, int third) {
								int index = 0;
								byte[] table = lookupBytes;
								// The length is second * 2 + 6 and the first byte is 121 - first.
								// Each later byte is the previous plus table[offset] - 18,
								// starting at index third + 4. For example, second 0 gives 6 bytes
								// read from 5 entries.
								int length = second * 2 + 6;
								int value = 121 - first;
								int offset = third + 4;
								byte[] bytes = new byte[length];
								while (true) {
									bytes[index++] = (byte) value;
									if (index == length) {
										return new String(bytes, 0);
									}
									value = table[offset] + value - 18;
									offset++;
								}
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});
				container.addView(page, 0);
				return page;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Casting the container to ViewPager ties this adapter to use inside a ViewPager.
		 */
		@Override
		public final void destroyItem(ViewGroup container, int position,
				Object object) {
			((ViewPager) container).removeView((View) object);
		}

		// Decodes a string from the adapter's lookup table.
		private static String decodeString(int first, int second,
				int third) {
			// The length is 26 - third * 4 and the first byte is 118 - second. Each later byte is
			// the previous minus table[offset], starting at index first + 4. For example, third 5
			// gives 6 bytes, while a third of 7 or more makes a negative length and throws.
			int length = 26 - third * 4;
			int value = 118 - second;
			int index = 0;
			int offset = first + 4;
			byte[] table = lookupBytes;
			byte[] bytes = new byte[length];
			int last = length - 1;
			while (true) {
				bytes[index] = (byte) value;
				if (index++ == last) {
					return new String(bytes, 0);
				}
				value -= table[offset];
				offset++;
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Gives the anonymous click listener a named route to the enclosing activity instance.
		 */
		final VideoSliderActivity outerActivity() {
			return VideoSliderActivity.this;
		}
	}

	/**
	 * For depth of 2 or more, runs logCountdownH(depth - 2) first, then logs depth - 1 and depth.
	 * Every caller passes a value below 10, so the recursion stays shallow.
	 */
	private void logCountdownA(int depth) {
		if (depth > 0) {
			int n = depth - 1;
			if (n > 0) {
				logCountdownH(n - 1);
			}
			Log.e(decodeString(lookupBytes[213],
					lookupBytes[221],
					lookupBytes[221] | 0x26), String.valueOf(n));
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[221],
				lookupBytes[352] + 1), String.valueOf(depth));
	}

	/**
	 * Recurses into itself with depth - 2. Example: B(5) reaches B(3) and B(1), which logs 0 and
	 * 1; then 2 and 3 are logged, then 4 and 5.
	 */
	private void logCountdownB(int depth) {
		if (depth > 0) {
			int n = depth - 1;
			if (n > 0) {
				logCountdownB(n - 1);
			}
			Log.e(decodeString(lookupBytes[213],
					lookupBytes[0],
					350), String.valueOf(n));
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				lookupBytes[241]), String.valueOf(depth));
	}

	/**
	 * Descends three levels before calling logCountdownA(depth - 4), then logs depth - 3 up to
	 * depth as each level closes.
	 */
	private void logCountdownC(int depth) {
		if (depth > 0) {
			int n = depth - 1;
			if (n > 0) {
				int m = n - 1;
				if (m > 0) {
					int k = m - 1;
					if (k > 0) {
						logCountdownA(k - 1);
					}
					Log.e(decodeString(lookupBytes[213],
							lookupBytes[221],
							lookupBytes[352] - 1), String.valueOf(k));
				}
				Log.e(decodeString(lookupBytes[213],
						lookupBytes[0],
						mask << 1), String.valueOf(m));
			}
			Log.e(decodeString(lookupBytes[213],
					lookupBytes[221],
					lookupBytes[221] | 0x60), String.valueOf(n));
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				212), String.valueOf(depth));
	}

	/**
	 * For depth of 2 or more, runs logCountdownA(depth - 2) first, then logs depth - 1 and depth.
	 */
	private void logCountdownD(int depth) {
		if (depth > 0) {
			int n = depth - 1;
			if (n > 0) {
				logCountdownA(n - 1);
			}
			Log.e(decodeString(lookupBytes[213],
					lookupBytes[221],
					293), String.valueOf(n));
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				214), String.valueOf(depth));
	}

	/**
	 * Runs logCountdownH(depth - 1) when depth is positive, then logs depth.
	 */
	private void logCountdownE(int depth) {
		if (depth > 0) {
			logCountdownH(depth - 1);
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				218), String.valueOf(depth));
	}

	/**
	 * Example: F(3) calls E(2), which calls H(1), which calls B(0). B(0) logs 0, then H, E and F
	 * log 1, 2 and 3 in turn.
	 */
	private void logCountdownF(int depth) {
		if (depth > 0) {
			logCountdownE(depth - 1);
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				220), String.valueOf(depth));
	}

	/**
	 * Runs logCountdownD(depth - 1) when depth is positive, then logs depth.
	 */
	private void logCountdownG(int depth) {
		if (depth > 0) {
			logCountdownD(depth - 1);
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				222), String.valueOf(depth));
	}

	/**
	 * Runs logCountdownB(depth - 1) when depth is positive, then logs depth.
	 */
	private void logCountdownH(int depth) {
		if (depth > 0) {
			logCountdownB(depth - 1);
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				258), String.valueOf(depth));
	}

	/**
	 * Runs logCountdownC(depth - 1) when depth is positive, then logs depth.
	 */
	private void logCountdownI(int depth) {
		if (depth > 0) {
			logCountdownC(depth - 1);
		}

		Log.e(decodeString(lookupBytes[213],
				lookupBytes[0],
				256), String.valueOf(depth));
	}

	// Decodes a string from the class lookup table.
	private static String decodeString(int l, int j, int ii) {
		// The first byte is j + 32 and the string holds 31 - l bytes; l = 25 gives 6. Each later
		// byte is the previous minus table[offset] minus 9, reading from 372 - ii upward. With l
		// of 31 or more, the array is empty or negative-sized and the call throws.
		int value = j + 32;
		byte[] table = lookupBytes;
		int length = 31 - l;
		int index = -1;
		int offset = 371 - ii;
		byte[] bytes = new byte[length];
		int last = length - 1;

		while (true) {
			index++;
			bytes[index] = (byte) value;
			if (index == last) {
				// Interned, so calls that produce equal text return one shared String instance.
				return new String(bytes, 0).intern();
			}
			offset++;
			value = value - table[offset] - 9;
		}
	}

	// Rethrows a throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, so throw rethrow(t) compiles
		// without a throws clause. The cast is erased at run time, and t is thrown as it is.
		throw (T) thrown;
	}

}
