/*
 * Runs the app's main screen: onCreate builds a helper object reflectively from the banner and
 * interstitial fields, asks a static method whether ads are enabled, and only in that case sets up
 * the tab bar and view pager. Lifecycle callbacks forward to Flurry sessions, AdManager and that
 * helper. The MoPub listener methods retry failed loads and pass clicks to the helper. Log tags,
 * analytics keys, intent actions and URIs are rebuilt at run time by decodeText from the shared
 * encodedBytes table. The logDescent methods only call one another with a falling counter and
 * write log lines.
 */
package app.loader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.flurry.android.FlurryAgent;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.xavioollaven.PhotoSlideshowSoftware.R;

public class MainActivity extends SherlockFragmentActivity implements
		ActionBar.TabListener, MoPubView.BannerAdListener,
		MoPubInterstitial.InterstitialAdListener, DataPostedListener {
	/**
	 * Delta table read by decodeText: each entry, minus 3, is added to the previous output byte to
	 * give the next one, so changing any entry changes every later character of every string that
	 * passes over it.
	 */
	private static final byte[] encodedBytes = {111, 108, -99, 111, 5, 6, -10, -52, 69, 1, -4, 8, -3, 6, -2, 6, -1, 2, 5, 2, 6, 6, 0, 8, 4, 8, 3, 4, 3, 2, 0, 45, 12, -13, -23, 25, 11, 2, -34, 40, 9, -12, 16, 4, 4, -8, 14, -8, -5, 14, -29, 38, -11, 6, 4, 2, -57, 4, 2, 7, 15, 3, -1, -51, -8, 3, 68, -1, -8, 27, -72, 60, 11, 3, -5, 8, -4, -52, 56, 15, 1, -59, 71, 4, -2, 6, -10, -51, 53, 18, 3, 6, -65, 56, 4, 18, -16, 11, 6, 10, -49, 45, -2, -36, 0, 3, 22, -37, 6, 6, 4, 13, -13, 9, 0, 17, -9, 35, -19, 26, -12, 19, -20, 10, 7, 2, -34, 40, 9, -12, 16, 4, 4, -8, 14, -8, -5, 14, -22, 24, 10, 11, -6, -67, 4, 9, -6, 7, -4, 6, -11, 6, -2, 17, -9, 11, 8, 6, 2, 7, -1, 29, 3, -23, 5, -1, 1, 8, 3, 4, 5, 3, 16, -7, 17, 0, -3, -2, -51, 62, 8, 9, -12, 12, 9, -67, 54, 5, 20, -8, 9, 2, -61, 43, -10, -1, 21, 5, 4, -9, 20, -4, -3, 18, -55, -8, 3, 56, 4, 18, -16, 11, 6, 10, -49, 45, -2, -36, -1, 10, 5, 20, -8, 9, 2, -12, 17, 5, 6, -10, -3, 5, 18, 3, 6, 7, 3, 7, 2, 1, 2, 3, 7, 1, 4, 3, 8, 5, 20, -8, 9, 2, -12, 22, -14, 22, -12, -3, 5, 18, 3, 4, 0, 22, -11, -36, 48, 5, 4, 8, -16, -14, 22, -12, -52, 69, 1, -4};
	/**
	 * Mixed into the decodeText arguments in onStart, so changing it changes which strings those
	 * two calls produce.
	 */
	private static int seedValue = 119;
	
	/**
	 * One entry per tab; the order is the tab position, which onTabSelected uses directly as the
	 * pager page index.
	 */
	private String[] tabTitles;
	/**
	 * Reused by the tab loop in onCreate, so after it runs this holds only the last tab created.
	 */
	private ActionBar.Tab tab;
	private ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
	/**
	 * Helper built in onCreate; every later reflective method call and field read in this class
	 * targets it, so it must be set before any of them run.
	 */
	public Object adHelper;
	private MoPubView bannerView;
	/**
	 * Still null when handed to the helper constructor; onDestroy reads the real instances back
	 * from the helper before destroying them.
	 */
	private MoPubInterstitial interstitial;
	private MoPubInterstitial pendingInterstitial;
	/**
	 * Static reference to the most recently created activity, assigned in onCreate.
	 */
	public static MainActivity instance;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole body is wrapped so checked Throwables from the reflective calls can leave
		// through rethrow without a throws clause.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main);
			instance = this;
			tabTitles = new String[] { getString(R.string.tab_latest),
					getString(R.string.tab_my_favorites) };

			// Random counter from 0 to 9; the nested blocks step it down and log each value, and
			// logging is their only effect.
			int dbgVar = (int) (Math.random() * 10);
			if (dbgVar > 0) {
				int dbgVar2 = dbgVar - 1;
				if (dbgVar2 > 0) {
					int dbgVar3 = dbgVar2 - 1;
					if (dbgVar3 > 0) {
						int dbgVar4 = dbgVar3 - 1;
						if (dbgVar4 > 0) {
							logDescentTwo(dbgVar4 - 1);
						}
						Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x4A,encodedBytes[188]), String.valueOf(dbgVar4));
					}
					Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xFA,encodedBytes[121]), String.valueOf(dbgVar3));
				}
				Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x100,encodedBytes[121]), String.valueOf(dbgVar2));
			}
			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xF2,encodedBytes[188]), String.valueOf(dbgVar));

			// Looked up before the helper is built because the constructor takes the banner view.
			bannerView = (MoPubView) findViewById(R.id.bannerview);
			try {
				// The constructor receives this activity, the banner, and both interstitial
				// fields, which are null at this point.
				adHelper = Class.forName("o.\u14f8")
						.getDeclaredConstructor(Activity.class, MoPubView.class,
								MoPubInterstitial.class, MoPubInterstitial.class)
						.newInstance(new Object[] { this, bannerView, interstitial,
								pendingInterstitial });
			} catch (Throwable e) {
				// Reflection wraps failures in InvocationTargetException; the cause is thrown so
				// the helper's own exception surfaces.
				throw e.getCause();
			}

			Boolean adsEnabled;
			try {
				// The result is unboxed by the if below, so the static method must return a
				// non-null Boolean.
				adsEnabled = (Boolean) Class.forName("o.\u14f9")
						.getMethod("\u02ca").invoke(null);
			} catch (Throwable e) {
				throw e.getCause();
			}

			// With ads disabled the pager, adapter and tabs are never set up, so viewPager stays
			// null and no tab callbacks fire.
			if (adsEnabled) {
				try {
					// Five no-arg helper methods are invoked in this fixed order; the same method
					// called fourth is also what the "more apps" menu item invokes.
					Class.forName("o.\u14f8").getMethod("\u02be").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
				try {
					Class.forName("o.\u14f8").getMethod("\u02cb").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
				try {
					Class.forName("o.\u14f8").getMethod("\u02ce").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
				try {
					Class.forName("o.\u14f8").getMethod("\u02ca").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
				try {
					Class.forName("o.\u14f8").getMethod("\u1fbe").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}

				viewPager = (ViewPager) findViewById(R.id.pager);
				getSupportActionBar()
						.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
				FragmentManager fm = getSupportFragmentManager();
				// The adapter is built reflectively with the support FragmentManager and must
				// supply one page per tab title.
				try {
					pagerAdapter = (FragmentPagerAdapter) Class.forName("o.\u14fc")
							.getDeclaredConstructor(FragmentManager.class)
							.newInstance(new Object[] { fm });
				} catch (Throwable e) {
					throw e.getCause();
				}

				viewPager.setAdapter(pagerAdapter);

				// Tabs are added in tabTitles order with this activity as listener, so tab index
				// and page index line up.
				for (String tab_name : tabTitles) {
					tab = getSupportActionBar().newTab();
					tab.setText(tab_name); // set the Tab name as per the tab array
											// item
					tab.setTabListener(this);
					getSupportActionBar().addTab(tab);
				}

				// Keeps the tab bar in step when the user swipes; selecting the tab calls
				// onTabSelected, which sets the pager to the page it already shows.
				viewPager
						.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
							@Override
							public final void onPageSelected(int position) {
								getSupportActionBar().setSelectedNavigationItem(
										position);
							}
						});
			}
		} catch (Throwable t) {
			// Re-throws any failure unchanged, unchecked, so a setup error ends onCreate.
			throw rethrow(t);
		}
	}

	@Override
	public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
		// Reselecting a tab only logs and does not move the pager.
		logDescentNine((int) (Math.random() * 10));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab,
			FragmentTransaction fragmentTransaction) {

		int dbgVar = (int) (Math.random() * 10);
		if (dbgVar > 0) {
			logDescentSeven(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xF8,encodedBytes[121]), String.valueOf(dbgVar));
		
		// Moves the pager to the page matching the tapped tab, relying on tabs and pages sharing
		// one order.
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab,
			FragmentTransaction fragmentTransaction) {
		int dbgVar = (int) (Math.random() * 10);
		if (dbgVar > 0) {
			logDescentOne(dbgVar - 1);
		}
		// Only logs; the pager is moved by the newly selected tab's onTabSelected.
		Log.e(decodeText(encodedBytes[22],encodedBytes[119],encodedBytes[188]), String.valueOf(dbgVar));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			int dbgVar = (int) (Math.random() * 10);
			if (dbgVar > 0) {
				int dbgVar2 = dbgVar - 1;
				if (dbgVar2 > 0) {
					int dbgVar3 = dbgVar2 - 1;
					if (dbgVar3 > 0) {
						int dbgVar4 = dbgVar3 - 1;
						if (dbgVar4 > 0) {
							int dbgVar5 = dbgVar4 - 1;
							if (dbgVar5 > 0) {
								logDescentSeven(dbgVar5 - 1);
							}
							Log.e(decodeText(encodedBytes[22],-encodedBytes[103],encodedBytes[121]), String.valueOf(dbgVar5));
						}
						Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xFE,encodedBytes[188]), String.valueOf(dbgVar4));
					}
					Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xD5,encodedBytes[188]), String.valueOf(dbgVar3));
				}
				Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x7C,encodedBytes[121]), String.valueOf(dbgVar2));
			}

			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x67,encodedBytes[188]), String.valueOf(dbgVar));
			// Items must be inflated before findItem below, or both lookups return null.
			getSupportMenuInflater().inflate(R.menu.main, menu);

			MenuItem menuItem = menu.findItem(R.id.menu_moreapp);

			// The decoded title, the context and the menu item go to a static helper method; the
			// same call repeats for the rate item.
			String title = decodeText(encodedBytes[4],267,77);
			try {
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, menuItem, title);
			} catch (Throwable e) {
				throw e.getCause();
			}

			menuItem = menu.findItem(R.id.menu_rateapp);
			title = decodeText(encodedBytes[4],encodedBytes[22],encodedBytes[22]|0x52);
			try {
				Class.forName("o.\u14f7")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, menuItem, title);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// Let the superclass finish so the inflated menu is displayed.
			return super.onCreateOptionsMenu(menu);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int dbgVar = (int) (Math.random() * 10);
			if (dbgVar > 0) {
				logDescentNine(dbgVar - 1);
			}
			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xF4,encodedBytes[188]), String.valueOf(dbgVar));
			// Returning true marks the item handled; unknown ids fall through to the superclass.
			switch (item.getItemId()) {
			case R.id.menu_overflow:
				return true;
			case R.id.menu_rateapp:
				// Logs an analytics event, then opens a view intent whose URI is a decoded prefix
				// followed by this app's package name.
				FlurryAgent.logEvent(decodeText(encodedBytes[32],encodedBytes[139],-encodedBytes[92]));
				String package_name = getApplicationContext().getPackageName();
				try {
					startActivity(new Intent(decodeText(-encodedBytes[34],-encodedBytes[2],-encodedBytes[92]), Uri
							.parse(decodeText(encodedBytes[115],-encodedBytes[70],-encodedBytes[70]+5)
									+ package_name)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(decodeText(-encodedBytes[34],-encodedBytes[2],-encodedBytes[92]), Uri
							.parse(decodeText(encodedBytes[193]-1,211,-encodedBytes[70])
									+ package_name)));
				}
				return true;
			case R.id.menu_moreapp:
				// Logs an event and delegates to the same helper method that onCreate invokes
				// during ad setup.
				FlurryAgent.logEvent(decodeText(encodedBytes[111],-encodedBytes[63],-encodedBytes[92]));
				try {
					Class.forName("o.\u14f8").getMethod("\u02ca").invoke(adHelper);
					return true;
				} catch (Throwable e) {
					throw e.getCause();
				}
			default:
				return super.onOptionsItemSelected(item);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is intercepted to ask for confirmation; returning true consumes it so the
		// activity is not closed directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			// Setting Dialog Title
			builder.setTitle(R.string.app_name);
			builder.setIcon(R.drawable.icon);

			// Setting Dialog Message
			builder.setMessage(getString(R.string.exit_confirm_msg));

			// On pressing yes button
			builder.setPositiveButton(getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Only the positive button ends the activity.
							finish();
						}
					});

			// on pressing no button
			builder.setNegativeButton(getString(R.string.no),
					new DialogInterface.OnClickListener() {
						// Empty handler: the dialog closes and the activity stays open.
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			builder.show();

			return true;
		} else {
			// Other keys keep their default handling.
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Flurry options are set before the session starts so they apply to it.
		FlurryAgent.setUseHttps(true);
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);

		// Session key and start event are decoded strings; the session is closed again in onStop.
		FlurryAgent.onStartSession(this, decodeText(encodedBytes[115],165,seedValue&0xAF));
		FlurryAgent.logEvent(decodeText(encodedBytes[5],seedValue+3,76));
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the ad manager; onResume resumes it, so the two calls stay paired across each
		// pause.
		AdManager.getInstance().pause();
	}

	@Override
	public void onDestroy() {
		try {
			try {
				// The fields were null when passed to the helper, so the live interstitials are
				// fetched from it before destruction.
				interstitial = (MoPubInterstitial) Class.forName("o.\u14f8")
						.getMethod("\u02bf").invoke(adHelper);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				pendingInterstitial = (MoPubInterstitial) Class.forName("o.\u14f8")
						.getMethod("\u02c8").invoke(adHelper);
			} catch (Throwable e) {
				throw e.getCause();
			}

			// Each ad object is null-checked because either interstitial may never have been
			// created.
			if (bannerView != null) {
				bannerView.removeAllViews();
				bannerView.destroy();
			}

			if (interstitial != null) {
				interstitial.destroy();
			}

			if (pendingInterstitial != null) {
				pendingInterstitial.destroy();
			}

			// The superclass is called last, after all ad views are released.
			super.onDestroy();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
			// Reads a helper field by reflection and resumes it as a BlueKai instance only when it
			// is set.
			if (Class.forName("o.\u14f8").getField("\u02ce").get(adHelper) != null) {
				((BlueKai) Class.forName("o.\u14f8").getField("\u02ce").get(adHelper)).resume();
			}
			// Tracking and ad resume run after super.onResume on every return to the foreground.
			ActivityTracker.track(this);
			AdManager.getInstance().resume();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {

	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		// Any error except "no fill" reloads the banner at once, with no limit or delay between
		// attempts.
		if (errorCode != MoPubErrorCode.NETWORK_NO_FILL) {
			banner.loadAd();
		}
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		// The click is reported to the helper only when the same helper field checked in onResume
		// is non-null.
		try {
			if (Class.forName("o.\u14f8").getField("\u02ce").get(adHelper) != null) {
				try {
					Class.forName("o.\u14f8").getMethod("\u02bb").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {

	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {

	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		// Logs, then shows the interstitial as soon as it has loaded.
		Log.e(decodeText(encodedBytes[11],encodedBytes[99],-encodedBytes[103]), decodeText(encodedBytes[121],234,79));
		interstitial.show();
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial,
			MoPubErrorCode errorCode) {
		// Same retry rule as banners: reload on any error except "no fill".
		if (errorCode != MoPubErrorCode.NETWORK_NO_FILL) {
			interstitial.load();
		}
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		Log.e(decodeText(encodedBytes[11],encodedBytes[99],-encodedBytes[103]), decodeText(encodedBytes[89],encodedBytes[89]|0x80,79));
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		try {
			// Same null check as the banner click, followed by a different helper method.
			if (Class.forName("o.\u14f8").getField("\u02ce").get(adHelper) != null) {
				try {
					Class.forName("o.\u14f8").getMethod("\u141d").invoke(adHelper);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {

	}

	@Override
	public void onDataPosted(boolean error, String msg) {
		// Both decoded strings are discarded, and the error flag and message are ignored.
		decodeText(encodedBytes[24],240,-encodedBytes[38]);
		decodeText(encodedBytes[9],encodedBytes[0]-1,encodedBytes[22]);
	}
	
	/**
	 * Calls itself with the counter minus one, so the values are logged from 0 upward and the
	 * chain ends at 0.
	 */
	private void logDescentOne(int dbgVar) {
		if (dbgVar > 0) {
			logDescentOne(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x104,encodedBytes[121]), String.valueOf(dbgVar));
	}
	
	/**
	 * The logDescent methods call one another with a smaller argument each time, so every chain
	 * ends once the counter reaches 0.
	 */
	private void logDescentTwo(int dbgVar) {
		if (dbgVar > 0) {
			logDescentFour(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xF6,encodedBytes[121]), String.valueOf(dbgVar));
	}
	
	/**
	 * Example: logDescentNine(3) calls this with 2; the inner value 1 calls logDescentTwo(0),
	 * which logs 0, then this logs 1 and 2, and logDescentNine logs 3.
	 */
	private void logDescentThree(int dbgVar) {
		if (dbgVar > 0) {
			int dbgVar2 = dbgVar - 1;
			if (dbgVar2 > 0) {
				logDescentTwo(dbgVar2 - 1);
			}
			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x70,encodedBytes[121]), String.valueOf(dbgVar2));
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x7E,encodedBytes[121]), String.valueOf(dbgVar));
	}
	
	/**
	 * Continues the chain into logDescentEight with one less.
	 */
	private void logDescentFour(int dbgVar) {
		if (dbgVar > 0) {
			logDescentEight(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[88],encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/**
	 * Steps the counter down through five nested levels before handing the remainder to
	 * logDescentSeven.
	 */
	private void logDescentFive(int dbgVar) {
		if (dbgVar > 0) {
			int dbgVar2 = dbgVar - 1;
			if (dbgVar2 > 0) {
				int dbgVar3 = dbgVar2 - 1;
				if (dbgVar3 > 0) {
					int dbgVar4 = dbgVar3 - 1;
					if (dbgVar4 > 0) {
						int dbgVar5 = dbgVar4 - 1;
						if (dbgVar5 > 0) {
							logDescentSeven(dbgVar5 - 1);
						}
						Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x102,encodedBytes[121]), String.valueOf(dbgVar5));
					}
					Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x1E,encodedBytes[188]), String.valueOf(dbgVar4));
				}
				Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x20,encodedBytes[188]), String.valueOf(dbgVar3));
			}
			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x69,encodedBytes[188]), String.valueOf(dbgVar2));
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xA7,encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/**
	 * Three nested levels, then passes the remainder to logDescentFour.
	 */
	private void logDescentSix(int dbgVar) {
		if (dbgVar > 0) {
			int dbgVar2 = dbgVar - 1;
			if (dbgVar2 > 0) {
				int dbgVar3 = dbgVar2 - 1;
				if (dbgVar3 > 0) {
					logDescentFour(dbgVar3 - 1);
				}
				Log.e(decodeText(encodedBytes[22],-encodedBytes[38],encodedBytes[121]), String.valueOf(dbgVar3));
			}
			Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x65,encodedBytes[188]), String.valueOf(dbgVar2));
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x1C,encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/**
	 * Hands the counter minus one to logDescentSix, then logs its own value.
	 */
	private void logDescentSeven(int dbgVar) {
		if (dbgVar > 0) {
			logDescentSix(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0xFC,encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/**
	 * Hands the counter minus one to logDescentFive, then logs its own value.
	 */
	private void logDescentEight(int dbgVar) {
		if (dbgVar > 0) {
			logDescentFive(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x6B,encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/**
	 * Hands the counter minus one to logDescentThree, then logs its own value.
	 */
	private void logDescentNine(int dbgVar) {
		if (dbgVar > 0) {
			logDescentThree(dbgVar - 1);
		}
		Log.e(decodeText(encodedBytes[22],encodedBytes[22]|0x72,encodedBytes[188]), String.valueOf(dbgVar));
	}
	
	/*
	 * Decodes a string from the encoded byte table.
	 * 
	 * @param obscLen the length of the string minus three
	 * 
	 * @param obscIndex the table position, counted back from 270
	 * 
	 * @param seed the value of the first character minus 32
	 * 
	 * @return the decoded string
	 */
	private static String decodeText(int obscLen, int obscIndex, int seed) {
		// The first output byte is seed + 32. Each later byte is the table entry at the next
		// position plus the previous byte minus 3. With obscLen 0 the result has 3 bytes, built
		// from table entries 271 - obscIndex and 272 - obscIndex. obscLen must be at least -2, and
		// 269 - obscIndex + length must stay inside the table, or an array exception is thrown.
		int dec = seed + 32;
		int length = obscLen + 3;
		int position = 270 - obscIndex;
		byte[] encBytes = encodedBytes;
		int index = 0;
		byte[] decBytes = new byte[length];
		while (true) {
			decBytes[index++] = (byte) dec;
			if (index == length) {
				// The zero high-byte constructor maps each byte to a char from 0 to 255, and
				// intern returns the shared instance for equal strings.
				return new String(decBytes, 0).intern();
			}
			position++;
			dec = encBytes[position] + dec - 3;
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so T is inferred as an unchecked type at each call site; the method
		// never returns, and callers write throw rethrow(t) so the compiler sees that path end.
		throw (T) thrown;
	}
}
