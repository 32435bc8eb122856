/*
 * Save handler for the countdown picker. It reads the wheel position and shows the matching label
 * on the settings button. It then stores that label under countdown_start and the paired value
 * under countdown_index, commits, and closes the dialog.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

import com.samsung.fitness.widget.WheelView;

final class CountdownSaveListener implements View.OnClickListener {
	final CountdownStartDialogListener owner;		
	private final WheelView wheel;
	private final Dialog dialog;

	CountdownSaveListener(CountdownStartDialogListener listener, WheelView wheelview, Dialog diag) {
		owner = listener;
		this.wheel = wheelview;
		this.dialog = diag;
	}

	/**
	 * Stores the entry the wheel shows as chosen: position 3 stores countdownOptions[3] and
	 * countdownValues[3].
	 */
	public final void onClick(View paramView) {
		// countdownValues needs at least as many entries as countdownOptions, because the wheel
		// offers every option index; both lookups use the same position.
		String str = (owner.settingActivity.countdownOptions)[wheel.getCurrentItem()];

		owner.settingActivity.countdownStartButton.setText(str);
		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();
		localEditor.putString("countdown_start", str);
		localEditor.putInt("countdown_index",
				(owner.settingActivity.countdownValues)[wheel.getCurrentItem()]);
		localEditor.commit();
		dialog.cancel();
	}
}
