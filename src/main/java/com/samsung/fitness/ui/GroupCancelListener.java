/*
 * Closes the group interval picker when its cancel button is pressed, so the wheel position is
 * discarded and no preference is written.
 */
package com.samsung.fitness.ui;

import android.app.Dialog;
import android.view.View;

final class GroupCancelListener implements View.OnClickListener {
	final GroupIntervalDialogListener owner;
	private final Dialog dialog;

	GroupCancelListener(GroupIntervalDialogListener listener, Dialog diag) {
		owner = listener;
		this.dialog = diag;
	}

	public final void onClick(View paramView) {
		dialog.cancel();
	}
}
