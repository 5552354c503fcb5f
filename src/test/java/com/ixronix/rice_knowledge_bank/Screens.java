package com.ixronix.rice_knowledge_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Starts and follows the app's screens under Robolectric, waiting for their background work. */
final class Screens {

	static final String CONNECTIVITY = "Connectivity Problem. Please Check your internet connection.";

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Starts the screen that intent names, checking that it is the expected one. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view id on screen and returns what it starts once its request is answered. */
	static Intent tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return next(screen);
	}

	/** Waits until screen starts another or shows a toast; returns the started intent, or null. */
	static Intent next(Activity screen) {
		ShadowActivity shadow = shadowOf(screen);
		await(() -> shadow.peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
		return shadow.getNextStartedActivity();
	}

	static void await(BooleanSupplier done) {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			LockSupport.parkNanos(10_000_000);
		}
		fail("timed out");
	}

	/** Takes step with the content service unreachable. */
	static Intent offline(Supplier<Intent> step) throws IOException {
		String port = System.getProperty("http.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			return step.get();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}
}
