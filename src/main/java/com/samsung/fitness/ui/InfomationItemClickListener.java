package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.samsung.fitness.model.Infomation;

final class InfomationItemClickListener implements AdapterView.OnItemClickListener {
	final InfomationActivity infomationActivity;

	InfomationItemClickListener(InfomationActivity activity) {
		infomationActivity = activity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View paramView,
			int paramInt, long paramLong) {

		// The article does not travel in the Intent. DetailActivity gets it through the "_id"
		// preference, which holds the article's id. The commit runs before startActivity, so
		// the value is already stored.
		Infomation infomation = (Infomation) infomationActivity.items.get(paramInt);
		Intent localIntent = new Intent(infomationActivity, DetailActivity.class);

		android.content.SharedPreferences.Editor localEditor = infomationActivity.preferences
				.edit();
		localEditor.putInt("_id", infomation.getId());
		localEditor.commit();
		infomationActivity.startActivity(localIntent);
	}
}
