/*
 * Holds the app's shared state in one static instance: a list of open activities, an overlay ad
 * shown through the window manager, and a Home-key broadcast receiver. showAd builds either a
 * web-page ad or a banner ad as the stored preferences choose, and starts a refresh thread; hideAd
 * clears and resumeAd sets the adReady flag that decides whether resumeAd starts another thread.
 * exitApp finishes every tracked activity, unregisters the receiver and ends the process.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.Fitness.position.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.samsung.fitness.receiver.HomeKeyEventBroadCastReceiver;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 管理Activity容器及廣告顯示
 * 
 */
public class MyApp extends Application {
	
	private int screenHeight;
	WebView webView;
	AdView adView;
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	/**
	 * Every activity added here is kept until it finishes, or until exitApp finishes them all.
	 */
	private List activities = new LinkedList();
	private static MyApp instance; 
	Handler handler = new AdVisibilityHandler(this);
	private HomeKeyEventBroadCastReceiver homeKeyReceiver;
	/**
	 * adVisible is cleared by hideAd only when a view is actually removed; adReady starts true, so
	 * resumeAd does nothing until hideAd has run.
	 */
	boolean adVisible = false;
	boolean adReady = true;
	/** The newest refresh loop; an older one ends instead of sending more messages. */
	volatile Thread refreshThread;
	
	/**
	 * The first call creates the instance; later calls return that same object.
	 */
	public static MyApp getInstance() {
		if (instance==null) instance = new MyApp();		
		return instance; 
	}
	
	public final void addActivity(Activity activity) {
		// Finished activities are dropped, so the list holds no screen that has gone.
		for (Iterator it = activities.iterator(); it.hasNext();) {
			if (((Activity) it.next()).isFinishing()) it.remove();
		}
		activities.add(activity);
	}
	
	public final void showAd(Activity activity, SharedPreferences preferences) {
		windowManager = (WindowManager)activity.getApplicationContext().getSystemService(
				Application.WINDOW_SERVICE);
    	layoutParams = new WindowManager.LayoutParams();
    	// A phone-type overlay that never takes focus and lets touches outside it reach the
    	// windows below.
    	layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    	layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    	layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
    	layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    	    	  
    	DisplayMetrics display = new DisplayMetrics();
    	activity.getWindowManager().getDefaultDisplay().getMetrics(display);
    	screenHeight = display.heightPixels;    	
    	// height is WRAP_CONTENT, which is -2, so y lands just past the screen height: 1920 pixels
    	// gives 1922.
    	layoutParams.y = screenHeight - layoutParams.height;
	    int ad = preferences.getInt("ad", 0);
		// When the isShowAd preference is false nothing is built and no thread starts; an ad value
		// of 1 selects the web ad, and any other value the banner.
		if (preferences.getBoolean("isShowAd", true)) {
	    	if (ad == 1) {	    		
	        	// A stored adurl takes precedence over the ad_url string resource.
	        	String url = preferences.getString("adurl", activity.getResources().getString(R.string.ad_url));
	    		// The web view is built and loaded only once; later calls reuse it, and so does the
	    		// banner branch, so hideAd removes the view that is attached.
	    		if (webView == null) {	    	           
	        		webView = new WebView(activity);
	        		webView.setVisibility(View.INVISIBLE);
	        		TextView close = new TextView(activity);
	        		close.setOnClickListener(new HideAdClickListener(this, preferences));
	        		close.setBackgroundResource(R.drawable.close);
	        		    		
	        		//把dp转为像素      		
	        		final float scale = activity.getResources().getDisplayMetrics().density;   		
	        	    // Converts 30 dp to pixels for the close button: density 2.0 gives 60.
	        	    int px = (int) (30 * scale);      		
	        		    		
	        		webView.addView(close, px, px);       		
		        	webView.setWebViewClient(new AdWebViewClient(this));
		            WebSettings webSettings = webView.getSettings();
				    webSettings.setJavaScriptEnabled(true);
		            webView.requestFocus();
				    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);		    
				    webView.loadUrl(url);
		    	}    	  	
	    	}else if (adView == null) {
	    		adView = new AdBannerView(activity);
	    		TextView close = new TextView(activity);
        		close.setOnClickListener(new ShowAdClickListener(this, preferences));
        		close.setBackgroundResource(R.drawable.close);
        		    		
        		//把dp转为像素      		
        		final float scale = activity.getResources().getDisplayMetrics().density;   		
        	    int px = (int) (30 * scale);      		
        		    		
        		adView.addView(close, px, px); 
	    		adView.loadAd(new AdRequest());
	    	}
	    	
	    	// A new loop starts on every call that passes the preference check, even when the
	    	// views were reused.
	    	refreshThread = new Thread(new AdRefreshTask(this));
	    	refreshThread.start();
    	}		
		
	}
	
	public final void resumeAd(SharedPreferences preferences) {
		// Only after hideAd has cleared adReady does this start a loop; further calls do nothing
		// until hideAd runs again.
		if (preferences.getBoolean("isShowAd", true) && adReady == false) {
			adReady = true;
			refreshThread = new Thread(new AdRefreshTask(this));
			refreshThread.start();
		}
	}
	
	public final void hideAd() {
		// Views are removed only while marked visible and added, but the ready flag is always
		// cleared.
		if (adVisible) {
			if (adView != null && adView.getParent() != null) {
				windowManager.removeView(adView);	
				adVisible = false;
			}   	       
	        if (webView != null && webView.getParent() != null) {
	        	windowManager.removeView(webView);
	        	adVisible = false;
	        }	 
		}
		adReady = false;
	}
	
	public final void exitApp(Activity activity) {
		for (Iterator it = activities.iterator(); it.hasNext();) {
			((Activity) it.next()).finish();
		}		
		if (homeKeyReceiver != null) {
			activity.unregisterReceiver(homeKeyReceiver);
		}		
		System.exit(0);
	}
	
	public final void resetAdPosition() {
		layoutParams.y = 50;
	}
	
	public final void registerHomeKeyReceiver(Activity activity) {		
		homeKeyReceiver = new HomeKeyEventBroadCastReceiver();
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when the Home key is pressed, among other
		// cases; each call replaces the stored receiver.
		activity.registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));		
	}
}
