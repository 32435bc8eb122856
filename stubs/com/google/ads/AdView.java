// Stand-in for the AdMob SDK's banner view (the ad service is not rebuilt here): it serves no ad,
// it only marks itself ready when a request is loaded and tells its listener.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private AdListener listener;
    private boolean ready;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        ready = true;
        if (listener != null) {
            listener.onReceiveAd();
        }
    }

    public boolean isReady() {
        return ready;
    }
}
