/*
 * A plain holder of a favorite's ten String fields, each with a getter and a setter that share one
 * name. The full constructor's argument order matches the columns that ᐩ reads and writes.
 */
package o;

/** A favorite video, as the favorites database keeps it. */
public class ᑊ {

	private String id;
	private String image;
	private String title;
	private String link;
	private String date;
	private String duration;
	private String name;
	private String artist;
	private String description;
	private String extra;

	/**
	 * The empty and id-only constructors leave the other fields null, and ᐩ stores such nulls as
	 * SQL NULL.
	 */
	public ᑊ() {
	}

	public ᑊ(String id) {
		this.id = id;
	}

	public ᑊ(String id, String image, String title, String link, String date, String duration,
			String name, String artist, String description, String extra) {
		this.id = id;
		this.image = image;
		this.title = title;
		this.link = link;
		this.date = date;
		this.duration = duration;
		this.name = name;
		this.artist = artist;
		this.description = description;
		this.extra = extra;
	}

	/**
	 * The getter and setter pairs by field are: ˊ id, ˋ image, ˎ title, ˏ link, ʽ date, ᐝ
	 * duration, ʼ name, ʻ artist, ͺ description, ι extra.
	 */
	public String ˊ() {
		return id;
	}

	public void ˊ(String id) {
		this.id = id;
	}

	public String ˋ() {
		return image;
	}

	public void ˋ(String image) {
		this.image = image;
	}

	public String ˎ() {
		return title;
	}

	public void ˎ(String title) {
		this.title = title;
	}

	public String ˏ() {
		return link;
	}

	public void ˏ(String link) {
		this.link = link;
	}

	public String ʽ() {
		return date;
	}

	public void ʽ(String date) {
		this.date = date;
	}

	public String ᐝ() {
		return duration;
	}

	public void ᐝ(String duration) {
		this.duration = duration;
	}

	public String ʼ() {
		return name;
	}

	public void ʼ(String name) {
		this.name = name;
	}

	public String ʻ() {
		return artist;
	}

	public void ʻ(String artist) {
		this.artist = artist;
	}

	public String ͺ() {
		return description;
	}

	public void ͺ(String description) {
		this.description = description;
	}

	public String ι() {
		return extra;
	}

	public void ι(String extra) {
		this.extra = extra;
	}
}
