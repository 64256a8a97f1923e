/*
 * Stand-in for MoPub's banner view (com.mopub.mobileads.MoPubView). No ad server is reached: a
 * load completes in memory on the main thread, or ends with the error set in nextLoadError, and
 * reports to the listener; a tap on the banner reports a click.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);

		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

		void onBannerClicked(MoPubView banner);

		void onBannerExpanded(MoPubView banner);

		void onBannerCollapsed(MoPubView banner);
	}

	/** The error that the next load of any banner ends with, once; null lets it load. */
	public static MoPubErrorCode nextLoadError;

	private BannerAdListener listener;
	private int loadCount;
	private boolean destroyed;

	public MoPubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onBannerClicked(MoPubView.this);
				}
			}
		});
	}

	public void setBannerAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	/** Loads the banner (again). */
	public void loadAd() {
		// No ad unit id is needed here, while MoPub's banner loads nothing until setAdUnitId has
		// been called.
		loadCount++;
		final MoPubErrorCode error = nextLoadError;
		nextLoadError = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (destroyed || listener == null) {
					return;
				}
				if (error == null) {
					listener.onBannerLoaded(MoPubView.this);
				} else {
					listener.onBannerFailed(MoPubView.this, error);
				}
			}
		});
	}

	/** Releases the banner; it reports nothing more. */
	public void destroy() {
		destroyed = true;
		listener = null;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}
