package com.samsung.fitness.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Adds the ad overlays to the window on arg1 1 and removes them on arg1 2. Other arg1 values are
 * ignored.
 */
final class AdVisibilityHandler extends Handler
{

    final MyApp app;

    public final void handleMessage(Message adMessage) {
        switch (adMessage.arg1) {
            default:
                break;

            case 1:
                // adVisible keeps a view from being added twice; WindowManager throws for a view
                // that is already attached.
                if (!app.adVisible) {
                    // The banner is added only when it is ready. The web view needs only
                    // to exist.
                    if (app.adView != null && app.adView.isReady()) {
                        app.windowManager.addView(app.adView, app.layoutParams);
                        app.adVisible = true;
                    }
                    if (app.webView != null) {
                        app.windowManager.addView(app.webView, app.layoutParams);
                        app.adVisible = true;
                    }
                }
                break;

            case 2:
                // adVisible is cleared after the first view removed. Both views share
                // layoutParams. Only a view that was added has a parent to be removed from.
                if (app.adVisible) {
                    if (app.adView != null && app.adView.getParent() != null) {
                        app.windowManager.removeView(app.adView);
                        app.adVisible = false;
                    }
                    if (app.webView != null && app.webView.getParent() != null) {
                        app.windowManager.removeView(app.webView);
                        app.adVisible = false;
                    }
                }
                break;

        }
    }

    AdVisibilityHandler(MyApp application) {
    	super();
        app = application;
    }
}
