/*
 * Shows a list of saved entries in a fragment, lets the user filter it by typing a prefix of each
 * entry's genre, and opens VideoSliderActivity for a tapped entry. onCreateView builds a helper, a
 * connection constant, the entry list and its adapter through reflection. onResume reloads the
 * list and copies every entry's fields into parallel String arrays, where slot i of each array
 * belongs to entry i. The search listener and the click listener both read those arrays, so they
 * depend on onResume having run. onPause and onDestroyView query the connection and call its
 * second method when the query returns false, and each lifecycle callback also writes a random
 * countdown to the error log.
 */
package app.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreateView, onResume, onPause and onDestroyView pass any Throwable to rethrow, so checked
 * exceptions from reflective calls leave the method unchanged instead of being wrapped.
 */
public final class FavoriteFragment extends SherlockFragment {

	ListView favoriteList;
	BaseAdapter adapter;

	private Object network;
	/**
	 * Scratch lists rebuilt in onResume; each gains one value per entry and is then copied into
	 * the matching array field.
	 */
	private ArrayList<String> idList;
	private ArrayList<String> nameList;
	private ArrayList<String> artistList;
	private ArrayList<String> albumList;
	private ArrayList<String> ratingList;
	private ArrayList<String> genreList;
	private ArrayList<String> durationList;
	private ArrayList<String> pathList;
	private ArrayList<String> dateList;
	private ArrayList<String> extraList;
	private TextView emptyView;
	private SQLiteOpenHelper dbHelper;

	/**
	 * Entries currently shown; replaced on each onResume, emptied and refilled in place by the
	 * search listener, and read by position in the click listener.
	 */
	List<Object> items;
	Object selectedItem;
	/**
	 * Parallel arrays filled in onResume in load order; they keep the full set while a search
	 * narrows items, and they stay null until the first onResume.
	 */
	String[] ids, names, albums, artists, ratings, genres, durations, paths,
			dates, extras;

	/**
	 * Enum constant taken from a static field; the same object is the receiver for the reflective
	 * calls in onCreateView, onPause and onDestroyView.
	 */
	private Enum connection;

	// length of the current search query
	int queryLength = 0;

	/**
	 * A public no-argument constructor lets the framework re-create the fragment after a
	 * configuration change or process restart.
	 */
	public FavoriteFragment() {
		super();
	}

