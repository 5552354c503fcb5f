/*
 * Starts FullScreenImageLoader on the "path" address with the loading bar, and closes itself from
 * its close button.
 */
package com.ixronix.rice_knowledge_bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixronix.fashion.imagelazyloader.FullScreenImageLoader;

/** Shows the image whose address comes as the extra "path", full screen. */
public class FullScreenViewActivity extends CustomWindow_F {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fullscreen_image);

		ImageView imgDisplay = (ImageView) findViewById(R.id.imgDisplay);
		ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
		// Each screen makes its own loader object, but every one of them drives the one shared
		// ImageLoader.
		new FullScreenImageLoader(this).DisplayImage(getIntent().getStringExtra("path"), imgDisplay, loading);

		findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends only this screen, returning to the one that opened it.
				finish();
			}
		});
	}
}
