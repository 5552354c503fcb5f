/*
 * Checks the home screen's six labelled tiles and its title bar, then the bar's three actions.
 * Share sends the store link from home and from FullScreenViewActivity, and about opens AboutMCC.
 * The header returns to home from other screens but starts nothing on home itself.
 */
package com.ixronix.rice_knowledge_bank;

import static com.ixronix.rice_knowledge_bank.Screens.home;
import static com.ixronix.rice_knowledge_bank.Screens.open;
import static com.ixronix.rice_knowledge_bank.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixronix.setting.AboutMCC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen, and the title bar's share, about and header. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeShowsSixTilesAndTheTitleBar() {
		MainActivity home = home();
		// Each pair is a tile and its label view, matched by index to words.
		int[][] tiles = {{R.id.rl_abt, R.id.txt_abt}, {R.id.rl_varieties, R.id.txt_varieties},
				{R.id.rl_production, R.id.txt_production}, {R.id.rl_training, R.id.txt_training},
				{R.id.rl_publication, R.id.txt_publication}, {R.id.rl_contact, R.id.txt_contact}};
		String[] words = {"About rice", "Varieties", "Production", "Training", "Publication", "Contact"};
		for (int i = 0; i < tiles.length; i++) {
			RelativeLayout tile = (RelativeLayout) home.findViewById(tiles[i][0]);
			assertTrue(tile.isShown());
			assertEquals(words[i], text(tile, tiles[i][1]));
		}
		for (int id : new int[] {R.id.header, R.id.share, R.id.about})
			assertTrue(((ImageView) home.findViewById(id)).isShown());
	}

	@Test
	public void shareOffersTheStoreLink() {
		// FullScreenViewActivity is built without a "path" extra; only its title bar is used here.
		Activity[] screens = {home(), Robolectric.buildActivity(FullScreenViewActivity.class).setup().get()};
		for (Activity screen : screens) {
			screen.findViewById(R.id.share).performClick();
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("Rice Knowledge Bank", send.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
			// Only the ending is checked, so any text before the link is left free.
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
					"https://play.google.com/store/apps/details?id=com.ixronix.rice_knowledge_bank"));
		}
	}

	@Test
	public void aboutShowsTheAboutText() {
		MainActivity home = home();
		home.findViewById(R.id.about).performClick();
		AboutMCC about = open(AboutMCC.class, shadowOf(home).getNextStartedActivity());
		assertTrue(about.findViewById(R.id.about_text).isShown());
		assertTrue(text(about, R.id.about_text).contains("rice"));
	}

	@Test
	public void headerGoesHomeFromOtherScreensOnly() {
		MainActivity home = home();
		home.findViewById(R.id.header).performClick();
		// On home the header starts no screen.
		assertNull(shadowOf(home).getNextStartedActivity());

		Activity[] screens = {Robolectric.buildActivity(AboutMCC.class).setup().get(),
				Robolectric.buildActivity(FullScreenViewActivity.class).setup().get()};
		for (Activity screen : screens) {
			screen.findViewById(R.id.header).performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
			// CLEAR_TOP brings back the existing home screen and closes the screens above it
			// instead of stacking a new one.
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}
}
