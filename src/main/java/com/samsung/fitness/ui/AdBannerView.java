/*
 * An AdView from com.google.ads in BANNER size whose listener, AdBannerListener, makes it visible
 * once an ad is received.
 */
package com.samsung.fitness.ui;

import android.app.Activity;

import com.google.ads.AdListener;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public final class AdBannerView extends AdView
{

    private AdListener listener = new AdBannerListener(this);

    public AdBannerView(Activity activity)
    {
        this(activity, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        // listener is already set here, because field initializers run inside the private
        // constructor right after its super call.
        setAdListener(listener);
    }

    private AdBannerView(Activity activity, AdSize adsize, String adUnitId)
    {
        super(activity, adsize, adUnitId);
    }
}
