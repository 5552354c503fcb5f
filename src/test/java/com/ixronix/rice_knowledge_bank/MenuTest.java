/*
 * Follows the Varieties and Contact tiles through SubMenu_Activity to article lists, articles and
 * the phone directory. It checks the toast for a submenu with nothing in it, and for an article
 * request that fails or finds nothing. pick drives list and grid taps and waits on the result with
 * Screens.next.
 */
package com.ixronix.rice_knowledge_bank;

import static com.ixronix.rice_knowledge_bank.Screens.await;
import static com.ixronix.rice_knowledge_bank.Screens.home;
import static com.ixronix.rice_knowledge_bank.Screens.next;
import static com.ixronix.rice_knowledge_bank.Screens.offline;
import static com.ixronix.rice_knowledge_bank.Screens.open;
import static com.ixronix.rice_knowledge_bank.Screens.tap;
import static com.ixronix.rice_knowledge_bank.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import dto.SubMenu;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Menu tiles, their submenus' articles, the contact directory. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Clicks item pos of the list or grid id on screen and returns what it starts. */
	static Intent pick(android.app.Activity screen, int id, int pos) {
		// Works alike for the GridView of submenus and the ListViews of articles and contacts.
		AdapterView<?> list = (AdapterView<?>) screen.findViewById(id);
		// The adapter's own getView supplies the clicked view, and pos doubles as the row id.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		return next(screen);
	}

	@Test
	public void varietiesLeadToTheirArticles() {
		SubMenu_Activity menu = open(SubMenu_Activity.class, tap(home(), R.id.rl_varieties));
		AdapterView<?> grid = (AdapterView<?>) menu.findViewById(R.id.productGridView);
		// The service lists two variety submenus; the second cell's name is checked below.
		assertEquals(2, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("Aman varieties", text(cell, R.id.textView1));
		final ImageView icon = (ImageView) cell.findViewById(R.id.imageView1);
		await(() -> icon.getDrawable() != null);

		// A non-contact submenu opens Content_List.
		Content_List articles = open(Content_List.class, pick(menu, R.id.productGridView, 0));
		AdapterView<?> list = (AdapterView<?>) articles.findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Aus rice 48", text(list.getAdapter().getView(1, null, list), R.id.textView1));

		// The first article's title, text, call and map all come from its own record.
		Details_text article = open(Details_text.class, pick(articles, R.id.listView1, 0));
		assertEquals("Aus rice 27", text(article, R.id.textView1));
		assertEquals("A short-duration Aus variety.\nYield: 3.5 t/ha.", text(article, R.id.textView2));
		article.findViewById(R.id.phn).performClick();
		assertEquals("tel:+88029257402", shadowOf(article).getNextStartedActivity().getDataString());
		article.findViewById(R.id.map).performClick();
		assertEquals("http://maps.google.com/maps?q=loc:24.7471,90.4203 (Aus rice 27)",
				shadowOf(article).getNextStartedActivity().getDataString());
		final ImageView image = (ImageView) article.findViewById(R.id.imageView5);
		await(() -> image.getDrawable() != null);
	}

	@Test
	public void contactLeadsToTheDirectoryAndItsCalls() {
		SubMenu_Activity menu = open(SubMenu_Activity.class, tap(home(), R.id.rl_contact));
		// The contact tile's submenu has menu id 255, so the tap opens Content_List_Call.
		Content_List_Call directory = open(Content_List_Call.class, pick(menu, R.id.productGridView, 0));
		AdapterView<?> list = (AdapterView<?>) directory.findViewById(R.id.listView1);
		String[][] rows = {{"Director General", "tel:029257401"}, {"Farmers' help line", "tel:16123"}};
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i][0], text(row, R.id.textView1));
			// Each row's call button dials that row's number, checked in order.
			row.findViewById(R.id.imageView1).performClick();
			Intent call = shadowOf(directory).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals(rows[i][1], call.getDataString());
		}
	}

	@Test
	public void aSubmenuWithNothingShowsTheToast() {
		// Replaces the submenus with one the service has no articles for; its menu id 252 is not
		// the contact menu, so the article endpoint answers with nothing.
		AppData.subMenuList = new ArrayList<SubMenu>();
		AppData.subMenuList.add(new SubMenu("252", "2599", "Nothing yet", "1", ""));
		SubMenu_Activity menu = Robolectric.buildActivity(SubMenu_Activity.class).setup().get();
		// An empty reply gives a toast, not a screen, so pick returns null.
		assertNull(pick(menu, R.id.productGridView, 0));
		assertEquals(Screens.CONNECTIVITY, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anArticleRequestThatFailsOrFindsNothingShowsTheToast() throws IOException {
		final Content_List articles = Robolectric.buildActivity(Content_List.class).setup().get();
		// An answered request opens Details_text and leaves the article's image address in its
		// static img.
		articles.getJsonData("251", "2511", "0", "1969");
		assertEquals(Details_text.class.getName(), next(articles).getComponent().getClassName());
		assertEquals(ArticleTest.IMAGE, Details_text.img);

		// The same request, this time with the service unreachable.
		assertNull(offline(() -> {
			articles.getJsonData("251", "2511", "0", "1969");
			return next(articles);
		}));
		assertEquals(Screens.CONNECTIVITY, ShadowToast.getTextOfLatestToast());
		// Clears the last toast, because next would otherwise stop at once on the earlier toast
		// before this request is answered.
		ShadowToast.reset();
		// "9999" in place of "1969" gets an answer with nothing in it.
		articles.getJsonData("251", "2511", "0", "9999");
		assertNull(next(articles));
		assertEquals(Screens.CONNECTIVITY, ShadowToast.getTextOfLatestToast());
	}
}
