/*
 * Backs the latest ListView with a list of יּ videos through ArrayAdapter, which inflates or
 * recycles each row. getView then overwrites the row's text with the video's ˏ() value.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The latest list's rows: one per video, showing the text that the search matches. */
public class ᐣ extends ArrayAdapter<Object> {

	public ᐣ(Activity activity, int layout, List items, int textViewResourceId) {
		super(activity, layout, textViewResourceId, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(((יּ) getItem(position)).ˏ());
		return row;
	}
}
