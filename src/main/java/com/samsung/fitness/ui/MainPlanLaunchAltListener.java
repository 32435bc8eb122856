package com.samsung.fitness.ui;

import android.content.Intent;
import android.view.View;

import com.samsung.fitness.model.Plan;

final class MainPlanLaunchAltListener implements View.OnClickListener {
	final MainActivity mainActivity;
	private final Plan plan;

	MainPlanLaunchAltListener(MainActivity activity, Plan plan) {
		mainActivity = activity;
		this.plan = plan;
		
	}

	/**
	 * Passes the plan through preferences: its id, name and catalog id. The commit runs before PlanActivity starts, so the new values are in place.
	 */
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(mainActivity, PlanActivity.class);
		
		android.content.SharedPreferences.Editor localEditor = mainActivity.preferences
				.edit();
		localEditor.putInt("planid", this.plan.getPlanId());
		localEditor.putString("name", plan.getName());
		localEditor.putInt("catalogid", plan.getCatalogId());
		
		localEditor.commit();
		mainActivity.startActivity(localIntent);
	}
}
