/*
 * Shows the update dialog for every message it receives, relying on mainActivity.updater having
 * been set first, as DataLoadRunnable does.
 */
package com.samsung.fitness.ui;

import android.os.Handler;
import android.os.Message;

final class MainHandler extends Handler {
	final MainActivity mainActivity;

	MainHandler(MainActivity activity) {
		mainActivity = activity;
	}

	public final void handleMessage(Message paramMessage) {
		mainActivity.updater.showUpdateDialog(mainActivity,
				mainActivity.preferences);
	}
}
