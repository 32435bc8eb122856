/*
 * Closes the demo interval picker when its cancel button is pressed, so the wheel position is
 * discarded and no preference is written.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

final class DemoCancelListener implements View.OnClickListener {
	final DemoIntervalDialogListener owner;
	private final Dialog dialog;

	DemoCancelListener(DemoIntervalDialogListener listener, Dialog diag) {
		owner = listener;
		this.dialog = diag;
	}

	public final void onClick(View paramView) {
		dialog.cancel();
	}
}
