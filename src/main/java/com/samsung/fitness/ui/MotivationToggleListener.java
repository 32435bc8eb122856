/*
 * Flips the option_motivation preference on each click and shows set_on or set_off to match. A
 * missing preference counts as true, so the first click turns it off.
 */
package com.samsung.fitness.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.Fitness.position.R;

final class MotivationToggleListener implements View.OnClickListener {
	final SettingActivity settingActivity;

	MotivationToggleListener(SettingActivity activity) {
		settingActivity = activity;
	}

	public final void onClick(View paramView) {
		// The stored value, not the button image, decides the branch, so the image always follows
		// the preference.
		if (settingActivity.prefs.getBoolean("option_motivation", true)) {
			settingActivity.motivationButton.setBackgroundResource(R.drawable.set_off);

			SharedPreferences.Editor localEditor = settingActivity.prefs.edit();
			localEditor.putBoolean("option_motivation", false);
			localEditor.commit();
		} else {
			settingActivity.motivationButton.setBackgroundResource(R.drawable.set_on);

			SharedPreferences.Editor localEditor = settingActivity.prefs.edit();
			localEditor.putBoolean("option_motivation", true);
			localEditor.commit();
		}

	}
}
