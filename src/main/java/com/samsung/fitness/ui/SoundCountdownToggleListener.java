/*
 * Flips the sound_countdown preference on each click and shows set_on or set_off to match. A
 * missing preference counts as true, so the first click turns it off.
 */
package com.samsung.fitness.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.Fitness.position.R;

final class SoundCountdownToggleListener implements View.OnClickListener {
	final SettingActivity settingActivity;

	SoundCountdownToggleListener(SettingActivity activity) {
		settingActivity = activity;
	}

	public final void onClick(View paramView) {

		// The stored value, not the button image, decides the branch, so the image always follows
		// the preference.
		if (settingActivity.prefs.getBoolean("sound_countdown", true)) {
			settingActivity.soundCountdownButton
					.setBackgroundResource(R.drawable.set_off);

			SharedPreferences.Editor localEditor = settingActivity.prefs.edit();
			localEditor.putBoolean("sound_countdown", false);
			localEditor.commit();
		} else {
			settingActivity.soundCountdownButton
					.setBackgroundResource(R.drawable.set_on);

			SharedPreferences.Editor localEditor = settingActivity.prefs.edit();
			localEditor.putBoolean("sound_countdown", true);
			localEditor.commit();
		}

	}
}
