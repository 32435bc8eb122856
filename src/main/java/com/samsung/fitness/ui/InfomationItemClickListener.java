package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.samsung.fitness.model.Note;

final class InfomationItemClickListener implements AdapterView.OnItemClickListener {
	final InfomationActivity infomationActivity;

	InfomationItemClickListener(InfomationActivity activity) {
		infomationActivity = activity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View paramView,
			int paramInt, long paramLong) {

		// The note does not travel in the Intent. DetailActivity gets it through the "_id"
		// preference, which holds the note's priority. The commit runs before startActivity, so
		// the value is already stored.
		Note localNote = (Note) infomationActivity.items.get(paramInt);
		Intent localIntent = new Intent(infomationActivity, DetailActivity.class);

		android.content.SharedPreferences.Editor localEditor = infomationActivity.preferences
				.edit();
		localEditor.putInt("_id", localNote.getPriority());
		localEditor.commit();
		infomationActivity.startActivity(localIntent);
	}
}
