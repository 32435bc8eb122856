package com.samsung.fitness.ui;

import android.app.Activity;

import com.google.ads.AdListener;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Banner ad view that creates its own AdBannerListener and attaches it in the public constructor.
 */
public final class AdBannerView extends AdView
{

    AdBannerView selfView;

    private AdListener listener = new AdBannerListener(this);

    public AdBannerView(Activity Activity)
    {
        this(Activity, AdSize.b, "YOUR_AD_UNIT_ID");
        // selfView is set before the listener is attached, because the listener reaches the view
        // through it.
        selfView = this;
        a(listener);
    }

    private AdBannerView(Activity Activity, AdSize adsize, String s)
    {
        super(Activity, adsize, s);
    }
}
