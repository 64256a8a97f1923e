/*
 * Backs the favorites ListView with a list of ᑊ objects. The item id is the position, and each row
 * is one TextView showing that favorite's ˎ() value, its title.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xavioollaven.PhotoSlideshowSoftware.R;

import java.util.List;

/** The favorites list's rows: one per favorite, showing the text that the search matches. */
public class ᐠ extends BaseAdapter {

	private final List items;
	private final Activity activity;

	public ᐠ(List items, Activity activity, int mode) {
		this.items = items;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. Only when none is given is latest_lsv_item inflated,
		// and it is not attached, because the ListView adds it.
		TextView row = (TextView) (convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.latest_lsv_item, parent, false));
		row.setText(((ᑊ) items.get(position)).ˎ());
		return row;
	}
}
