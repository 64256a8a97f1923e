/*
 * Keeps favorites in one SQLite table with ten TEXT columns, one per field of ᑊ. Writes turn a ᑊ
 * into ContentValues by pairing COLUMNS with its getters. Reads map each cursor row back through
 * the ten-String constructor. COLUMNS, the getter array in ˊ(ᑊ) and the cursor indexes 0 to 9 must
 * therefore stay in the same order.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The favorites database. */
public class ᐩ extends SQLiteOpenHelper {

	private static final String TABLE = "favorites";
	/** In the order of the favorite's ten-String constructor. */
	private static final String[] COLUMNS = { "id", "image", "title", "link", "date", "duration", "name",
			"artist", "description", "extra" };

	public ᐩ(Context context) {
		// This is version 1; raising it drops every saved favorite through onUpgrade.
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds "CREATE TABLE favorites (id TEXT, image TEXT, ..., extra TEXT)". join puts the
		// type between names, and the last type is appended after it.
		db.execSQL("CREATE TABLE " + TABLE + " (" + String.join(" TEXT, ", COLUMNS) + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	/** All favorites. */
	public List<ᑊ> ˊ() {
		return query(null, null);
	}

	/** The favorites with that id. */
	public List<ᑊ> ˊ(String id) {
		return query("id = ?", new String[] { id });
	}

	/** Adds a favorite. */
	public void ˊ(ᑊ favorite) {
		String[] values = { favorite.ˊ(), favorite.ˋ(), favorite.ˎ(), favorite.ˏ(), favorite.ʽ(),
				favorite.ᐝ(), favorite.ʼ(), favorite.ʻ(), favorite.ͺ(), favorite.ι() };
		ContentValues row = new ContentValues();
		for (int i = 0; i < COLUMNS.length; i++) {
			row.put(COLUMNS[i], values[i]);
		}
		// The table has no key or unique constraint, so adding the same id twice stores two rows,
		// and ˊ(String) returns both.
		getWritableDatabase().insert(TABLE, null, row);
	}

	/** Removes the favorite with the id of this one. */
	public void ˋ(ᑊ favorite) {
		// Deletes every row with that id, duplicates included.
		getWritableDatabase().delete(TABLE, "id = ?", new String[] { favorite.ˊ() });
	}

	/**
	 * A null selection and null args return all rows. The cursor is closed even when building a ᑊ
	 * throws.
	 */
	private List<ᑊ> query(String selection, String[] args) {
		List<ᑊ> favorites = new ArrayList<ᑊ>();
		Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, null);
		try {
			while (cursor.moveToNext()) {
				favorites.add(new ᑊ(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), cursor.getString(8), cursor.getString(9)));
			}
		} finally {
			cursor.close();
		}
		return favorites;
	}
}
