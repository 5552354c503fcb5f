/*
 * Carries one submenu's ids, name, status and icon address; SubMenu_Activity reads the name and
 * icon for its grid and both ids for the fetch on a tap.
 */
package dto;

/**
 * Read-only holder for one element of the "SubMenu" array.
 */
public class SubMenu {
	private String menuId;
	private String subMenuId;
	private String subMenuName;
	private String status;
	private String img;

	/**
	 * Every parameter is a String, so a swap of two arguments compiles unnoticed.
	 */
	public SubMenu(String menuId, String subMenuId, String subMenuName,
			String status, String img) {
		super();
		this.menuId = menuId;
		this.subMenuId = subMenuId;
		this.subMenuName = subMenuName;
		this.status = status;
		this.img = img;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getSubMenuId() {
		return subMenuId;
	}

	public String getSubMenuName() {
		return subMenuName;
	}

	public String getImg() {
		return img;
	}
}
