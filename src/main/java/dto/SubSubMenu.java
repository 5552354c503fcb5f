/*
 * Holds one sub-submenu's three ids, name, status and icon address, with no getters, so nothing
 * outside can read them back.
 */
package dto;

/**
 * Read-only holder for one element of the "SubSubMenu" array.
 */
public class SubSubMenu {
	private String menuId;
	private String subMenuId;
	private String subSubMenuId;
	private String subSubMenuName;
	private String status;
	private String img;

	/**
	 * Every parameter is a String, so misordered arguments still compile.
	 */
	public SubSubMenu(String menuId, String subMenuId, String subSubMenuId,
			String subSubMenuName, String status, String img) {
		super();
		this.menuId = menuId;
		this.subMenuId = subMenuId;
		this.subSubMenuId = subSubMenuId;
		this.subSubMenuName = subSubMenuName;
		this.status = status;
		this.img = img;
	}
}
