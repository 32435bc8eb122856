/*
 * Back button handler for the information screen. It starts MainActivity, shows the highlighted
 * back image and hides the ad through MyApp; the information activity itself is not finished here.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class InfomationBackListener implements View.OnClickListener {
	final InfomationActivity infomationActivity;

	InfomationBackListener(InfomationActivity activity) {
		infomationActivity = activity;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent(infomationActivity, MainActivity.class);
		infomationActivity.startActivity(localIntent);
		infomationActivity.backActiveButton.setVisibility(View.VISIBLE);
		MyApp.getInstance().hideAd();
	}
}
