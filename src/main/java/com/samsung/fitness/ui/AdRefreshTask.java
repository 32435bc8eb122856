package com.samsung.fitness.ui;

import android.os.Message;

/**
 * Cycles show (arg1 1), 13 s wait, hide (arg1 2), 2 s wait, so each cycle lasts 15 s. adReady is
 * checked only at the start of a cycle; a loop that a newer one replaced ends before its next
 * message.
 */
final class AdRefreshTask implements Runnable {

    final MyApp app;

    public final synchronized void run() {
        do {
            if (!app.adReady || app.refreshThread != Thread.currentThread()) {
                break;
            }
            // A new Message is built for every send, because a queued Message cannot be sent
            // again.
            Message adMessage = new Message();
            adMessage.arg1 = 1;
            app.handler.sendMessage(adMessage);
            try {
                Thread.sleep(13000L);
            } catch (InterruptedException interruptedexception) {
                // An interrupt is only logged and the loop goes on.
                interruptedexception.printStackTrace();
            }
            // A loop replaced while it slept ends here, so only one loop shows and hides the ad.
            if (app.refreshThread != Thread.currentThread()) {
                break;
            }
            adMessage = new Message();
            adMessage.arg1 = 2;
            app.handler.sendMessage(adMessage);
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException interruptedexception1) {
                interruptedexception1.printStackTrace();
            }
        } while (true);
    }

    AdRefreshTask(MyApp app) {
    	super();
        this.app = app;
    }

}