	/**
	 * Loads in a fixed order: the helper first, because the entry list comes from it, then the
	 * list, then the adapter that wraps that list.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			// Writes a countdown of 0 to 9 steps to the error log through the logCountdown chain.
			logCountdownD((int) (Math.random() * 10));
			View v = inflater.inflate(R.layout.fragment_favorite, container, false);
			// Needed so the framework calls onCreateOptionsMenu and the search field appears.
			setHasOptionsMenu(true);
			// get the listview
			favoriteList = (ListView) v.findViewById(R.id.lsv_favorite);
			emptyView = (TextView) v.findViewById(R.id.textView1);
			// Each reflective call sits in its own catch that throws getCause(), so the exception
			// raised inside the invoked constructor or method surfaces rather than the reflection
			// wrapper around it.
			try {
				dbHelper = (SQLiteOpenHelper) Class.forName(
						"o.\u1429").getDeclaredConstructor(new Class[] { Context.class }).newInstance(new Object[] { getActivity() });
			} catch (Throwable e) {
				throw e.getCause();
			}
			// connection is fetched and initialised with the activity here, before onPause and
			// onDestroyView call methods on it.
			connection = (Enum) Class.forName("o.\u1429$if").getField("\u02ca").get(null);
			// Hands the activity to the connection; this needs the static field read just above.
			try {
				Class.forName(
						"o.\u1429$if").getMethod("\u02ca",
						new Class[] { Context.class }).invoke(connection, new Object[] { getActivity() });
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				network = Class.forName("o.\u1d38").getDeclaredConstructor(new Class[] { Context.class }).newInstance(new Object[] { getActivity() });
			} catch (Throwable e) {
				throw e.getCause();
			}

			// Loads the entries through the helper's no-argument method; the result is cast to
			// List unchecked.
			try {
				items = (List<Object>) Class.forName(
						"o.\u1429").getMethod("\u02ca", new Class[0]).invoke(dbHelper, new Object[0]);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// The adapter receives the same list object, so in-place changes to items are seen by
			// it until a new adapter replaces it.
			try {
				adapter = (BaseAdapter) Class.forName("o.\u1420").getDeclaredConstructor(new Class[] { List.class,
						Activity.class, int.class }).newInstance(new Object[] { items, getActivity(), 0 });
			} catch (Throwable e) {
				throw e.getCause();
			}

			favoriteList.setAdapter(adapter);

			// INVISIBLE rather than GONE keeps the empty message's space in the layout when
			// entries exist.
			if (items.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.INVISIBLE);
			}

			// Captured so the anonymous listeners can reach this fragment's fields.
			final FavoriteFragment fragment = this;

			// on item click listener
			favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// Table read only by the nested decodeString below, which builds the intent extra
				// keys.
				private static final byte[] keyBytes = {
					102, -91, -117, -17, 12, 4, -2, -11, -17, 16,
					12, -13, 7, 12, 4, -2, -11, -17, 26, 2,
					-20, 14, 12, 4, -2, -11, -17, 21, 4, 12,
					4, -2, -11, -17, 26, -18, 2, 16, -20, 10,
					-7, 0, 12, 4, -2, -11, -17, 27, 1, -20,
					5, 12, -13, 7, 12, 4, -2, -11, -17, 21,
					-5, 11, -7, 1, -27, 9, 2, 5, 12, 4,
					-2, -11, -17, 27, -7, 4, 12, 4, -2, -11,
					-17, 26, -2, -15, 15, -16, 8, -8, -5, 10,
					-7, 0, 12, 4, -2, -11, -17, 9, 2, 5,
					12, 4, -2, -11, -17, 27, 1, -20, 10, 4,
					0, -5, 9, -12, 10, -7, 0
				};
				// Only read in the shown code; it is the start value for every key after the
				// first.
				private static int seed = 1;

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					try {
						// position indexes items, which after a search holds only the matching
						// entries, while the arrays sent below are the full ones built in
						// onResume.
						fragment.selectedItem = fragment.items.get(position);
						String selectedValue;
						try {
							selectedValue = (String) Class.forName("o.\u144a")
									.getMethod("\u02ca",
											new Class[0]).invoke(fragment.selectedItem, new Object[0]);
						} catch (Throwable e) {
							throw e.getCause();
						}
						// The selected entry's value must be decimal text; anything else throws
						// NumberFormatException, which rethrow passes on.
						int selectedID = Integer.parseInt(selectedValue);

						// Each extra name is built at run time by decodeString, so the keys do not
						// appear as literals here.
						Intent i = new Intent(fragment.getActivity(),
								VideoSliderActivity.class);
						// add the selected item ID
						i.putExtra(decodeString(keyBytes[41],keyBytes[41],keyBytes[41]), selectedID);
						// add the ids
						i.putExtra(decodeString(seed,keyBytes[41],keyBytes[41] | 88), fragment.ids);
						// add the names
						i.putExtra(decodeString(seed,keyBytes[50],68), fragment.names);
						// add the artists
						i.putExtra(decodeString(seed,seed+2,keyBytes[39]), fragment.artists);
						// add the ratings
						i.putExtra(decodeString(seed,seed,-keyBytes[35]), fragment.ratings);
						// add the genres
						i.putExtra(decodeString(seed,keyBytes[19],keyBytes[19] | 104), fragment.genres);
						// add the albums
						i.putExtra(decodeString(seed,seed,42), fragment.albums);
						// add the paths
						i.putExtra(decodeString(seed,keyBytes[19],seed | 96), fragment.paths);
						// add the durations
						i.putExtra(decodeString(seed,seed+5,seed | 80), fragment.durations);
						// add the dates
						i.putExtra(decodeString(seed,keyBytes[65],34), fragment.dates);
						// add the extras
						i.putExtra(decodeString(seed,keyBytes[12],56), fragment.extras);

						// start the VideoSlider activity
						startActivity(i);
					} catch (Throwable t) {
						// rethrow never returns normally; writing throw here only satisfies the
						// compiler.
						throw rethrow(t);
					}
				}

				// Builds a string of size + 8 characters: the first is initial * 6 + 80 cut to a
				// byte, and each next one is the previous value minus keyBytes[index] minus 1;
				// size 0 gives 8 characters.
				private static String decodeString(int initial, int size, int position) {
					byte[] bs = keyBytes;
					byte[] key = new byte[size + 8];
					// Reading starts at 110 - position and moves upward, so position 110 starts at
					// index 0.
					int index = 110 - position;
					int m = initial * 6 + 80;
					int iK = 0;
					while (true) {
						key[iK] = (byte) m;
						if (iK == key.length - 1) {
							return new String(key, 0).intern();
						}
						iK++;
						m = m - bs[index++] - 1;
					}
				}
			});

			// Logs an analytics event whose name is built by the outer decodeString, with the same
			// arguments used at the end of onResume.
			FlurryAgent.logEvent(decodeString(-decodeBytes[39],decodeBytes[27],decodeBytes[5]));

			return v;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Logs a countdown, queries the connection and calls its second method only when the query
	 * returns false, all before the base class tears the view down.
	 */
	@Override
	public void onDestroyView() {
		try {
			// r is 0 to 9; the nested ifs log r-3, r-2, r-1 and r after logCountdownE handles the
			// rest, so the log reads 0 up to r: for r = 2 the innermost test 0 > 0 fails and the
			// lines show 0, 1, 2.
			final int r = (int) (Math.random() * 10);
			if(r > 0) {
				if(r-1 > 0) {
					if(r-1-1 > 0){
						if(r-1-1-1 > 0)
							logCountdownE(r-1-1-1-1);
						Log.e(decodeString(-decodeBytes[37],decodeBytes[5],decodeBytes[27]),String.valueOf(r-1-1-1));
					}
					Log.e(decodeString(-decodeBytes[25],decodeBytes[5],decodeBytes[27]),String.valueOf(r-1-1));
				}
				Log.e(decodeString(-decodeBytes[42],decodeBytes[5],decodeBytes[27]),String.valueOf(r-1));
			}
			Log.e(decodeString(decodeBytes[5],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
			boolean result;
			// The Boolean returned by the connection's no-argument method is unboxed into result,
			// so it must not be null.
			try {
				result = (Boolean) Class.forName(
						"o.\u1429$if").getMethod("\u02ca", new Class[0]).invoke(connection, new Object[0]);
			} catch (Throwable e) {
				throw e.getCause();
			}
			if (!result) {
				try {
					Class.forName(
							"o.\u1429$if").getMethod("\u02cb", new Class[0]).invoke(connection, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}
			// super.onDestroyView runs last, after the connection calls above.
			super.onDestroyView();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same connection check as onDestroyView, but here the base class runs first.
	 */
	@Override
	public void onPause() {
		try {
			super.onPause();
			// For r = 3, logCountdownB(2) calls G(1), which calls F(0); the lines show 0, 1, 2,
			// then 3 from the log below.
			final int r = (int) (Math.random() * 10);
			if(r > 0)
				logCountdownB(r-1);
			Log.e(decodeString(12,decodeBytes[5],decodeBytes[27]),String.valueOf(r));
			boolean result;
			try {
				result = (Boolean) Class.forName(
						"o.\u1429$if").getMethod("\u02ca", new Class[0]).invoke(connection, new Object[0]);
			} catch (Throwable e) {
				throw e.getCause();
			}
			if (!result) {
				try {
					Class.forName(
							"o.\u1429$if").getMethod("\u02cb", new Class[0]).invoke(connection, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Reloads on every resume, builds a fresh adapter and rebuilds the parallel arrays that search
	 * and click rely on.
	 */
	@Override
	public void onResume() {
		try {
			final int r = (int) (Math.random() * 10);
			if(r > 0)
				logCountdownA(r-1);
			Log.e(decodeString(decodeBytes[40],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
			super.onResume();
			// A new list replaces items, so any narrowing from an earlier search is dropped.
			try {
				items = (List<Object>) Class.forName(
						"o.\u1429").getMethod("\u02ca", new Class[0]).invoke(dbHelper,new Object[0]);
			} catch (Throwable e) {
				throw e.getCause();
			}

			try {
				adapter = (BaseAdapter) Class.forName("o.\u1420").getDeclaredConstructor(new Class[] {
						List.class, Activity.class, int.class }).newInstance(new Object[] { items,
						getActivity(), 0 });
			} catch (Throwable e) {
				throw e.getCause();
			}

			favoriteList.setAdapter(adapter);

			if (items.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.INVISIBLE);
			}

			idList = new ArrayList<String>();
			nameList = new ArrayList<String>();
			artistList = new ArrayList<String>();
			albumList = new ArrayList<String>();
			ratingList = new ArrayList<String>();
			genreList = new ArrayList<String>();
			durationList = new ArrayList<String>();
			pathList = new ArrayList<String>();
			dateList = new ArrayList<String>();
			extraList = new ArrayList<String>();
			// The lists are still empty here, so each array starts with length 0, and toArray
			// below returns a new array sized to its list on each call.
			ids = new String[idList.size()];
			names = new String[nameList.size()];
			albums = new String[albumList.size()];
			artists = new String[artistList.size()];
			ratings = new String[ratingList.size()];
			genres = new String[genreList.size()];
			durations = new String[durationList.size()];
			paths = new String[pathList.size()];
			dates = new String[dateList.size()];
			extras = new String[extraList.size()];
			// Copies each entry's ten fields by index, so slot i of every array matches
			// items.get(i); with no entries all arrays stay empty.
			for(int i=0;i<items.size();i++){
				Object item = items.get(i);
				try {
					idList.add((String) Class.forName("o.\u144a").getMethod(
							"\u02cb", new Class[0]).invoke(item, new Object[0]));
				} catch (Throwable e) {
					throw e.getCause();
				}
				// Re-copied after every add; after the last pass each array holds items.size()
				// values.
				ids = idList.toArray(ids);
				try {
					nameList.add((String) Class.forName("o.\u144a").getMethod(
							"\u02bc", new Class[0]).invoke(item, new Object[0]));
				} catch (Throwable e) {
					throw e.getCause();
				}
				names = nameList.toArray(names);
				Object album;
				try {
					album = Class.forName("o.\u144a").getMethod(
							"\u02ca", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				// String.valueOf turns a null into the text "null" for album, artist, rating,
				// genre, duration and path, while id, name, date and extra are cast as they are
				// and may stay null.
				albumList.add(String.valueOf(album));
				albums = albumList.toArray(albums);
				Object artist;
				try {
					artist = Class.forName("o.\u144a").getMethod(
							"\u02bb", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				artistList.add(String.valueOf(artist));
				artists = artistList.toArray(artists);
				Object rating;
				try {
					rating = Class.forName("o.\u144a").getMethod(
							"\u02cf", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				ratingList.add(String.valueOf(rating));
				ratings = ratingList.toArray(ratings);
				Object genre;
				try {
					genre = Class.forName("o.\u144a").getMethod(
							"\u02ce", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				genreList.add(String.valueOf(genre));
				genres = genreList.toArray(genres);
				Object duration;
				try {
					duration = Class.forName("o.\u144a").getMethod(
							"\u141d", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				durationList.add(String.valueOf(duration));
				durations = durationList.toArray(durations);
				Object path;
				try {
					path = Class.forName("o.\u144a").getMethod(
							"\u02bd", new Class[0]).invoke(item, new Object[0]);
				} catch (Throwable e) {
					throw e.getCause();
				}
				pathList.add(String.valueOf(path));
				paths = pathList.toArray(paths);
				try {
					dateList.add((String) Class.forName("o.\u144a").getMethod(
							"\u037a", new Class[0]).invoke(item, new Object[0]));
				} catch (Throwable e) {
					throw e.getCause();
				}
				dates = dateList.toArray(dates);
				try {
					extraList.add((String) Class.forName("o.\u144a").getMethod(
							"\u1fbe", new Class[0]).invoke(item, new Object[0]));
				} catch (Throwable e) {
					throw e.getCause();
				}
				extras = extraList.toArray(extras);
			}
			FlurryAgent.logEvent(decodeString(-decodeBytes[39],decodeBytes[27],decodeBytes[5]));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Inflates the search menu and wires its SearchView: losing focus collapses it, and each text
	 * change rebuilds items from the parallel arrays by genre prefix.
	 */
	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		// logCountdownH descends through the other helpers while r allows, and r itself is logged
		// last.
		final int r = (int) (Math.random() * 10);
		if(r > 0)
			logCountdownH(r-1);
		Log.e(decodeString(-decodeBytes[10],decodeBytes[5],decodeBytes[27]),String.valueOf(r));

		inflater.inflate(R.menu.menu_search, menu);
		final SearchView searchView = (SearchView) menu.findItem(
				R.id.search)
				.getActionView();

		final FavoriteFragment fragment = this;
		final MenuItem searchItem = menu.findItem(R.id.search);

		searchView
				.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(final View v,
							final boolean hasFocus) {
						// Clearing the query with submit false leaves the field empty without a
						// submit.
						if (!hasFocus) {
							searchItem.collapseActionView();
							searchView.setQuery("", false);
						}
					}
				});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			// Returning true reports the submit as handled, so the SearchView takes no default
			// action; filtering happens only on text change.
			@Override
			public boolean onQueryTextSubmit(final String newText) {
				return true;
			}

			@Override
			public boolean onQueryTextChange(final String newText) {
				try {
					fragment.queryLength = newText.length();
					// Empties the very list the current adapter holds before refilling it.
					fragment.items.clear();

					// An entry matches when its genre is at least as long as the query and starts
					// with it, ignoring case: query "ro" keeps "Rock" but skips "R"; an empty
					// query has length 0 and matches every entry.
					for (int i = 0; i < genres.length; i++)
						if (queryLength <= genres[i].length())
							if (newText.toString().equalsIgnoreCase(
									(String) genres[i].subSequence(0, queryLength))) {
								// Builds a fresh entry from slot i of all ten arrays through the
								// class's String setters.
								Object item;
								try {
									item = Class.forName("o.\u144a").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02ca", new Class[] { String.class }).invoke(item, new Object[] { albums[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02bb", new Class[] { String.class }).invoke(item, new Object[] { artists[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02bc", new Class[] { String.class }).invoke(item, new Object[] { names[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u037a", new Class[] { String.class }).invoke(item, new Object[] { dates[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u141d", new Class[] { String.class }).invoke(item, new Object[] { durations[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02bd", new Class[] { String.class }).invoke(item, new Object[] { paths[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02cb", new Class[] { String.class }).invoke(item, new Object[] { ids[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02ce", new Class[] { String.class }).invoke(item, new Object[] { genres[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u02cf", new Class[] { String.class }).invoke(item, new Object[] { ratings[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								try {
									Class.forName("o.\u144a").getMethod("\u1fbe", new Class[] { String.class }).invoke(item, new Object[] { extras[i] });
								} catch (Throwable e) {
									throw e.getCause();
								}
								// Appended in array order, so the narrowed list keeps the load
								// order.
								items.add(item);
							}
					// A new adapter over the refilled list replaces the old one.
					try {
						fragment.adapter = (BaseAdapter) Class.forName("o.\u1420").getDeclaredConstructor(new Class[] {
								List.class, Activity.class, int.class }).newInstance(new Object[] { fragment.items,
								fragment.getActivity(), 0 });
					} catch (Throwable e) {
						throw e.getCause();
					}
					fragment.favoriteList.setAdapter(fragment.adapter);
					// Returning false leaves any default handling of the text change to the
					// SearchView.
					return false;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});
	}

	/**
	 * Each logCountdown helper calls another with r-1 while r > 0 and then logs r, so the deepest
	 * call logs first and the lines read 0 up to r; depth is r+1.
	 */
	private void logCountdownA(int r) {
		if(r > 0)
			logCountdownD(r-1);
		Log.e(decodeString(decodeBytes[47],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownB(int r) {
		if(r > 0)
			logCountdownG(r-1);
		Log.e(decodeString(decodeBytes[3],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
		
	}

	/**
	 * B, G, F, E and C form a cycle, which still ends because r drops by one per call.
	 */
	private void logCountdownC(int r) {
		if(r > 0)
			logCountdownB(r-1);
		Log.e(decodeString(12,decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownD(int r) {
		if(r > 0)
			logCountdownG(r-1);
		Log.e(decodeString(decodeBytes[27],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownE(int r) {
		if(r > 0)
			logCountdownC(r-1);
		Log.e(decodeString(decodeBytes[34],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownF(int r) {
		if(r > 0)
			logCountdownE(r-1);
		Log.e(decodeString(-decodeBytes[19],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownG(int r) {
		if(r > 0)
			logCountdownF(r-1);
		Log.e(decodeString(-decodeBytes[4],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}

	private void logCountdownH(int r) {
		if(r > 0)
			logCountdownA(r-1);
		Log.e(decodeString(decodeBytes[40],decodeBytes[5],decodeBytes[27]),String.valueOf(r));
	}
	
	/**
	 * Byte table read only by the outer decodeString for log tags and the analytics event name.
	 */
	private static final byte[] decodeBytes = {
			28, 27, 84, 2, -5, 1, -5, 2, -6, 2, -4, -5, -6, -2, -4, -1, -6, -5, -2, -9,
			-3, -1, -4, -3, -2, -8, -3, 0, -5, -4, -1, -18, -1, -9, 3, -9, 17, -11, -1, -13, 
			7, -19, -10, 19, -17, -9, -3, 6, 0
	};
	
	/**
	 * Builds a string of 20 - size * 17 characters: size 0 gives 20 and size 1 gives 3.
	 */
	private static String decodeString(int position, int size, int initial) {
		byte[] bs = decodeBytes;
		byte key[] = new byte[20 - size * 17];
		int index = position * 2 + 4;
		// The first character is initial * 57 + 51 cut to a byte; each next one adds
		// decodeBytes[index] plus 4, starting at position * 2 + 4, so position 0 reads from index
		// 4.
		int m = initial * 57 + 51;
		int iK = 0;
		while (true) {
			key[iK++] = (byte) m;
			if (iK == key.length) {
				// The String(byte[], int) constructor with high byte 0 maps each byte to the char
				// with the same low 8 bits; interning returns one shared instance per distinct
				// text.
				return new String(key,0).intern();
			}
			m = bs[index++] + m + 4;
		}
	}

	// throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the Throwable, checked or not, is thrown as is and
		// callers need no throws clause for it.
		throw (T) thrown;
	}
}
