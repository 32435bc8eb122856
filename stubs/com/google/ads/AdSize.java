// Stand-in for the AdMob SDK's banner sizes: b is the banner size the app asks for.
package com.google.ads;

public final class AdSize {
    public static final AdSize b = new AdSize();

    private AdSize() {
    }
}
