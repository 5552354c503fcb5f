/*
 * Shows the page at the static link in a WebView with JavaScript on, and hides its progress bar
 * once the page has finished loading.
 */
package com.ixronix.rice_knowledge_bank;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Details extends CustomWindow {

	/** The page to show; MainActivity sets it before it starts this screen. */
	public static String link;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);

		final ProgressBar progress = (ProgressBar) findViewById(R.id.webview_progress);
		WebView web = (WebView) findViewById(R.id.webView1);
		web.getSettings().setJavaScriptEnabled(true);
		web.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The bar is hidden at the first finished page and stays hidden for any page
				// loaded after it.
				progress.setVisibility(View.GONE);
			}
		});
		// link must be set before this screen is created, because it is read only here.
		web.loadUrl(link);
	}
}
