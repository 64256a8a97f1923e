/*
 * Builds and shows a one-button alert. A status of TRUE picks the info icon, while FALSE or null
 * picks the alert icon, because Boolean.TRUE.equals accepts null.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;

/** Shows alert dialogs. */
public class ᴶ {

	/** An alert with the title, the message and an OK button; the icon tells success from failure. */
	public void ˊ(Context context, String title, String message, Boolean status) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setIcon(Boolean.TRUE.equals(status) ? android.R.drawable.ic_dialog_info
						: android.R.drawable.ic_dialog_alert)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
