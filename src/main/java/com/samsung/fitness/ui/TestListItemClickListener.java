/*
 * Opens the test screen for a clicked catalog row. The position indexes TestListActivity.items,
 * the same list TestListAdapter draws, so the clicked element matches the row shown as long as the
 * list stays unchanged.
 */
package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.samsung.fitness.model.Catalog;

final class TestListItemClickListener implements AdapterView.OnItemClickListener {
	final TestListActivity testListActivity;

	TestListItemClickListener(TestListActivity activity) {
		testListActivity = activity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View paramView,
			int paramInt, long paramLong) {

		Catalog catalog = (Catalog) testListActivity.items.get(paramInt);
		// Routes by the catalog id, not the list position. Id 12 opens TestBMIActivity, 13 opens
		// MeasurementsActivity and 14 opens HertActivity. Any other id does nothing.
		switch (catalog.getId()) {
		// Listing default first does not change matching; it still catches only ids no case names.
		default:
			break;

		case 12:
			Intent singIntent = new Intent(testListActivity, TestBMIActivity.class);
			testListActivity.startActivity(singIntent);
			break;

		case 13:
			Intent localIntent = new Intent(testListActivity, MeasurementsActivity.class);
			testListActivity.startActivity(localIntent);
			break;

		case 14:
			Intent healthIntent = new Intent(testListActivity, HertActivity.class);
			testListActivity.startActivity(healthIntent);
		}
		
		
	}
}
