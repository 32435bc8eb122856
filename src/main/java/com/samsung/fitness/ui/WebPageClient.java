/*
 * Sets WebActivity's WebView visible each time a page finishes loading, after the default handling
 * runs. It relies on webView being assigned before loading starts.
 */
package com.samsung.fitness.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient {
	final WebActivity webActivity;

	WebPageClient(WebActivity activity) {
		webActivity = activity;
	}

	public final void onPageFinished(WebView paramWebView,
			String paramString) {
		super.onPageFinished(paramWebView, paramString);
		webActivity.webView.setVisibility(View.VISIBLE);
	}
}
