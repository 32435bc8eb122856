/*
 * Confirm handler for a MainActivity dialog: any press, whatever button index arrives, hands the
 * activity to MyApp.exitApp.
 */
package com.samsung.fitness.ui;

import android.content.DialogInterface;

final class MainDialogConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	MainDialogConfirmListener(MainActivity activity) {
		mainActivity = activity;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		MyApp.getInstance().exitApp(mainActivity);
	}
}
