/*
 * Opens the demo interval picker on each click. It builds a new dialog from the shared
 * setting_dialog layout and fills its wheel from DemoWheelAdapter. It then wires save and cancel
 * to DemoSaveListener and DemoCancelListener, which both receive this same dialog and wheel.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.Fitness.position.R;
import com.samsung.fitness.widget.WheelView;

final class DemoIntervalDialogListener implements View.OnClickListener {
	final SettingActivity settingActivity;

	DemoIntervalDialogListener(SettingActivity activity) {
		settingActivity = activity;
	}

	public final void onClick(View paramView) {
		Dialog dialog = new Dialog(settingActivity, R.style.selectorDialog);
		// A tap outside cancels the dialog like the cancel button, so nothing is saved.
		dialog.setCanceledOnTouchOutside(true);

		View localView = View.inflate(settingActivity, R.layout.setting_dialog,
				null);
		// The wheel id is shared with the countdown and group pickers because all three inflate
		// the same layout.
		final WheelView wheel = (WheelView) localView.findViewById(R.id.countcutdown_start);
		wheel.setAdapter(new DemoWheelAdapter(this));

		// 確定
		Button saveButton = (Button) localView.findViewById(R.id.bt_save);
		saveButton.setOnClickListener(new DemoSaveListener(this, wheel, dialog));

		// 取消
		Button cancelButton = (Button) localView.findViewById(R.id.bt_cancel);
		cancelButton.setOnClickListener(new DemoCancelListener(this, dialog));

		dialog.setContentView(localView);
		dialog.show();
	}
}
