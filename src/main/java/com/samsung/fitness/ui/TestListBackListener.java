/*
 * Back button handler for the test list. It starts MainActivity, shows the highlighted back image
 * and hides the ad through MyApp; the list activity itself is not finished here.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class TestListBackListener implements View.OnClickListener {
	final TestListActivity testListActivity;

	TestListBackListener(TestListActivity activity) {
		testListActivity = activity;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent(testListActivity, MainActivity.class);
		testListActivity.startActivity(localIntent);
		testListActivity.backActiveButton.setVisibility(View.VISIBLE);
		MyApp.getInstance().hideAd();
	}
}
