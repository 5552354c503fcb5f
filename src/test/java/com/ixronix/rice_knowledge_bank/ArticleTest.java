/*
 * Exercises the "About rice" tile end to end under Robolectric against the content service. It
 * checks the article's text, its call and map actions, image loading and the full-screen view, and
 * which rows hide for a missing phone or place. It also checks the toast when the service is
 * unreachable, and that no loading dialog stays up after two quick taps. The Screens helpers wait
 * for each request to be answered before anything is asserted.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "About rice" article, its actions, and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

	/**
	 * The image address the service returns for this article; MenuTest checks Details_text.img
	 * against it.
	 */
	static final String IMAGE = "http://content-service.example/img/rice.png";

	static Details_text aboutRice() {
		// tap waits for the request behind the tile, and open fails unless the started intent
		// names Details_text.
		return open(Details_text.class, tap(home(), R.id.rl_abt));
	}

	@Test
	public void aboutRiceShowsItsArticle() {
		Details_text article = aboutRice();
		assertEquals("About rice", text(article, R.id.textView1));
		assertEquals("Rice is the staple food of more than half of the world.\nIt grows in three seasons: Aus, Aman and Boro.",
				text(article, R.id.textView2));
	}

	@Test
	public void theArticleCallsAndMapsItsPlace() {
		Details_text article = aboutRice();
		article.findViewById(R.id.phn).performClick();
		Intent call = shadowOf(article).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number goes into the tel URI as given, plus sign included.
		assertEquals("tel:+88029257401", call.getDataString());

		article.findViewById(R.id.map).performClick();
		Intent map = shadowOf(article).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// Built from the place 23.9906,90.4001 after loc:, with the title in brackets as the
		// label.
		assertEquals("http://maps.google.com/maps?q=loc:23.9906,90.4001 (About rice)", map.getDataString());
	}

	@Test
	public void theArticleImageLoadsAndOpensFullScreen() {
		Details_text article = aboutRice();
		final ImageView image = (ImageView) article.findViewById(R.id.imageView5);
		// The image arrives on loader threads, so await keeps idling the main looper until a
		// drawable is set.
		await(() -> image.getDrawable() != null);
		assertEquals(View.GONE, article.findViewById(R.id.progressBar1).getVisibility());

		image.performClick();
		Intent intent = shadowOf(article).getNextStartedActivity();
		// The tapped image passes its own address on as "path".
		assertEquals(IMAGE, intent.getStringExtra("path"));
		FullScreenViewActivity full = open(FullScreenViewActivity.class, intent);
		final ImageView shown = (ImageView) full.findViewById(R.id.imgDisplay);
		await(() -> shown.getDrawable() != null);
		full.findViewById(R.id.btnClose).performClick();
		assertTrue(full.isFinishing());
	}

	@Test
	public void rowsHideForANoPhoneOrNoPlace() {
		// Case i expects only hidden[i] to be gone. "+8800" with no place hides the whole
		// map_phone row, and "+8800" with a place hides just phn. A real number with a blank place
		// hides just map.
		String[][] cases = {{"+8800", ""}, {"+8800", "23.9,90.4"}, {"+88029257401", " "}};
		int[] hidden = {R.id.map_phone, R.id.phn, R.id.map};
		for (int i = 0; i < cases.length; i++) {
			Details_text.title = "Title";
			Details_text.details = "Details";
			Details_text.phone = cases[i][0];
			Details_text.lat_Lng = cases[i][1];
			// An empty image address, which also hides imageView5.
			Details_text.img = "";
			// Details_text reads these statics, so it is built without an intent.
			Details_text article = Robolectric.buildActivity(Details_text.class).setup().get();
			for (int row : hidden)
				assertEquals(row == hidden[i], article.findViewById(row).getVisibility() == View.GONE);
			assertEquals(View.GONE, article.findViewById(R.id.imageView5).getVisibility());
		}
	}

	@Test
	public void aFailedRequestShowsTheToastAndOpensNothing() throws IOException {
		aboutRice();
		// With the proxy port pointed at a closed socket the request fails, so next stops at the
		// toast and returns null.
		assertNull(offline(() -> tap(home(), R.id.rl_abt)));
		assertEquals(Screens.CONNECTIVITY, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void twoQuickTapsLeaveNoLoadingDialogShowing() {
		MainActivity home = home();
		// The second tap comes before the first fetch is answered, so both fetches run at once.
		home.findViewById(R.id.rl_abt).performClick();
		home.findViewById(R.id.rl_varieties).performClick();
		// Robolectric hands back the last started screen first, so the order is left aside
		Set<String> started = new HashSet<>();
		started.add(next(home).getComponent().getClassName());
		started.add(next(home).getComponent().getClassName());
		assertEquals(new HashSet<>(Arrays.asList(Details_text.class.getName(), SubMenu_Activity.class.getName())), started);
		// Every dialog that either tap showed must be closed by now.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			assertFalse(dialog.isShowing());
	}
}
