/*
 * Feeds the group interval wheel the labels in SettingActivity.groupIntervalOptions; wheel
 * positions are indices into that array, and the save listener reuses them.
 */
package com.samsung.fitness.ui;

import com.samsung.fitness.widget.WheelAdapter;

final class GroupWheelAdapter implements WheelAdapter {
	final GroupIntervalDialogListener owner;
			
	GroupWheelAdapter(GroupIntervalDialogListener listener) {
		owner = listener;
	}

	public final int getItemCount() {
		return (owner.settingActivity.groupIntervalOptions).length;
	}

	public final String getItem(int paramInt) {
		return owner.settingActivity.groupIntervalOptions[paramInt];
	}
}
