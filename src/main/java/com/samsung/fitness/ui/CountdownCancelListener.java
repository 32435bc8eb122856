/*
 * Closes the countdown picker dialog when its cancel button is pressed, so the wheel position is
 * discarded and no preference is written.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

final class CountdownCancelListener implements View.OnClickListener {
	final CountdownStartDialogListener owner;
	private final Dialog dialog;

	CountdownCancelListener(CountdownStartDialogListener listener, Dialog diag) {
		owner = listener;
		this.dialog = diag;
	}

	public final void onClick(View paramView) {
		dialog.cancel();
	}
}
