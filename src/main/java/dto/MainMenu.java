package dto;

/**
 * Read-only holder for one element of the "MainMenu" array.
 */
public class MainMenu {
	private String menuId;
	private String name;
	private String status;
	private String img;

	public MainMenu(String menuId, String name, String status, String img) {
		super();
		this.menuId = menuId;
		this.name = name;
		this.status = status;
		this.img = img;
	}
}
