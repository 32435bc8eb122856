package com.samsung.fitness.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.Fitness.position.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.samsung.fitness.ui.AdBannerView;

public final class AdController {
	private int screenHeight;

	AdView adView;
	WebView webView;
	boolean visible = false;

	WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	Handler handler = new AdHandler(this);
	boolean running = true;
	/** The newest refresh loop; an older one ends instead of sending more messages. */
	volatile Thread refreshThread;

	/**
	 * 停止广告展示
	 */
	public void stop() {
		if (visible) {
			if (adView != null) {
				windowManager.removeView(adView);
				visible = false;
			}
			if (webView != null) {
				windowManager.removeView(webView);
				visible = false;
			}
		}
		running = false;
	}

	/***
	 * 达到要求，显示广告view
	 *
	 * @param activity
	 *            该view运行的java环境
	 * @param preferences
	 *            用户设置
	 */
	public void show(final Activity activity,
			final SharedPreferences preferences) {
		windowManager = (WindowManager) activity.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);

		layoutParams = new WindowManager.LayoutParams();

		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;

		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		final DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		layoutParams.y = screenHeight - layoutParams.height;

		final int ad = preferences.getInt("ad", 0);
		if (preferences.getBoolean("isShowAd", true)) {
			if (ad == 1) {
				String adurl = preferences.getString("adurl", activity
						.getResources().getString(R.string.ad_url));
				if (webView == null) {
					webView = new WebView(activity);
					webView.setVisibility(View.INVISIBLE);

					final TextView closeLink = new TextView(activity);
					closeLink.setOnClickListener(new HideAdListener(this,
							preferences));
					closeLink.setBackgroundResource(R.drawable.close);

					final int btnSize = (int) (30 * activity.getResources()
							.getDisplayMetrics().density);

					webView.addView(closeLink, btnSize, btnSize);
					webView.setWebViewClient(new AdWebViewClient(this));
					webView.getSettings().setJavaScriptEnabled(true);
					webView.requestFocus();
					webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
					webView.loadUrl(adurl);

				}
			} else {
				if (adView == null) {
					adView = new AdBannerView(activity);
					final TextView closeLink = new TextView(activity);
					closeLink.setOnClickListener(new ShowAdListener(this,
							preferences));
					closeLink.setBackgroundResource(R.drawable.close);

					final int btnSize = (int) (30 * activity.getResources()
							.getDisplayMetrics().density);

					adView.addView(closeLink, btnSize, btnSize);
					adView.loadAd(new AdRequest());
				}
			}

			refreshThread = new Thread(new AdRefreshThread(this));
			refreshThread.start();
		}
	}

	/***
	 * 重新开始广告展示
	 *
	 * @param preferences
	 *            用户设置
	 */
	public void resume(final SharedPreferences preferences) {

		if (preferences.getBoolean("isShowAd", true) && !running) {
			running = true;
			refreshThread = new Thread(new AdRefreshThread(this));
			refreshThread.start();
		}
	}
}
