package com.samsung.fitness.update;

import android.os.Message;

/***
 * 显示广告的线程
 */
final class AdRefreshThread implements Runnable {
	AdController owner;

	AdRefreshThread(AdController pOwner) {
		owner = pOwner;
	}

	public synchronized void run() {
		// control the refresh of the ad view

		// A loop replaced while it slept ends before its next message, so only one loop runs.
		while (owner.running && owner.refreshThread == Thread.currentThread()) {
			// show the ad
			final Message msg1 = new Message();
			msg1.arg1 = 1;
			owner.handler.sendMessage(msg1);

			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (owner.refreshThread != Thread.currentThread()) {
				break;
			}
			// hide the ad
			final Message msg2 = new Message();
			msg2.arg1 = 2;
			owner.handler.sendMessage(msg2);

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}
}
