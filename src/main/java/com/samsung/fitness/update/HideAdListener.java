package com.samsung.fitness.update;

import android.content.SharedPreferences;
import android.view.View;

final class HideAdListener implements View.OnClickListener {
	private final SharedPreferences preferences;
	AdController owner;

	HideAdListener(AdController pOwner, SharedPreferences pPreferences) {
		owner = pOwner;
		preferences = pPreferences;
	}

	public void onClick(final View v) {

		if (owner.visible) {
			owner.windowManager.removeView(owner.webView);
			owner.visible = false;
		}
		owner.running = false;
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isShowAd", false);
		editor.commit();

	}

}
