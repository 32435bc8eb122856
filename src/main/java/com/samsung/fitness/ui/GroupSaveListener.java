package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

import com.samsung.fitness.widget.WheelView;

final class GroupSaveListener implements View.OnClickListener {
	final GroupIntervalDialogListener owner;		
	private final WheelView wheel;
	private final Dialog dialog;

	GroupSaveListener(GroupIntervalDialogListener listener, WheelView wheelview, Dialog diag) {
		owner = listener;
		this.wheel = wheelview;
		this.dialog = diag;
	}

	/**
	 * Position 0 is passed to selectSecondItem first, because the lookups below read the entry at
	 * position minus one. For example, position 3 stores groupIntervalOptions[2] and
	 * groupIntervalValues[2]. Both arrays must line up by index.
	 */
	public final void onClick(View paramView) {
		if (wheel.getCurrentItem() == 
				0)
			wheel.selectSecondItem();
		String str = (owner.settingActivity.groupIntervalOptions)[(wheel.getCurrentItem() - 1)];

		owner.settingActivity.groupIntervalButton.setText(str);
		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();

		localEditor.putString("group_interval", str);
		localEditor.putInt("group_index",
				(owner.settingActivity.groupIntervalValues)[(wheel.getCurrentItem() - 1)]);
		localEditor.commit();
		// Closes the dialog only after the commit.
		dialog.cancel();
	}
}
