/*
 * A plain holder for one video of the latest list: an int id and six Strings, namely date, title,
 * description, thumbnail, author and rating.
 */
package o;

/** A video of the latest list. */
public class יּ {

	private int id;
	private String date;
	private String title;
	private String description;
	private String thumbnail;
	private String author;
	private String rating;

	/**
	 * Each String setter shares its name with the getter of the field before it, not with its own
	 * getter. ˊ(String) sets date but ˋ() reads it, and ˋ(String) sets title, read by ˎ(). The
	 * pattern runs on to ʻ(String), which sets rating, read by ʼ().
	 */
	public void ˊ(int id) {
		this.id = id;
	}

	public int ˊ() {
		return id;
	}

	public void ˊ(String date) {
		this.date = date;
	}

	public String ˋ() {
		return date;
	}

	public void ˋ(String title) {
		this.title = title;
	}

	public String ˎ() {
		return title;
	}

	public void ˎ(String description) {
		this.description = description;
	}

	public String ˏ() {
		return description;
	}

	public void ˏ(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String ᐝ() {
		return thumbnail;
	}

	public void ᐝ(String author) {
		this.author = author;
	}

	public String ʻ() {
		return author;
	}

	public void ʻ(String rating) {
		this.rating = rating;
	}

	public String ʼ() {
		return rating;
	}
}
