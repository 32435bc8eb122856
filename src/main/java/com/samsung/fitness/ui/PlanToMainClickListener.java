/*
 * Click handler on PlanActivity that shows backActiveIcon and then starts MainActivity with an
 * explicit intent, without finishing PlanActivity.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class PlanToMainClickListener
    implements android.view.View.OnClickListener
{

    final PlanActivity activity;

    public final void onClick(View view)
    {
        activity.backActiveIcon.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    PlanToMainClickListener(PlanActivity planactivity)
    {
        super();
        activity = planactivity;
    }
}
