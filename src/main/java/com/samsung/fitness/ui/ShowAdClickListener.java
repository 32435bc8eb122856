/*
 * Click handler that takes the banner view off the window when an ad is marked visible, calls
 * resetAdPosition, and stores isShowAd as true in the given preferences.
 */
package com.samsung.fitness.ui;

import android.content.SharedPreferences;
import android.view.View;

final class ShowAdClickListener
    implements android.view.View.OnClickListener
{

    final MyApp app;
    private final SharedPreferences prefs;

    public final void onClick(View view)
    {
        if(app.adVisible)
        {
            // Unlike the hide path, this one removes the banner view rather than the web view.
            app.windowManager.removeView(app.adView);
            app.adVisible = false;
        }
        app.resetAdPosition();
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isShowAd", true);
        editor.commit();
    }

    ShowAdClickListener(MyApp application, SharedPreferences sharedpreferences)
    {
        super();
        app = application;
        prefs = sharedpreferences;
    }
}
