/*
 * Routes a main-screen category click by its label. Three labels each store a catalog_id of 9, 10
 * or 11 in preferences and open InfomationActivity; the id travels only through preferences, not
 * in the Intent. Any other label opens TestListActivity.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

final class MainCategoryClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	private final String label;

	MainCategoryClickListener(MainActivity activity, String label) {
		mainActivity = activity;
		this.label = label;
	}

	public final void onClick(View paramView) {
		// Labels are compared exactly, and a label matching none of the three, null included,
		// falls through to the test list branch.
		if ("運動常識".equals(this.label)) {
			android.content.SharedPreferences.Editor localEditor = mainActivity.preferences
					.edit();
			localEditor.putInt("catalog_id", 9);
			// The commit runs before startActivity, so the new catalog id is already stored when
			// the next screen starts.
			localEditor.commit();
			Intent intent = new Intent(mainActivity, InfomationActivity.class);
			mainActivity.startActivity(intent);
		} else if ("營養搭配".equals(this.label)) {
			android.content.SharedPreferences.Editor localEditor = mainActivity.preferences
					.edit();
			localEditor.putInt("catalog_id", 10);
			localEditor.commit();
			Intent intent = new Intent(mainActivity, InfomationActivity.class);
			mainActivity.startActivity(intent);
		} else if ("合理飲食".equals(this.label)) {
			android.content.SharedPreferences.Editor localEditor = mainActivity.preferences
					.edit();
			localEditor.putInt("catalog_id", 11);
			localEditor.commit();
			Intent intent = new Intent(mainActivity, InfomationActivity.class);
			mainActivity.startActivity(intent);
		} else {

			Intent localIntent = new Intent(mainActivity, TestListActivity.class);
			mainActivity.startActivity(localIntent);
		}

	}
}
