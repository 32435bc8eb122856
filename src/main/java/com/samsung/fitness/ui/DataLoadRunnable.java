package com.samsung.fitness.ui;

import com.samsung.fitness.update.ConnectionChecker;
import com.samsung.fitness.update.UpdateChecker;

final class DataLoadRunnable implements Runnable {
	final MainActivity mainActivity;

	private DataLoadRunnable(MainActivity activity) {
		mainActivity = activity;
	}

	/**
	 * The byte argument is ignored. It only selects this constructor.
	 */
	DataLoadRunnable(MainActivity activity, byte unused) {
		this(activity);
	}

	public final void run() {
		// This instance is thrown away, since isOnline is called on the class.
		new ConnectionChecker();
		// When offline nothing happens, and updater is left as it was.
		if (ConnectionChecker.isOnline(mainActivity)) {
			mainActivity.updater = new UpdateChecker();
			UpdateChecker updateChecker = mainActivity.updater;
			String versionName = UpdateChecker.getVersionName(mainActivity);
			boolean checkResult = mainActivity.updater.checkUpdate(versionName,
					mainActivity, mainActivity.preferences);
			// A message is posted only when checkUpdate returns true. MainHandler then uses the
			// updater assigned above.
			if (checkResult)
				mainActivity.handler.sendEmptyMessage(0);
		}
	}
}
