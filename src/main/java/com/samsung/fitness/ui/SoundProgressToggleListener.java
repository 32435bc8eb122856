/*
 * Holds the SettingActivity it was built with and uses that activity's prefs and button. Each
 * click reads the stored value once and writes its opposite, so two clicks bring back the starting
 * state and background.
 */
package com.samsung.fitness.ui;

import android.view.View;

import com.Fitness.position.R;

/**
 * Flips sound_progress, which defaults to true, and sets the button background to the new state.
 */
final class SoundProgressToggleListener implements android.view.View.OnClickListener {

    final SettingActivity activity;

    public final void onClick(View view) {
        if (activity.prefs.getBoolean("sound_progress", true)) {
            activity.soundProgressButton.setBackgroundResource(R.drawable.set_off);
            android.content.SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("sound_progress", false);
            // commit writes the value before returning, so the getBoolean in the next click
            // already sees it.
            editor.commit();
        } else {
            activity.soundProgressButton.setBackgroundResource(R.drawable.set_on);
            android.content.SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("sound_progress", true);
            editor.commit();
        }
    }

    SoundProgressToggleListener(SettingActivity settingactivity) {
        super();
        activity = settingactivity;
    }

}
