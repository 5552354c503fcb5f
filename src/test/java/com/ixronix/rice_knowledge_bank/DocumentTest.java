/*
 * Checks that the Training tile opens Details on its menu's first file, wrapped in the online
 * document viewer address.
 */
package com.ixronix.rice_knowledge_bank;

import static com.ixronix.rice_knowledge_bank.Screens.home;
import static com.ixronix.rice_knowledge_bank.Screens.open;
import static com.ixronix.rice_knowledge_bank.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A document tile opens its menu's first file in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

	@Test
	public void trainingOpensItsFirstFile() {
		Details details = open(Details.class, tap(home(), R.id.rl_training));
		WebView web = (WebView) details.findViewById(R.id.webView1);
		assertEquals("https://docs.google.com/viewer?url=http%3A%2F%2Fcontent-service.example%2Ffiles%2Ftraining-manual.pdf",
				shadowOf(web).getLastLoadedUrl());
	}
}
