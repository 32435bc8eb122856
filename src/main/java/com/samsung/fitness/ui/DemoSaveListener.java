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
	 * Position 0 is passed to selectSecondItem first, because the lookups below read the entry at
	 * position minus one. For example, position 3 stores demoIntervalOptions[2] and
	 * demoIntervalValues[2]. Both arrays must line up by index.
	 */
	public final void onClick(View paramView) {
		if (wheel.getCurrentItem() == 
				0)
			wheel.selectSecondItem();
		String str = (owner.settingActivity.demoIntervalOptions)[(wheel.getCurrentItem() - 1)];

		android.content.SharedPreferences.Editor localEditor = owner.settingActivity.prefs
				.edit();
		localEditor.putString("demo_interval", str);
		localEditor.putInt("demo_index",
				(owner.settingActivity.demoIntervalValues)[(wheel.getCurrentItem() - 1)]);
		localEditor.commit();
		// The button label changes only after the commit.
		owner.settingActivity.demoIntervalButton.setText(str);
		dialog.cancel();
	}
}
