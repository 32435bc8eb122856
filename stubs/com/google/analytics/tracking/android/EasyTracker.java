// Stand-in for the Google Analytics EasyTracker (the analytics service is not rebuilt here): it
// hands out one shared instance and its tracker, and sends nothing anywhere.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class EasyTracker {
    private static EasyTracker instance;
    private final NoopTracker tracker = new NoopTracker(this);

    public static EasyTracker getInstance() {
        if (instance == null) instance = new EasyTracker();
        return instance;
    }

    public void activityStart(Activity activity) {
    }

    public void setContext(Context context) {
    }

    public static Tracker getTracker() {
        return getInstance().tracker;
    }
}
