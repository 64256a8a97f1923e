/*
 * Shows a list of items fetched as JSON, with native ad rows mixed in and a search box that
 * filters the list. onCreateView resets all state and asks a reflective check whether loading may
 * go ahead. If it may, it starts LoadTask with a request string; if not, it shows a toast and an
 * alert. LoadTask parses the reply into item objects in items and copies each item's fields into
 * parallel lists and arrays, then calls setupAdapter. Search rebuilds items from those arrays, a
 * row click sends the arrays to VideoSliderActivity, and every literal string is built at run time
 * by a decode method.
 */
package app.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.NativeAdsAdapter;
import com.xavioollaven.PhotoSlideshowSoftware.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LatestFragment extends SherlockFragment {

	/**
	 * Source table for the static decode method; each call reads a run of it starting at start +
	 * 4.
	 */
	private static final byte[] data = { 73, -60, -22, -96, -1, 47, -47, -5, 53, -48, -7, 1, 48, -44, -3, 0, 44, -46,
			-4, 43, -44, -2, 2, -9, 5, -7, 7, 0, -5, 46, -50, 48, -44, -2, -6, -5, 1, 4, -6, 2, -2, -1, 42, 2, -53, 53,
			-50, 2, -9, 49, -47, -1, 2, -7, 49, -46, 45, -44, -5, 1, -7, -2, 6, 43, -48, -2, 73, -52, -14, -11, 71, -50,
			-12, -3, 32, -80, 45, 22, 14, 2, -9, 2, -8, -76, 34, 43, -2, -1, -10, -3, 16, -12, 5, -2, -78, -1, -1, 49,
			14, -8, -59, 51, 11, -2, 5, -16, 8, 5, -22, 22, -14, -6, 0, 9, 3, -70, 65, -9, 7, -50, 35, 5, -6, -40, 1,
			-3, 6, -7, 18, -16, 17, -23, 23, 5, -20, 2, -13, 7, -7, -2, 26, -11, -4, -7, -13, 27, -8, -5, 17, -15, -70,
			66, 11, -2, -1, -10, -3, 16, -85, 83, -6, -80, 86, -9, 2, -8, -3, 4, -8, -72, 40, 36, 5, -16, 12, -5, -10,
			14, -85, 66, 11, -2, -1, -10, -3, 16, -12, 5, -2, 2, -15, 2, -6, 12, -12, 18, -16, 13, 0, -22, 22, -14, -6,
			0, 9, 3, 36, 5, -16, 12, -5, -10, 14, -85, 34, 43, -2, -1, -10, -3, 16, -12, 5, -2, -79, 36, 44, -1, -4, 2,
			4, -6, 10, 2, 11, -2, 5, -16, 8, 5, 10, -12, 4, -10, -12, 25, -23, -6, 26, -24, -8, 17, -12, -9, 11, -1,
			-5, -55, -12, -1, 58, -10, 12, -10, 13, -17, 11, -1, -5, -3, 4, -8, -58, 64, 2, -12 };
	/**
	 * Always 1, so expressions such as offset | 0x1e give the literal's value plus one where the
	 * low bit is clear, here 31.
	 */
	private static int offset = 1;
	/**
	 * Created reflectively in the constructor and used as the receiver of the alert call whenever
	 * loading is refused.
	 */
	Object alerts;
	private ListView listView;
	private ArrayAdapter adapter;
	private ArrayList<String> urlList;
	ArrayList<String> titleList;
	ArrayList<String> idList;
	ArrayList<String> descriptionList;
	ArrayList<String> dateList;
	ArrayList<String> thumbnailList;
	ArrayList<String> authorList;
	ArrayList<String> ratingList;
	/**
	 * Parallel arrays filled only by LoadTask: index i of each describes the same loaded item.
	 * Search reads them and never changes them, so they always hold the full last load.
	 */
	String[] ids;
	String[] dates;
	String[] descriptions;
	/**
	 * Length of the latest search text; it is also the prefix length compared against each
	 * description.
	 */
	int queryLength;
	String[] thumbnails;
	String[] authors;
	String[] ratings;
	String[] titles;
	String[] urls;
	/**
	 * Backing list of the row adapter. It holds either every loaded item or, during a search, only
	 * the matches.
	 */
	ArrayList items;
	/**
	 * Built with the activity as its context; it is not read anywhere below.
	 */
	private Object network;
	/**
	 * Last item touched, either by a click or by the copy loop in onPostExecute.
	 */
	private Object currentItem;
	/**
	 * Kept so onDestroyView can cancel the load and close its dialog.
	 */
	private LoadTask loadTask;

	/**
	 * Creating the alerts object here means a fragment cannot exist without it. Any failure is
	 * rethrown as its cause, so the caller sees the exception thrown inside that constructor.
	 */
	public LatestFragment() throws Throwable {
		queryLength = 0;
		try {
			alerts = Class.forName("o.\u1d36") //$NON-NLS-1$
					.getDeclaredConstructor().newInstance();
		} catch (Throwable e) {
			// Reflection wraps errors thrown by the invoked code; getCause unwraps them. The same
			// pattern follows every reflective call below.
			throw e.getCause();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Math.random() * 10 truncates to 0..9, so this logs between 1 and 10 lines.
			logCountdown((int) (10 * Math.random()));

			final View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
			// Without this the fragment's onCreateOptionsMenu is never called and the search item
			// does not appear.
			setHasOptionsMenu(true);

			listView = (ListView) rootView.findViewById(R.id.lsv_latest);

			// All lists are recreated on each onCreateView, so a recreated view starts empty and
			// never appends to an old load.
			items = new ArrayList();
			titleList = new ArrayList();
			urlList = new ArrayList();
			idList = new ArrayList();
			descriptionList = new ArrayList();
			dateList = new ArrayList();
			thumbnailList = new ArrayList();
			authorList = new ArrayList();
			ratingList = new ArrayList();

			// Zero-length arrays give toArray its element type. They also mean a click before any
			// load sends empty arrays.
			titles = new String[titleList.size()];
			urls = new String[urlList.size()];
			ids = new String[idList.size()];
			dates = new String[dateList.size()];
			descriptions = new String[descriptionList.size()];
			thumbnails = new String[thumbnailList.size()];
			authors = new String[authorList.size()];
			ratings = new String[ratingList.size()];

			try {
				network = Class.forName("o.\u1d38").getDeclaredConstructor(Context.class) //$NON-NLS-1$
						.newInstance(getActivity());
			} catch (Throwable e) {
				throw e.getCause();
			}

			boolean canLoad;
			try {
				// The check is static and runs before any request is built; its Boolean result
				// chooses between the two branches below.
				canLoad = (Boolean) Class.forName("o.\u1d38").getMethod("\u02ca", Activity.class) //$NON-NLS-1$ //$NON-NLS-2$
						.invoke(null, getActivity());
			} catch (Throwable e) {
				throw e.getCause();
			}

			// The request is built and loaded only when the check above allows it. Otherwise the
			// user sees a message and an alert, shown with false as the last argument.
			if (canLoad) {
				String requestStart = decode(122, data[140], data[130]).equals(decode(122, data[140], data[130]))
						? decode(250, data[151], -data[134])
						: decode(122, data[140], data[130]);
				String requestMiddle;
				if (decode(data[15], data[174], data[174] | 0x11)
						.equals(decode(offset | 0xe4, data[140], offset | 0x12))) {
					requestMiddle = decode(offset | 0x1e, data[90], data[90] | 0xd);
				} else {
					requestMiddle = decode(data[15], data[174], data[174] | 0x11);
				}
				// The request is joined from four decoded pieces and written to the error log
				// before the task starts.
				String request = requestStart + decode(offset | 0x5c, data[113], data[245]) + requestMiddle
						+ decode(62, data[15], data[62]);
				Log.e(decode(226, data[120], offset), request);

				loadTask = new LoadTask();
				// The single string becomes params[0] in doInBackground.
				loadTask.execute(new String[] { request });
			} else {
				String message = decode(-data[115], data[170], offset | 20);
				logCountdown((int) (10 * Math.random()));
				Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
				try {
					Class.forName("o.\u1d36") //$NON-NLS-1$
							.getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class) //$NON-NLS-1$
							.invoke(alerts, getActivity(), decode(202, data[120], data[77]),
									decode(offset | 140, data[42], data[42]), false);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// Source table used only by this listener's own decode.
				private final byte[] encoded = { 125, -30, 122, -54, 9, 1, -5, -14,
						-20, 13, 9, -16, 4, 9, 1, -5, -14, -20, 23, -1,
						-23, 11, 9, 1, -5, -14, -20, 18, 1, 9, 1, -5,
						-14, -20, 23, -21, -1, 13, -23, 7, -10, -3, 9, 1,
						-5, -14, -20, 24, -2, -23, 2, 9, -16, 4, 9, 1,
						-5, -14, -20, 24, -10, 1, 9, 1, -5, -14, -20, 23,
						-5, -18, 12, -19, 5, -11, -8, 7, -10, -3, 9, 1,
						-5, -14, -20, 6, -1, 2, -3, -8, 6, -15, 7, -10, -3
							};

				// First byte is 86 - 6 * prime; each next byte subtracts the table entry at 86 -
				// key1 onward plus 4. The result holds 8 + key2 bytes, so key2 = 0 gives 8.
				private String decode(int prime, int key1, int key2) {
					int curr = 86 - key1;
					int key = 86 - (6 * prime);
					byte[] output = new byte[8 + key2];
					int dest = output.length - 1;
					for (int i = 0;; i++) {
						output[i] = (byte) key;
						if (i == dest) {
							break;
						}
						int next = encoded[curr];
						key = key - next - 4;
						curr++;
					}
					// The hibyte-0 String constructor makes each char the unsigned byte value.
					// Interning returns the shared instance for equal text.
					return new String(output, 0).intern();
				}

				@Override
				public final void onItemClick(AdapterView parent, View view, int position, long id) {
					try {
						// position counts the ad rows too, so the list's adapter gives the item at it,
						// from the full load or the current search matches.
						currentItem = parent.getItemAtPosition(position);
						int itemId;
						try {
							// The id is read back from the clicked item object itself, not from
							// the ids array, so it stays correct while a search has shortened the
							// list.
							itemId = (Integer) Class.forName("o.\ufb39").getMethod("\u02ca", new Class[0]) //$NON-NLS-1$ //$NON-NLS-2$
									.invoke(currentItem, new Object[0]);
						} catch (Throwable e) {
							throw e.getCause();
						}
						Intent callingIntent = new Intent(getActivity(), VideoSliderActivity.class);

						// Besides the clicked item's id, all eight full arrays are sent even while
						// a search is active, so the next activity gets the whole load.
						callingIntent.putExtra(decode(encoded[5], encoded[5] - 1, encoded[5] - 1), itemId);

						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x40, encoded[5] - 1), titles);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x2c, encoded[72]), urls);
						callingIntent.putExtra(decode(encoded[5] - 1, - encoded[74], encoded[5]), dates);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x52, encoded[50]), descriptions);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x20, encoded[5]), ids);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x49, encoded[50]), thumbnails);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[5] - 1 | 0x39, encoded[83]), authors);
						callingIntent.putExtra(decode(encoded[5] - 1, encoded[47], encoded[4]), ratings);
						startActivity(callingIntent);

						return;
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}

				// Throws any Throwable without declaring it. The RuntimeException return type lets
				// callers write throw rethrow(e) so the compiler treats that path as ended.
				private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
					throw (T) x;
				}

			});

			// An analytics event is logged on every view creation, whether or not loading was
			// allowed.
			FlurryAgent.logEvent(decode(offset | 184, -data[115], -data[149]));

			return rootView;
		} catch (Throwable e) {
			// Checked exceptions from the reflective calls leave onCreateView unchanged, because
			// its override cannot declare them.
			throw rethrow(e);
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// A load still running has no screen left to fill: it is dropped, and its dialog closed.
		// The next onCreateView loads again.
		if (loadTask != null) {
			// cancel(false) lets doInBackground finish, but AsyncTask then calls onCancelled
			// instead of onPostExecute, so no list work runs on a dead view.
			loadTask.cancel(false);
			loadTask.dialog.dismiss();
		}
	}

	/**
	 * Builds a fresh adapter over items each time it is called, both after a load and after every
	 * search keystroke.
	 */
	public final void setupAdapter() throws Throwable {

		logCountdown((int) (10 * Math.random()));

		try {
			// The row adapter gets the activity, the row layout, the shared items list and 0.
			adapter = (ArrayAdapter) Class.forName("o.\u1423") //$NON-NLS-1$
					.getDeclaredConstructor(Activity.class, int.class, List.class, int.class)
					.newInstance(getActivity(), R.layout.latest_lsv_item, items, 0);
		} catch (Throwable e) {
			throw e.getCause();
		}

		// The native ad adapter wraps the row adapter, so list positions count ad rows as well as
		// item rows.
		final NativeAdsAdapter nativeAdapter = MobileCore.buildNativeAdsAdapter(getActivity(),
				adapter, R.layout.mobilecore_native_ad);

		// Ad rows go at these five list positions, so with enough items the first item row is
		// position 0 and the next is position 2.
		nativeAdapter.setAdsPositions(1, 6, 11, 16, 21);

		listView.setAdapter(nativeAdapter);
	}

	/**
	 * Raw AsyncTask: params arrive as Object[] and the result as Object, so both are cast by hand.
	 */
	final class LoadTask extends AsyncTask {
		/**
		 * Set in onPreExecute on the UI thread before the work starts. That is why onDestroyView
		 * can dismiss it without a null check.
		 */
		private ProgressDialog dialog;
		private final byte[] bytes = { 40, -57, 68, 42, 15, 2, 9, -12, 12, 9, 2, 3, 3, 0, 22, -12, -8, 14, -5, -4, 15,
				3, -1, -51, -8, 3, 75, 3, 3, -70, 78, -7, 9, 2, 4, -16, 6, -52, 56, 15, 1, -59, 75, -19, 22, -14, 8, -38,
				58, -54, 4, 17, -13, 18, -6, 10, 7, -8, 9, 2, 36, -76, 49, 26, 18, 6, -5, 6, -4, -72, 38, 47, 2, 3, -6,
				1, 20, -8, 9, 2, 21, 16, 7, -14, 16, -79, 38, 47, 2, 3, -6, 1, 20, -8, 9, 2, -75, 40, 48, 3, 0, 6, -2,
				-18, 13, -2 };
		/**
		 * Output length is 31 - size, so size 28 gives 3 bytes. The first byte is seed + 46, and
		 * each next byte adds the table entry from start + 5 onward, minus 3.
		 */
		private String decode(int seed, int start, int size) {
			byte[] source = this.bytes;
			int value = seed + 46;
			int position = start + 4;
			int count = 0;
			int length = 31 - size;
			byte[] output = new byte[length];
			while (true) {
				output[count] = (byte) value;
				count++;
				position++;
				if (count == length) {
					break;
				}
				value = source[position] + value - 3;
			}
			return new String(output, 0).intern();
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread during execute, before doInBackground.
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage(getString(R.string.loading) + decode(bytes[13], bytes[36], 28));
			// The user cannot cancel the dialog, so it stays up until onPostExecute or onDestroyView
			// dismisses it.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected final Object doInBackground(Object[] params) {
			try {
				// Cast back to String[] because execute was passed a String array.
				String request = ((String[]) params)[0];
				Object response = null;

				try {
					// Runs off the UI thread. The returned object is cast to String in
					// onPostExecute, so the static method must return a String or null.
					response = Class.forName("o.\u1d38").getMethod("\u02ca", String.class) //$NON-NLS-1$ //$NON-NLS-2$
							.invoke(null, request);
				} catch (Throwable e) {
					throw e.getCause();
				}

				return response;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected final void onPostExecute(Object result) {
			try {
				// Runs on the UI thread after a successful, uncancelled background step.
				String jsonStr = (String) result;
				super.onPostExecute(jsonStr);

				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				// A null or empty reply skips parsing and shows a toast and an alert; items stays
				// empty and setupAdapter is not called.
				if (jsonStr == null || jsonStr.length() == 0) {
					String message = decode(bytes[70] - 1, bytes[26], bytes[46]);
					logCountdown((int) (10 * Math.random()));
					Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

					String firstText = decode(bytes[70] - 1, bytes[26], bytes[46]);
					String secondText = decode(32, 55, bytes[55]);

					try {
						Class.forName("o.\u1d36") //$NON-NLS-1$
								.getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class) //$NON-NLS-1$
								.invoke(alerts, getActivity(), firstText, secondText, false);
					} catch (Throwable e) {
						throw e.getCause();
					}
				} else {
					JSONArray results = null;
					try {
						JSONObject jsonObj = new JSONObject(jsonStr);
						// The reply must be a JSON object holding an array under the decoded key;
						// otherwise JSONException jumps to the catch below.
						results = jsonObj.getJSONArray(decode(53, bytes[22], bytes[22] & 23));

						// Each array element becomes one item object, and its array index i is set
						// as its numeric id.
						for (int i = 0; i < results.length(); i++) {
							JSONObject obj = results.getJSONObject(i);
							Object obj2 = null;

							try {
								obj2 = Class.forName("o.\ufb39").getDeclaredConstructor(new Class[0]) //$NON-NLS-1$
										.newInstance(new Object[0]);
							} catch (Throwable e) {
								throw e.getCause();
							}

							try {
								Class.forName("o.\ufb39").getMethod("\u02ca", new Class[] { Integer.TYPE }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj2, new Object[] { i });
							} catch (Throwable e) {
								throw e.getCause();
							}

							// One field is stored twice: once with a decoded prefix through one
							// setter, and once unchanged through the next.
							final String concat = decode(bytes[48], bytes[4], bytes[13])
									.concat(obj.getString(decode(bytes[26], 97, bytes[63])));
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u02ca", new Class[] { String.class }).invoke(obj2, new Object[] { concat });
							} catch (Throwable e) {
								throw e.getCause();
							}

							String plain = obj.getString(decode(bytes[26], 97, bytes[63]));
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u02cb", new Class[] { String.class })
										.invoke(obj2, new Object[] { plain });
							} catch (Throwable e) {
								throw e.getCause();
							}

							String second = obj.getString(decode(-bytes[29], bytes[8] - 1, bytes[63]));
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u02ce", new Class[] { String.class }).invoke(obj2, new Object[] { second });
							} catch (Throwable e) {
								throw e.getCause();
							}

							String third = obj.getString(decode(-bytes[49], bytes[46], bytes[46] | 0x13));
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u02cf", new Class[] { String.class })
										.invoke(obj2, new Object[] { third });
							} catch (Throwable e) {
								throw e.getCause();
							}

							String fourth = obj.getString(decode(-bytes[49], 45, bytes[76]));
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u02bb", new Class[] { String.class }).invoke(obj2, new Object[] { fourth });
							} catch (Throwable e) {
								throw e.getCause();
							}

							// The last setter always receives an empty string rather than a value
							// from the JSON.
							try {
								Class.forName("o.\ufb39") //$NON-NLS-1$
										.getMethod("\u141d", new Class[] { String.class }).invoke(obj2, new Object[] { "" }); //$NON-NLS-1$
							} catch (Throwable e) {
								throw e.getCause();
							}

							// Items are appended in JSON order, so item i and array element i line
							// up.
							items.add(obj2);

						}
					} catch (JSONException e) {
						// A malformed element stops parsing there, but items added before it
						// remain and are still shown.
						e.printStackTrace();
					}

					// Copies each item's fields into the parallel lists through reflective
					// getters, keeping one index per item across all eight lists.
					for (int i = 0; i < items.size(); i++) {
						currentItem = items.get(i);

						try {
							titleList.add((String) Class.forName("o.\ufb39").getMethod("\u02ce", new Class[0]) //$NON-NLS-1$ //$NON-NLS-2$
									.invoke(currentItem, new Object[0]));
						} catch (Throwable e) {
							throw e.getCause();
						}

						// toArray returns a new array whenever the list has outgrown the given
						// one, so after three items titles has length 3; the same holds for each
						// array below.
						titles = titleList.toArray(titles);

						try {
							idList.add(String.valueOf((Integer) Class.forName("o.\ufb39") //$NON-NLS-1$
									.getMethod("\u02ca", new Class[0]).invoke(currentItem, new Object[0])));
						} catch (Throwable e) {
							throw e.getCause();
						}

						ids = idList.toArray(ids);

						try {
							dateList.add(String.valueOf(
									Class.forName("o.\ufb39") //$NON-NLS-1$
											.getMethod("\u02cb", new Class[0]).invoke(currentItem, new Object[0])));
						} catch (Throwable e) {
							throw e.getCause();
						}

						dates = dateList.toArray(dates);

						try {
							descriptionList.add(String.valueOf(
									Class.forName("o.\ufb39") //$NON-NLS-1$
											.getMethod("\u02cf", new Class[0]).invoke(currentItem, new Object[0])));
						} catch (Throwable e) {
							throw e.getCause();
						}

						descriptions = descriptionList.toArray(descriptions);

						try {
							thumbnailList.add(String.valueOf(Class.forName("o.\ufb39") //$NON-NLS-1$
									.getMethod("\u141d", new Class[0]).invoke(currentItem, new Object[0])));
						} catch (Throwable e) {
							throw e.getCause();
						}

						thumbnails = thumbnailList.toArray(thumbnails);

						try {
							authorList.add(
									String.valueOf(
											(Class.forName("o.\ufb39") //$NON-NLS-1$
													.getMethod("\u02bb", new Class[0]).invoke(currentItem, new Object[0]))));
						} catch (Throwable e) {
							throw e.getCause();
						}

						authors = authorList.toArray(authors);

						try {
							ratingList.add((String) Class.forName("o.\ufb39") //$NON-NLS-1$
									.getMethod("\u02bc", new Class[0]).invoke(currentItem, new Object[0]));
						} catch (Throwable e) {
							throw e.getCause();
						}

						ratings = ratingList.toArray(ratings);
					}

					// Shows the rows only after the arrays are complete, so searches and clicks on
					// them see the full load.
					setupAdapter();
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T) x;
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_search, menu);
		logCountdown((int) (10 * Math.random()));

		// The search item's action view is the ActionBarSherlock SearchView declared in the menu
		// resource.
		final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		final MenuItem item = menu.findItem(R.id.search);

		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public final void onFocusChange(View view, boolean hasQueryTextFocus) {
				// Losing focus collapses the search field and clears its text.
				if (!hasQueryTextFocus) {
					item.collapseActionView();
					searchView.setQuery("", false); //$NON-NLS-1$
				}
			}
		});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public final boolean onQueryTextSubmit(String query) {
				// Returning true consumes the submit; filtering already happens on each change.
				return true;
			}

			@Override
			public final boolean onQueryTextChange(String newText) {
				try {
					// Each change rebuilds the match list from the full arrays, so deleting
					// characters widens the results again.
					queryLength = newText.length();
					items.clear();

					for (int i = 0; i < descriptions.length; i++) {
						// Case-insensitive prefix match on descriptions: query "ab" matches
						// "About". A description shorter than the query is skipped before
						// subSequence could run past its end. An empty query matches every item.
						if ((queryLength <= descriptions[i].length()) && newText.toString().equalsIgnoreCase(
								(String) descriptions[i].subSequence(0, queryLength))) {
							Object obj = null;
							try {
								obj = Class.forName("o.\ufb39") //$NON-NLS-1$
										.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
							} catch (Throwable e) {
								throw e.getCause();
							}
							// ids holds the numbers written by String.valueOf during the load, so
							// parseInt here gets back the original index.
							int itemId = Integer.parseInt(ids[i]);
							try {
								Class.forName("o.\ufb39").getMethod("\u02ca", new Class[] { Integer.TYPE }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { itemId });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u02bb", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { ratings[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u02cf", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { thumbnails[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u141d", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { authors[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u02cb", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { titles[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u02ce", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { descriptions[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							try {
								Class.forName("o.\ufb39").getMethod("\u02ca", new Class[] { String.class }) //$NON-NLS-1$ //$NON-NLS-2$
										.invoke(obj, new Object[] { dates[i] });
							} catch (Throwable e) {
								throw e.getCause();
							}
							// Matches keep the order of the full load.
							items.add(obj);
						}
					}

					// A new adapter over the filtered items replaces the old one on every
					// keystroke.
					setupAdapter();

					// Returning false leaves the SearchView's default handling of the change in
					// place.
					return false;
				} catch (Throwable e) {
					throw rethrow(e);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
				throw (T) x;
			}

		});

	}

	/**
	 * Recurses down to 0 before logging, so the lines come out in rising order, 0 through count,
	 * count + 1 lines in all. A negative count logs just once.
	 */
	public final void logCountdown(int count) {

		if (count > 0) {
			logCountdown(count - 1);
		}

		Log.e(decode(120, data[197], data[15]), String.valueOf(count));
	}

	/**
	 * Output length is size + 3. The first byte is seed + 38, and each next byte adds the table
	 * entry at start + 4 onward, plus 1.
	 */
	private static String decode(int start, int seed, int size) {
		int index = 0;
		byte[] source = data;
		int step = seed + 38;
		int length = size + 3;
		int position = start + 4;
		byte[] output = new byte[length];
		int last = length - 1;
		int current = step;
		while (true) {
			output[index] = (byte) current;
			if (index == last) {
				break;
			}
			step = source[position];
			// Each byte depends on the one before it, so every later character depends on the
			// start offset and seed.
			current = step + current + 1;
			index++;
			position++;
		}
		return new String(output, 0).intern();
	}

	/**
	 * Static form of the undeclared rethrow used by onCreateView.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

}
