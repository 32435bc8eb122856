package com.samsung.fitness.ui;

import android.view.View;

import com.google.ads.AdListener;

/**
 * Callbacks for AdBannerView: onReceiveAd() shows the banner and b() asks the app to hide the ad. The other
 * callbacks do nothing.
 */
final class AdBannerListener
    implements AdListener
{

    final AdBannerView banner;

    public final void onReceiveAd()
    {
        banner.setVisibility(View.VISIBLE);
    }

    public final void onFailedToReceiveAd(com.google.ads.AdRequest.ErrorCode errorcode)
    {
    }

    public final void b()
    {
    	MyApp.getInstance().hideAd();
    }

    public final void c()
    {
    }

    public final void d()
    {
    }

    AdBannerListener(AdBannerView adbannerview)
    {
        banner = adbannerview;
    }
}
