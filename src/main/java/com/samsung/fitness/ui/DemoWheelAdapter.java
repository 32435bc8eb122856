/*
 * Feeds the demo interval wheel the labels in SettingActivity.demoIntervalOptions; wheel positions
 * are indices into that array.
 */
package com.samsung.fitness.ui;

import com.samsung.fitness.widget.WheelAdapter;

final class DemoWheelAdapter implements WheelAdapter {
	final DemoIntervalDialogListener owner;
		
	DemoWheelAdapter(DemoIntervalDialogListener listener) {
		owner = listener;
	}

	public final int getItemCount() {
		return owner.settingActivity.demoIntervalOptions.length;
	}

	public final String getItem(int paramInt) {
		return (owner.settingActivity.demoIntervalOptions)[paramInt];
	}
}
