/*
 * Holds one article's twelve parsed fields, set by position. Only title, details, image, phone and
 * the latitude-longitude text have getters; the other fields are stored and not read here.
 */
package dto;

/**
 * Read-only holder for one element of the "contentlist" or "content" array.
 */
public class Content {
	private String id;
	private String title;
	private String details;
	private String img;
	private String audio;
	private String video;
	private String file;
	private String yt;
	private String entry;
	private String lastUpdated;
	private String phone;
	private String latLong;

	/**
	 * All twelve parameters are Strings, so passing two in the wrong order still compiles; only
	 * the parser's argument order keeps the fields right.
	 */
	public Content(String id, String title, String details, String img,
			String audio, String video, String file, String yt, String entry,
			String lastUpdated, String phone, String latLong) {
		super();
		this.id = id;
		this.title = title;
		this.details = details;
		this.img = img;
		this.audio = audio;
		this.video = video;
		this.file = file;
		this.yt = yt;
		this.entry = entry;
		this.lastUpdated = lastUpdated;
		this.phone = phone;
		this.latLong = latLong;
	}

	public String getTitle() {
		return title;
	}

	public String getDetails() {
		return details;
	}

	public String getImg() {
		return img;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * A single comma-joined pair such as 23.9,90.4, returned unsplit.
	 */
	public String getLatLong() {
		return latLong;
	}
}
