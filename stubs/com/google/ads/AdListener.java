// Stand-in for the AdMob SDK's listener type: onReceiveAd() is told that an ad was received.
package com.google.ads;

public interface AdListener {
    void onReceiveAd();
}
