// Stand-in for the AdMob SDK's banner sizes: BANNER is the size the app asks for.
package com.google.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
