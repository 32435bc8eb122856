/*
 * Draws each test catalog row by inflating infomation_item, reusing a recycled row when one is
 * passed in, and setting tv_name to the catalog's name. Unlike InfomationAdapter, it leaves the
 * width of the name field as laid out.
 */
package com.samsung.fitness.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.model.Catalog;

/**
 * Adapts TestListActivity.items for the list. Every element must be a Catalog, or getView fails on
 * the cast.
 */
final class TestListAdapter extends BaseAdapter {
	final TestListActivity testListActivity;

	TestListAdapter(TestListActivity activity) {
		testListActivity = activity;
	}

	public final int getCount() {
		return testListActivity.items.size();
	}

	public final Object getItem(int paramInt) {
		return testListActivity.items.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		// The position serves as the row id.
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		Catalog catalog = (Catalog) testListActivity.items.get(paramInt);

		// Only a null row is inflated, and a recycled row is assumed to come from this same
		// layout.
		if (paramView == null) {
			paramView = View.inflate(testListActivity,
					R.layout.infomation_item, null);
		}

		TextView localTextView = (TextView) paramView
				.findViewById(R.id.tv_name);
		localTextView.setText(catalog.getName());

		return paramView;
	}
}
