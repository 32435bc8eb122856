/*
 * When the device is online, creates an UpdateChecker on MainActivity and checks the current
 * version name; a positive result posts message 0 for MainHandler.
 */
package com.samsung.fitness.ui;

import com.samsung.fitness.update.ConnectionChecker;
import com.samsung.fitness.update.UpdateChecker;

final class DataLoadRunnable implements Runnable {
	final MainActivity mainActivity;

	DataLoadRunnable(MainActivity activity) {
		mainActivity = activity;
	}

	public final void run() {
		if (ConnectionChecker.isOnline(mainActivity)) {
			// The updater must be stored on the activity before the message is sent, since
			// MainHandler calls it.
			mainActivity.updater = new UpdateChecker();
			String versionName = UpdateChecker.getVersionName(mainActivity);
			boolean checkResult = mainActivity.updater.checkUpdate(versionName,
					mainActivity, mainActivity.preferences);
			if (checkResult)
				mainActivity.handler.sendEmptyMessage(0);
		}
	}
}
