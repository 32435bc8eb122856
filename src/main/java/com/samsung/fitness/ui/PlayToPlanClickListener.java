/*
 * Click handler that calls pauseVideo on PlayActivity and then starts PlanActivity with an
 * explicit intent, leaving PlayActivity unfinished.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class PlayToPlanClickListener
    implements android.view.View.OnClickListener
{

    final PlayActivity activity;

    public final void onClick(View view)
    {
        activity.pauseVideo();
        Intent intent = new Intent(activity, PlanActivity.class);
        activity.startActivity(intent);
    }

    PlayToPlanClickListener(PlayActivity playactivity)
    {
        super();
        activity = playactivity;
    }
}
