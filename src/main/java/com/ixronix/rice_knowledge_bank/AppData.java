/*
 * Holds app-wide static lists that screens read and write directly instead of passing data through
 * intents. Content_List shows contentList and refills content from a server reply, and
 * Content_List_Call shows directoryList.
 */
package com.ixronix.rice_knowledge_bank;

import dto.Content;
import dto.ContentFile;
import dto.ContentList;
import dto.DirectoryDto;
import dto.MainMenu;
import dto.SubMenu;
import dto.SubSubMenu;
import dto.SubSubSubMenu;

import java.util.ArrayList;

public class AppData {
	
	public static ArrayList<MainMenu> homeList = new ArrayList<MainMenu>();
	public static ArrayList<SubMenu> subMenuList = new ArrayList<SubMenu>();
	public static ArrayList<SubSubMenu> subSubMenuList = new ArrayList<SubSubMenu>();
	public static ArrayList<SubSubSubMenu> subSubSubMenuList = new ArrayList<SubSubSubMenu>();
	public static ArrayList<Content> contentList = new ArrayList<Content>();
	public static ArrayList<ContentList> contentListList = new ArrayList<ContentList>();
	public static ArrayList<ContentFile> contentFile = new ArrayList<ContentFile>();
	public static ArrayList<ContentFile> GaleryFile = new ArrayList<ContentFile>();
	/**
	 * Content_List sets this to null before each request, so any reader must check for null as
	 * well as for an empty list.
	 */
	public static ArrayList<Content> content = new ArrayList<Content>();
	public static ArrayList<DirectoryDto> directoryList = new ArrayList<DirectoryDto>();

}
