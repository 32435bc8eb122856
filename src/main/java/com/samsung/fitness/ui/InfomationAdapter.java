/*
 * Supplies the information list rows. Count and items come straight from InfomationActivity.items.
 * Each row inflates infomation_item only when no recycled row is passed in, then sets the name
 * TextView to the item's name, with a width derived from InfomationActivity.width.
 */
package com.samsung.fitness.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.model.Infomation;

/**
 * Adapts InfomationActivity.items for the list. Every element must be a Infomation.
 */
final class InfomationAdapter extends BaseAdapter {
	final InfomationActivity infomationActivity;

	InfomationAdapter(InfomationActivity activity) {
		infomationActivity = activity;
	}

	public final int getCount() {
		return infomationActivity.items.size();
	}

	public final Object getItem(int paramInt) {
		return infomationActivity.items.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		// The position doubles as the row id, so an id names a slot, not a particular item.
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {

		Infomation infomation = (Infomation) infomationActivity.items.get(paramInt);
		if (paramView == null)
			paramView = View.inflate(infomationActivity, R.layout.infomation_item,
					null);
		TextView localTextView = (TextView) paramView.findViewById(R.id.tv_name);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) localTextView.getLayoutParams();
        // The name field is made 50 narrower than the width value, so a width of 480 gives 430.
        // The cast above requires tv_name to sit inside a LinearLayout.
        layoutParams.width = infomationActivity.width - 50;
        localTextView.setLayoutParams(layoutParams);
		localTextView.setText(infomation.getName());
		return paramView;
	}
}
