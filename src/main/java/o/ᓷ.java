/*
 * Loads an image from the app's assets by file name and sets it as a menu item's icon or as an
 * ImageView's drawable. A missing asset throws IOException to the caller.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/** Sets menu icons and images from the app's asset images, named as the callers give them. */
public final class ᓷ {

	private ᓷ() {
	}

	public static void ˊ(Context context, MenuItem item, String name) throws IOException {
		item.setIcon(image(context, name));
	}

	public static void ˊ(View view, String name) throws IOException {
		((ImageView) view).setImageDrawable(image(view.getContext(), name));
	}

	private static Drawable image(Context context, String name) throws IOException {
		InputStream in = context.getAssets().open(name);
		try {
			// The stream is closed in finally whether decoding succeeds or not. createFromStream
			// returns null for data it cannot decode.
			return Drawable.createFromStream(in, name);
		} finally {
			in.close();
		}
	}
}
