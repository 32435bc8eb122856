package com.samsung.fitness.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient
{

    final MyApp app;

    @Override
    public final void onPageFinished(WebView webview, String webviewurl)
    {
        super.onPageFinished(webview, webviewurl);
        // The web view is revealed only after its page finishes loading. 0 is View.VISIBLE.
        app.webView.setVisibility(0);
    }

    AdWebViewClient(MyApp app)
    {
    	super();
		this.app = app;
	}
}
