/*
 * Puts the bitmap at a url into an ImageView. A cached bitmap is set at once. Otherwise a new
 * thread downloads it through ᴸ.get, decodes it, caches it and posts it to the main thread. The
 * view's tag holds the url it asked for last, so a late download never replaces a newer one.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Loads images from the web into ImageViews, off the main thread, and keeps them for reuse. */
public class ᵕ {

	/**
	 * Synchronized because download threads write while the main thread reads. Entries are never
	 * removed.
	 */
	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private final Handler mainThread = new Handler(Looper.getMainLooper());

	public ᵕ(Context context) {
	}

	public void ˊ(final String url, final ImageView view) {
		view.setTag(url);
		Bitmap cached = cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				byte[] body = ᴸ.get(url);
				final Bitmap bitmap = body == null ? null : BitmapFactory.decodeByteArray(body, 0, body.length);
				// A failed download or bytes that cannot be decoded leave the view's current image
				// unchanged.
				if (bitmap == null) {
					return;
				}
				cache.put(url, bitmap);
				mainThread.post(new Runnable() {
					@Override
					public void run() {
						// The view may show another page's image by now.
						if (url.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		}.start();
	}
}
