/*
 * Save handler for the group interval picker. It reads the wheel position and shows the label on
 * the settings button. It then stores the label under group_interval and the paired value under
 * group_index, commits, and closes the dialog.
 */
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
	 * Stores the entry the wheel shows as chosen: position 3 stores groupIntervalOptions[3] and
	 * groupIntervalValues[3].
	 */
	public final void onClick(View paramView) {
		String str = (owner.settingActivity.groupIntervalOptions)[wheel.getCurrentItem()];

		owner.settingActivity.groupIntervalButton.setText(str);
		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();

		localEditor.putString("group_interval", str);
		// groupIntervalValues needs at least as many entries as groupIntervalOptions, because the
		// wheel offers every option index.
		localEditor.putInt("group_index",
				(owner.settingActivity.groupIntervalValues)[wheel.getCurrentItem()]);
		localEditor.commit();
		dialog.cancel();
	}
}
