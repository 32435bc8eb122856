package com.samsung.fitness.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.samsung.fitness.ui.MainActivity;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
	UpdateChecker checker;
	private final Context context;

	UpdateCancelListener(UpdateChecker pChecker, Context pContext) {
		checker = pChecker;
		context = pContext;
	}

	public void onClick(final DialogInterface dialog, final int i) {
		context.startActivity(new Intent(context, MainActivity.class));
	}
}
