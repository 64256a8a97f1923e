/*
 * A single-instance enum that holds the favorites database. ˊ(Context) opens it writable through
 * ᐩ, ˊ() is true when it was never opened or has since closed, and ˋ() closes it.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Opens, tells closed and closes the favorites database. */
public enum ᐩ$if {
	ˊ;

	private SQLiteDatabase database;

	public void ˊ(Context context) {
		database = new ᐩ(context).getWritableDatabase();
	}

	public boolean ˊ() {
		return database == null || !database.isOpen();
	}

	public void ˋ() {
		database.close();
	}
}
