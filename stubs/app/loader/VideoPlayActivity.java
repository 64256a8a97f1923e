/*
 * Stand-in for the video player that the app names in app.loader. It is started with a Uri whose
 * authority is the video's id, and plays that Uri's stream in a VideoView; no player service or
 * device is behind it here.
 */
package app.loader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

public class VideoPlayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView video = new VideoView(this);
		setContentView(video);
		video.setVideoURI(getIntent().getData());
		video.start();
	}
}
