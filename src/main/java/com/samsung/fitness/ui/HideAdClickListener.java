/*
 * Click handler that takes the web view off the window when an ad is marked visible, calls
 * resetAdPosition, and stores isShowAd as false in the given preferences.
 */
package com.samsung.fitness.ui;

import android.content.SharedPreferences;
import android.view.View;

final class HideAdClickListener
    implements android.view.View.OnClickListener
{
	
    final MyApp app;
    private final SharedPreferences prefs;

    public final void onClick(View view)
    {
        if(app.adVisible)
        {
            app.windowManager.removeView(app.webView);
            app.adVisible = false;
        }
        app.resetAdPosition();
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isShowAd", false);
        // commit writes the value to storage on the calling thread before returning.
        editor.commit();
    }

    HideAdClickListener(MyApp application, SharedPreferences sharedpreferences)
    {
        super();
        app = application;
        prefs = sharedpreferences;
    }
}
