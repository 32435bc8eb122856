package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

import com.samsung.fitness.model.Chapter;

final class MainPlanLaunchListener implements View.OnClickListener {
	final MainActivity mainActivity;
	private final Chapter plan;

	MainPlanLaunchListener(MainActivity activity, Chapter chapter) {
		mainActivity = activity;
		this.plan = chapter;
		
	}

	/**
	 * Passes the plan through preferences: "planid" gets getPageCount and "catalogid" gets
	 * getTotal. The commit runs before PlanActivity starts, so the new values are in place.
	 */
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(mainActivity, PlanActivity.class);

		android.content.SharedPreferences.Editor localEditor = mainActivity.preferences
				.edit();
		localEditor.putInt("planid", plan.getPageCount());
		localEditor.putString("name", plan.getTitle());
		localEditor.putInt("catalogid", plan.getTotal());
		localEditor.commit();
		mainActivity.startActivity(localIntent);
	}
}
