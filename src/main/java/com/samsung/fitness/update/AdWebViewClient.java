package com.samsung.fitness.update;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient {
	AdController owner;

	AdWebViewClient(AdController pOwner) {
		super();
		owner = pOwner;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		owner.webView.setVisibility(View.VISIBLE);

	}
}
