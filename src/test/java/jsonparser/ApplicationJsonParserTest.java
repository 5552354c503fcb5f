/*
 * Feeds ApplicationJsonParser small generated replies, each with two elements under its array key.
 * It checks the counts, the order and which field lands in which getter. It also shows that a
 * missing array key or field key throws JSONException rather than yielding an empty or null value.
 */
package jsonparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import dto.Content;
import dto.ContentFile;
import dto.DirectoryDto;
import dto.SubMenu;

import java.util.ArrayList;

import org.json.JSONException;
import org.junit.Test;

/** Each parse call reads its array in reply order, and a missing key throws. */
public class ApplicationJsonParserTest {

	/**
	 * The keys that follow the id for an article; getContent takes "ContentId" first and
	 * getContentS takes "Id", both added by with.
	 */
	static final String[] CONTENT = {"Title", "Details", "IMG", "AUDIO", "VIDEO", "FILE", "YT", "Entry", "LastUpdated", "Phone", "LatLang"};
	static final String[] FILE = {"Id", "Title", "IMG", "AUDIO", "VIDEO", "FILE", "YT", "Entry", "LastUpdated"};

	/** A reply whose array under key holds two elements; each field's value is its name and 1 or 2. */
	static String reply(String key, String... fields) {
		// reply("SubMenu", "MenuId") gives
		// {"SubMenu":[{"MenuId":"MenuId1"},{"MenuId":"MenuId2"}]}, so a getter returning IMG2 read
		// the second element.
		StringBuilder json = new StringBuilder("{\"" + key + "\":[");
		for (int i = 1; i <= 2; i++) {
			json.append(i == 1 ? "{" : ",{");
			for (int f = 0; f < fields.length; f++)
				json.append(f == 0 ? "" : ",").append('"').append(fields[f]).append("\":\"").append(fields[f]).append(i).append('"');
			json.append('}');
		}
		return json.append("]}").toString();
	}

	/**
	 * Puts first ahead of rest in a new array; with("Id", CONTENT) gives twelve keys.
	 */
	static String[] with(String first, String[] rest) {
		String[] fields = new String[rest.length + 1];
		fields[0] = first;
		System.arraycopy(rest, 0, fields, 1, rest.length);
		return fields;
	}

	@Test
	public void eachCallReadsItsArrayInOrder() throws Exception {
		ApplicationJsonParser parser = new ApplicationJsonParser();
		assertEquals(2, parser.getMainMenu(reply("MainMenu", "MenuId", "Name", "Status", "IMG")).size());
		assertEquals(2, parser.getSubSubMenu(reply("SubSubMenu", "MenuId", "SubMenuId", "SubSubMenuId", "SubSubMenuName", "Status", "IMG")).size());
		assertEquals(2, parser.getSubSubSubMenu(reply("SubSubSubMenu", "MenuId", "SubMenuId", "SubSubMenuId", "SubSubSubMenuId", "SubSubSubMenuName", "Status", "IMG")).size());
		assertEquals(2, parser.getContentList(reply("contentlist", "ContentId", "Title", "Entry", "LastUpdated")).size());
		assertEquals(2, parser.getContentFileList(reply("contentfilelist", "Id", "Title", "Entry", "LastUpdated")).size());

		ArrayList<SubMenu> subMenus = parser.getSubMenu(reply("SubMenu", "MenuId", "SubMenuId", "SubMenuName", "Status", "IMG"));
		assertEquals("SubMenuName2", subMenus.get(1).getSubMenuName());
		assertEquals("IMG1", subMenus.get(0).getImg());
		ArrayList<DirectoryDto> directory = parser.getDerectoryList(reply("directorylist", "Name", "Phone", "Info"));
		assertEquals("Name1", directory.get(0).getName());
		assertEquals("Phone2", directory.get(1).getPhone());
		// A raw ArrayList array lets both article parses share one loop of checks.
		for (ArrayList<Content> contents : new ArrayList[] {parser.getContent(reply("contentlist", with("ContentId", CONTENT))),
				parser.getContentS(reply("content", with("Id", CONTENT)))}) {
			assertEquals(2, contents.size());
			assertEquals("Title1", contents.get(0).getTitle());
			assertEquals("Details2", contents.get(1).getDetails());
			assertEquals("LatLang2", contents.get(1).getLatLong());
			assertEquals("Phone1", contents.get(0).getPhone());
			assertEquals("IMG2", contents.get(1).getImg());
		}
		// Two parse methods read the same FILE keys, under "contentfile" and "contentfilelist".
		for (ArrayList<ContentFile> files : new ArrayList[] {parser.getContentFile(reply("contentfile", FILE)),
				parser.getContentFileList_1(reply("contentfilelist", FILE))}) {
			assertEquals("FILE1", files.get(0).getFile());
			assertEquals("Title2", files.get(1).getTitle());
		}
	}

	@Test
	public void aMissingKeyThrows() {
		ApplicationJsonParser parser = new ApplicationJsonParser();
		// A reply with no "SubMenu" key at all throws.
		assertThrows(JSONException.class, () -> parser.getSubMenu("{\"Menu\":[]}"));
		// Renaming LatLang in the second element only makes the whole parse throw, so every field
		// key must be present in every element.
		String noLatLang = reply("content", with("Id", CONTENT)).replace("\"LatLang\":\"LatLang2\"", "\"Other\":\"LatLang2\"");
		assertThrows(JSONException.class, () -> parser.getContentS(noLatLang));
	}
}
