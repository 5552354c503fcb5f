/*
 * Turns JSON response text into lists of menu, content, directory and media DTOs. Each method
 * parses the response as an object, reads one named key with getString, parses that text as a JSON
 * array, and builds one DTO per element from its string fields, keeping array order. The three
 * fields are scratch state that every method overwrites before reading, so nothing carries over
 * between calls. A missing key at either level throws an org.json JSONException, which leaves
 * through throws Exception and discards any entries already built.
 */
package jsonparser;

import dto.Content;
import dto.ContentFile;
import dto.ContentList;
import dto.DirectoryDto;
import dto.MainMenu;
import dto.SubMenu;
import dto.SubSubMenu;
import dto.SubSubSubMenu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationJsonParser {
	/**
	 * Holds the parsed response first, then is reassigned to each array element; after a call it
	 * holds the last element read.
	 */
	private JSONObject jsonObject;
	/**
	 * Text of the list-valued key, used only to build jsonArray.
	 */
	private String Result;
	private JSONArray jsonArray;

	public ArrayList<MainMenu> getMainMenu(String JsonResponse)
			throws Exception {

		final ArrayList<MainMenu> mainMenus = new ArrayList<MainMenu>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("MainMenu");

		jsonArray = new JSONArray(Result);

		// An empty array gives an empty list rather than an exception.
		for (int i = 0; i < jsonArray.length(); i++) {
			// Overwriting the outer object is harmless here because its only needed value is
			// already in Result.
			jsonObject = jsonArray.getJSONObject(i);

			// Each element must have all four keys; for example, an element lacking IMG stops the
			// whole parse.
			mainMenus.add(new MainMenu(jsonObject.getString("MenuId"),
					jsonObject.getString("Name"), jsonObject
							.getString("Status"), jsonObject.getString("IMG")));

		}

		return mainMenus;

	}

	/**
	 * Same steps as getMainMenu under key SubMenu; each element needs five keys, MenuId and
	 * SubMenuId first.
	 */
	public ArrayList<SubMenu> getSubMenu(String JsonResponse) throws Exception {

		final ArrayList<SubMenu> subMenusList = new ArrayList<SubMenu>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("SubMenu");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			subMenusList.add(new SubMenu(jsonObject.getString("MenuId"),
					jsonObject.getString("SubMenuId"), jsonObject
							.getString("SubMenuName"), jsonObject
							.getString("Status"), jsonObject.getString("IMG")));
		}

		return subMenusList;

	}

	/**
	 * Same steps under key SubSubMenu; each element needs six keys, adding SubSubMenuId to those
	 * of getSubMenu.
	 */
	public ArrayList<SubSubMenu> getSubSubMenu(String JsonResponse)
			throws Exception {

		final ArrayList<SubSubMenu> subMenusList = new ArrayList<SubSubMenu>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("SubSubMenu");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			subMenusList.add(new SubSubMenu(jsonObject.getString("MenuId"),
					jsonObject.getString("SubMenuId"), jsonObject
							.getString("SubSubMenuId"), jsonObject
							.getString("SubSubMenuName"), jsonObject
							.getString("Status"), jsonObject.getString("IMG")));
		}

		return subMenusList;

	}

	/**
	 * Same steps under key SubSubSubMenu; each element needs seven keys, the deepest id chain of
	 * the four menu methods.
	 */
	public ArrayList<SubSubSubMenu> getSubSubSubMenu(String JsonResponse)
			throws Exception {

		final ArrayList<SubSubSubMenu> subMenusList = new ArrayList<SubSubSubMenu>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("SubSubSubMenu");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			subMenusList.add(new SubSubSubMenu(jsonObject.getString("MenuId"),
					jsonObject.getString("SubMenuId"), jsonObject
							.getString("SubSubMenuId"), jsonObject
							.getString("SubSubSubMenuId"), jsonObject
							.getString("SubSubSubMenuName"), jsonObject
							.getString("Status"), jsonObject.getString("IMG")));
		}

		return subMenusList;

	}

	/**
	 * Reads the contentlist key into ContentList objects using only ContentId, Title, Entry and
	 * LastUpdated; extra element keys are ignored.
	 */
	public ArrayList<ContentList> getContentList(String JsonResponse)
			throws Exception {

		final ArrayList<ContentList> contentsList = new ArrayList<ContentList>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("contentlist");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new ContentList(jsonObject.getString("ContentId"),
					jsonObject.getString("Title"), jsonObject.getString("Entry"),
					jsonObject.getString("LastUpdated")));
		}

		return contentsList;

	}

	/**
	 * Reads directorylist; each element needs Name, Phone and Info, passed to DirectoryDto in that
	 * order.
	 */
	public ArrayList<DirectoryDto> getDerectoryList(String JsonResponse)
			throws Exception {

		final ArrayList<DirectoryDto> directoryList = new ArrayList<DirectoryDto>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("directorylist");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			directoryList.add(new DirectoryDto(jsonObject.getString("Name"),
					jsonObject.getString("Phone"), jsonObject
							.getString("Info")));

		}

		return directoryList;

	}

	/**
	 * Builds the same ContentList type as getContentList, but from key contentfilelist and with
	 * the id taken from Id instead of ContentId.
	 */
	public ArrayList<ContentList> getContentFileList(String JsonResponse)
			throws Exception {

		final ArrayList<ContentList> contentsList = new ArrayList<ContentList>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("contentfilelist");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new ContentList(jsonObject.getString("Id"),
					jsonObject.getString("Title"), jsonObject
							.getString("Entry"), jsonObject
							.getString("LastUpdated")));
		}

		return contentsList;

	}

	/**
	 * Reads the same contentlist key as getContentList but needs twelve keys per element, so a
	 * response whose elements carry only the four summary keys throws here.
	 */
	public ArrayList<Content> getContent(String JsonResponse) throws Exception {

		final ArrayList<Content> contentsList = new ArrayList<Content>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("contentlist");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new Content(jsonObject.getString("ContentId"),
					jsonObject.getString("Title"), jsonObject
							.getString("Details"), jsonObject
							.getString("IMG"), jsonObject.getString("AUDIO"),
					jsonObject.getString("VIDEO"),
					jsonObject.getString("FILE"), jsonObject.getString("YT"),
					jsonObject.getString("Entry"), jsonObject
							.getString("LastUpdated"), jsonObject
							.getString("Phone"), jsonObject
							.getString("LatLang")));
		}

		return contentsList;

	}

	/**
	 * Same twelve-key mapping as getContent, except the list key is content and the id key is Id.
	 */
	public ArrayList<Content> getContentS(String JsonResponse) throws Exception {

		final ArrayList<Content> contentsList = new ArrayList<Content>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("content");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new Content(jsonObject.getString("Id"),
					jsonObject.getString("Title"), jsonObject
							.getString("Details"), jsonObject
							.getString("IMG"), jsonObject.getString("AUDIO"),
					jsonObject.getString("VIDEO"),
					jsonObject.getString("FILE"), jsonObject.getString("YT"),
					jsonObject.getString("Entry"), jsonObject
							.getString("LastUpdated"), jsonObject
							.getString("Phone"), jsonObject
							.getString("LatLang")));
		}

		return contentsList;

	}

	/**
	 * Reads contentfile into ContentFile objects; each element needs nine keys, passed in
	 * constructor order.
	 */
	public ArrayList<ContentFile> getContentFile(String JsonResponse)
			throws Exception {

		final ArrayList<ContentFile> contentsList = new ArrayList<ContentFile>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("contentfile");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new ContentFile(jsonObject.getString("Id"),
					jsonObject.getString("Title"),
					jsonObject.getString("IMG"), jsonObject.getString("AUDIO"),
					jsonObject.getString("VIDEO"), jsonObject.getString("FILE"),
					jsonObject.getString("YT"), jsonObject.getString("Entry"),
					jsonObject.getString("LastUpdated")));
		}

		return contentsList;

	}

	/**
	 * Reads the same contentfilelist key as getContentFileList but requires all nine media keys,
	 * so one response can feed both only if its elements carry IMG through YT as well.
	 */
	public ArrayList<ContentFile> getContentFileList_1(String JsonResponse)
			throws Exception {

		final ArrayList<ContentFile> contentsList = new ArrayList<ContentFile>();
		jsonObject = new JSONObject(JsonResponse);

		Result = jsonObject.getString("contentfilelist");

		jsonArray = new JSONArray(Result);

		for (int i = 0; i < jsonArray.length(); i++) {
			jsonObject = jsonArray.getJSONObject(i);

			contentsList.add(new ContentFile(jsonObject.getString("Id"),
					jsonObject.getString("Title"),
					jsonObject.getString("IMG"), jsonObject.getString("AUDIO"),
					jsonObject.getString("VIDEO"), jsonObject.getString("FILE"),
					jsonObject.getString("YT"), jsonObject.getString("Entry"),
					jsonObject.getString("LastUpdated")));
		}

		return contentsList;

	}
}
