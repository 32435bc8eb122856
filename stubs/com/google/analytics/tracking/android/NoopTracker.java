// Stand-in that only keeps a few settings and ignores the other calls.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

final class NoopTracker extends Tracker {
    /**
     * Set once from the constructor argument; no method here reads it.
     */
    final EasyTracker owner;
    private boolean c;
    private boolean d;
    private double b;

    NoopTracker(EasyTracker owner) {
        // Starts at 100.0 until a(double) replaces it.
        this.b = 100.0;
        this.owner = owner;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        // Only sets the flag; nothing here clears it.
        this.d = true;
    }

    @Override
    public final void a(double value) {
        this.b = value;
    }

    @Override
    public final void a(String value) {
    }

    @Override
    public final void b(String value) {
    }

    @Override
    public final void setAppScreen(String value) {
    }

    @Override
    public final void d(String value) {
    }

    @Override
    public final void a(boolean value) {
        this.c = value;
    }

    @Override
    public final Map e(String value) {
        return new HashMap();
    }
}
