/*
 * Shows a web page in a WebView whose URL comes from the weburl string resource. WebPageClient
 * sets the view visible once a page finishes loading, and WebBackListener returns to MainActivity.
 * The screen stays on while the activity is shown.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.Fitness.position.R;

public class WebActivity extends Activity {

	WebView webView;
	ImageView backActiveButton;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApp.getInstance().addActivity(this);
		setContentView(R.layout.web);

		backActiveButton = (ImageView) findViewById(R.id.iv_back_active);
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new WebBackListener(this));

		webView = (WebView) findViewById(R.id.webView);
		// With a WebViewClient set, links keep loading inside this WebView instead of being handed
		// to another app.
		webView.setWebViewClient(new WebPageClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();
		webView.setClickable(true);
		webView.setFocusableInTouchMode(true);

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// The wide viewport together with the built-in zoom controls lets pages laid out for wider
		// screens be zoomed.
		webView.getSettings().setUseWideViewPort(true);

		String url = this.getResources().getString(R.string.weburl);
		webView.loadUrl(url);
	}

}
