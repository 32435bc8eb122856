/*
 * Click handler for DetailActivity's back control: it reveals that activity's active back image,
 * then starts InfomationActivity from it; the image is not hidden again here.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class DetailBackListener implements View.OnClickListener {
	final DetailActivity detailActivity;

	DetailBackListener(DetailActivity activity) {
		detailActivity = activity;
	}

	/**
	 * Shows the active back image before opening InfomationActivity.
	 */
	public final void onClick(View paramView) {
		detailActivity.backActiveButton.setVisibility(View.VISIBLE);
		Intent localIntent = new Intent(detailActivity,
				InfomationActivity.class);
		detailActivity.startActivity(localIntent);
	}
}
