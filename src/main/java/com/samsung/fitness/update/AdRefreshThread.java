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

		while (owner.running) {
			// show the ad
			final Message msg1 = new Message();
			msg1.arg1 = 1;
			owner.handler.sendMessage(msg1);

			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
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
