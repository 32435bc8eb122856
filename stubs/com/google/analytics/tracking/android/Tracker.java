// Stand-in for the Google Analytics tracker type: sendView() sends a hit, here only counted in hits.
package com.google.analytics.tracking.android;

import java.util.Map;

public abstract class Tracker {
    public int hits;

    public abstract void a();

    public abstract void b();

    public abstract void a(double value);

    public abstract void a(String value);

    public abstract void b(String value);

    public abstract void setAppScreen(String value);

    public abstract void d(String value);

    public abstract void a(boolean value);

    public abstract Map e(String value);

    public void sendView() {
        hits++;
    }
}
