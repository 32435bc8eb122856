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
	 * Position 0 is passed to selectSecondItem first, because the lookups below read the entry at
	 * position minus one. For example, position 3 stores countdownOptions[2] and
	 * countdownValues[2]. Both arrays must line up index for index.
	 */
	public final void onClick(View paramView) {
		if (wheel.getCurrentItem() == 0)
			wheel.selectSecondItem();

		String str = (owner.settingActivity.countdownOptions)[(wheel.getCurrentItem() - 1)];

		owner.settingActivity.countdownStartButton.setText(str);
		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();
		localEditor.putString("countdown_start", str);
		localEditor.putInt("countdown_index",
				(owner.settingActivity.countdownValues)[(wheel.getCurrentItem() - 1)]);
		localEditor.commit();
		// Closes the dialog only after the commit.
		dialog.cancel();
	}
}
