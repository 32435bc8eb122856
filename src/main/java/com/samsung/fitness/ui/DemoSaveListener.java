/*
 * Save handler for the demo interval picker. It reads the wheel position and stores the label
 * under demo_interval and the paired value under demo_index. After the commit it shows the label
 * on the settings button and closes the dialog.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

import com.samsung.fitness.widget.WheelView;

final class DemoSaveListener implements View.OnClickListener {
	final DemoIntervalDialogListener owner;
		
	private final WheelView wheel;
	private final Dialog dialog;

	DemoSaveListener(DemoIntervalDialogListener listener, WheelView  wheelview, Dialog diag) {
		owner = listener;
		this.wheel = wheelview;
		this.dialog = diag;
	}

	/**
	 * Stores the entry the wheel shows as chosen: position 3 stores demoIntervalOptions[3] and
	 * demoIntervalValues[3].
	 */
	public final void onClick(View paramView) {
		String str = (owner.settingActivity.demoIntervalOptions)[wheel.getCurrentItem()];

		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();
		localEditor.putString("demo_interval", str);
		// demoIntervalValues needs at least as many entries as demoIntervalOptions, because the
		// wheel offers every option index.
		localEditor.putInt("demo_index",
				(owner.settingActivity.demoIntervalValues)[wheel.getCurrentItem()]);
		localEditor.commit();
		owner.settingActivity.demoIntervalButton.setText(str);
		dialog.cancel();
	}
}
