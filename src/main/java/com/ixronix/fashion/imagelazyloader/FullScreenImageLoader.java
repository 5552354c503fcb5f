/*
 * Shows a remote image in an ImageView through the process-wide Universal Image Loader singleton,
 * with a progress bar as the busy sign. The constructor sets that singleton up with default
 * settings only if nothing has yet. DisplayImage shows the bar, starts the load, and hides the bar
 * again from whichever listener callback ends the load.
 */
package com.ixronix.fashion.imagelazyloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loads an image from its address off the main thread into an ImageView, showing a progress bar
 * until it is there.
 */
public class FullScreenImageLoader {

	/**
	 * getInstance returns the same object to every screen, so its configuration and caches are
	 * shared across the app.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public FullScreenImageLoader(Context context) {
		// Initialises with defaults only when nothing has set the loader up, so a screen that
		// initialised it first keeps its configuration.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}

	public void DisplayImage(String url, ImageView imageView, final ProgressBar progressBar) {
		// The bar is shown before displayImage is called, so a callback that fires during that
		// call still hides it afterwards.
		progressBar.setVisibility(View.VISIBLE);
		imageLoader.displayImage(url, imageView, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// A failed load also ends with the bar hidden; no message is shown here.
				progressBar.setVisibility(View.GONE);
			}
		});
	}
}
