package com.samsung.fitness.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient
{

    final MyApp app;

    @Override
    public final void onPageFinished(WebView webview, String webviewurl)
    {
        super.onPageFinished(webview, webviewurl);
        // The web view is revealed only after its page finishes loading.
        app.webView.setVisibility(View.VISIBLE);
    }

    AdWebViewClient(MyApp app)
    {
    	super();
		this.app = app;
	}
}
