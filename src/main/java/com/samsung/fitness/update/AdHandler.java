package com.samsung.fitness.update;

import android.os.Handler;
import android.os.Message;

final class AdHandler extends Handler {
	AdController owner;

	AdHandler(AdController pOwner) {
		super();
		owner = pOwner;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.arg1) {
		case 1:
			// display the ad
			if (!owner.visible) {
				if (owner.adView != null && owner.adView.isReady()) {
					owner.windowManager.addView(owner.adView,
							owner.layoutParams);
					owner.visible = true;
				}
				if (owner.webView != null) {
					owner.windowManager.addView(owner.webView,
							owner.layoutParams);
					owner.visible = true;
				}
			}
			break;
		case 2:
			// hide the ad
			if (owner.visible) {
				if (owner.adView != null) {
					owner.windowManager.removeView(owner.adView);
					owner.visible = false;
				}
				if (owner.webView != null) {
					owner.windowManager.removeView(owner.webView);
					owner.visible = false;
				}
			}
			break;
		default:
			break;
		}
	}
}
