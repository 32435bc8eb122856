// Stand-in for the Google Analytics EasyTracker (the analytics service is not rebuilt here): it
// hands out one shared instance and its tracker, and sends nothing anywhere.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
    private static n instance;
    private final p tracker = new p(this);

    public static n a() {
        if (instance == null) instance = new n();
        return instance;
    }

    public void a(Activity activity) {
    }

    public void a(Context context) {
    }

    public static bl b() {
        return a().tracker;
    }
}
