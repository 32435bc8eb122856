/*
 * Back button handler for the web screen. It shows the highlighted back image, then starts
 * MainActivity; the web activity itself is not finished here.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class WebBackListener implements View.OnClickListener {
	final WebActivity webActivity;

	WebBackListener(WebActivity activity) {
		webActivity = activity;
	}

	public final void onClick(View paramView) {
		webActivity.backActiveButton.setVisibility(View.VISIBLE);
		Intent localIntent = new Intent(webActivity, MainActivity.class);
		webActivity.startActivity(localIntent);
	}
}
