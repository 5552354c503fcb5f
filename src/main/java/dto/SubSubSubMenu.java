/*
 * Holds one fourth-level menu entry's four ids, name, status and icon address; it has no getters,
 * so values go in through the constructor only.
 */
package dto;

/**
 * Read-only holder for one element of the "SubSubSubMenu" array.
 */
public class SubSubSubMenu {
	private String menuId;
	private String subMenuId;
	private String subSubMenuId;
	private String subSubSubMenuId;
	private String subSubSubMenuName;
	private String status;
	private String img;

	/**
	 * Seven String parameters in order of id depth; the types cannot catch a misplaced argument.
	 */
	public SubSubSubMenu(String menuId, String subMenuId, String subSubMenuId,
			String subSubSubMenuId, String subSubSubMenuName, String status,
			String img) {
		super();
		this.menuId = menuId;
		this.subMenuId = subMenuId;
		this.subSubMenuId = subSubMenuId;
		this.subSubSubMenuId = subSubSubMenuId;
		this.subSubSubMenuName = subSubSubMenuName;
		this.status = status;
		this.img = img;
	}
}
