package dto;

/**
 * Read-only holder for one element of the "contentlist" or "contentfilelist" array, in short.
 */
public class ContentList {
	private String id;
	private String title;
	private String entry;
	private String lastUpdated;

	public ContentList(String id, String title, String entry, String lastUpdated) {
		super();
		this.id = id;
		this.title = title;
		this.entry = entry;
		this.lastUpdated = lastUpdated;
	}
}
