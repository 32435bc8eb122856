/*
 * Feeds the countdown wheel the labels in SettingActivity.countdownOptions; wheel positions are
 * indices into that array, and the save listener reuses them.
 */
package com.samsung.fitness.ui;

import com.samsung.fitness.widget.WheelAdapter;

final class CountdownWheelAdapter implements WheelAdapter {
	final CountdownStartDialogListener owner;
			
	CountdownWheelAdapter(CountdownStartDialogListener listener) {
		owner = listener;
	}

	public final int getItemCount() {
		return (owner.settingActivity.countdownOptions).length;
	}

	public final String getItem(int paramInt) {
		return owner.settingActivity.countdownOptions[paramInt];
	}
}
