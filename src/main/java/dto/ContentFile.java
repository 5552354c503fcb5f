/*
 * Holds one media record as nine strings that are set once by the constructor and only read back
 * through getters, with no checks, so each getter returns exactly what was passed in, null or
 * empty included.
 */
package dto;

public class ContentFile {
	private String id;
	private String title;
	private String img;
	private String audio;
	private String video;
	private String file;
	private String yt;
	private String entry;
	private String lastUpdated;

	/**
	 * All nine parameters are Strings, so swapping two compiles silently; the parser passes them
	 * in key order Id, Title, IMG, AUDIO, VIDEO, FILE, YT, Entry, LastUpdated.
	 */
	public ContentFile(String id, String title, String img, String audio,
			String video, String file, String yt, String entry,
			String lastUpdated) {
		super();
		this.id = id;
		this.title = title;
		this.img = img;
		this.audio = audio;
		this.video = video;
		this.file = file;
		this.yt = yt;
		this.entry = entry;
		this.lastUpdated = lastUpdated;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getAudio() {
		return audio;
	}

	public String getVideo() {
		return video;
	}

	public String getFile() {
		return file;
	}

	public String getYt() {
		return yt;
	}

	public String getEntry() {
		return entry;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}
}
