/*
 * Click handler on SettingActivity that shows backActiveIcon and then starts MainActivity with an
 * explicit intent, without finishing SettingActivity.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class SettingToMainClickListener
    implements android.view.View.OnClickListener
{

    final SettingActivity activity;

    public final void onClick(View view)
    {
        activity.backActiveIcon.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    SettingToMainClickListener(SettingActivity activity)
    {
        super();
        this.activity = activity;
    }
}
