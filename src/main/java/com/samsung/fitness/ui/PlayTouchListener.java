/*
 * Each touch event on the attached view calls pauseVideo; returning false leaves the event
 * unconsumed, so the view's own touch handling still runs.
 */
package com.samsung.fitness.ui;

import android.view.MotionEvent;
import android.view.View;

final class PlayTouchListener
    implements android.view.View.OnTouchListener
{

    final PlayActivity activity;

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.pauseVideo();
        return false;
    }

    PlayTouchListener(PlayActivity playactivity)
    {
        super();
        activity = playactivity;
    }
}
