/*
 * Settings screen backed by the shared "config" preferences, with three on/off switches and three
 * interval buttons. Each one is drawn from its stored value when the screen is created and is
 * handed to its own click listener, which receives this activity. The label and value arrays pair
 * up by index and are package-visible, as are the views. Analytics reports the screen on every
 * onStart.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fitness.position.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

public class SettingActivity extends Activity {
	TextView soundProgressButton;
	TextView soundCountdownButton;
	TextView motivationButton;
	TextView countdownStartButton;
	TextView groupIntervalButton;
	TextView demoIntervalButton;
	ImageView backActiveIcon;
	private LinearLayout backLayout;
	SharedPreferences prefs;
	private Tracker tracker;
	private EasyTracker analytics;
	/**
	 * Each label lines up with the number at the same index in countdownValues, in seconds: "停止"
	 * pairs with 0, "5秒" with 5, and the final empty label with 30.
	 */
	String[] countdownOptions = new String[] { "停止", "5秒", "10秒", "15秒", "20秒",
			"25秒", "30秒", "" };
	int[] countdownValues = new int[] { 0, 5, 10, 15, 20, 25, 30, 30 };
	String[] groupIntervalOptions = new String[] { "默认", "停止", "5秒", "10秒",
			"15秒", "20秒", "25秒", "30秒", "45秒", "60秒", "90秒", "120秒", "150秒",
			"180秒", "" };
	/**
	 * Pairs index by index with groupIntervalOptions: "默认" at index 0 gives 30, "停止" gives 0, and
	 * the closing empty label gives 180. Both arrays have 15 entries.
	 */
	int[] groupIntervalValues = new int[] { 30, 0, 5, 10, 15, 20, 25, 30,
			45, 60, 90, 120, 150, 180, 180 };
	String[] demoIntervalOptions = new String[] { "默认", "停止", "5秒", "10秒", "15秒",
			"20秒", "25秒", "30秒", "45秒", "60秒", "90秒", "120秒", "150秒", "180秒", "" };
	/**
	 * Same numbers in the same order as groupIntervalValues, paired by index with
	 * demoIntervalOptions.
	 */
	int[] demoIntervalValues = new int[] { 30, 0, 5, 10, 15, 20, 25, 30,
			45, 60, 90, 120, 150, 180, 180 };

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		MyApp.getInstance().addActivity(this);

		setContentView(R.layout.setting);

		prefs = this.getSharedPreferences("config", Context.MODE_PRIVATE);
		// Each switch defaults to on when it has never been saved, and its background, set_on or
		// set_off, shows its current state.
		boolean soundProgress = prefs.getBoolean("sound_progress", true);
		soundProgressButton = (TextView) findViewById(R.id.tv_sound_progress);
		backActiveIcon = (ImageView) findViewById(R.id.iv_back_active);

		backLayout = (LinearLayout) findViewById(R.id.ll_back);
		backLayout.setOnClickListener(new SettingToMainClickListener(this));

		if (soundProgress) {
			soundProgressButton.setBackgroundResource(R.drawable.set_on);
		} else {
			soundProgressButton.setBackgroundResource(R.drawable.set_off);
		}
		soundProgressButton.setOnClickListener(new SoundProgressToggleListener(
				this));

		soundCountdownButton = (TextView) findViewById(R.id.tv_sound_countdown);
		boolean soundCountdown = prefs.getBoolean("sound_countdown", true);
		if (soundCountdown) {
			soundCountdownButton.setBackgroundResource(R.drawable.set_on);
		} else {
			soundCountdownButton.setBackgroundResource(R.drawable.set_off);
		}
		soundCountdownButton.setOnClickListener(new SoundCountdownToggleListener(this));

		motivationButton = (TextView) findViewById(R.id.tv_option_motivation);
		boolean motivation = prefs.getBoolean("option_motivation", true);
		if (motivation) {
			motivationButton.setBackgroundResource(R.drawable.set_on);
		} else {
			motivationButton.setBackgroundResource(R.drawable.set_off);
		}
		motivationButton.setOnClickListener(new MotivationToggleListener(this));

		countdownStartButton = (TextView) findViewById(R.id.bt_countdown_start);
		// The countdown label is stored under the key "countdown_start" by CountdownSaveListener.
		String value = prefs.getString("countdown_start", "停止");
		countdownStartButton.setText(value);
		countdownStartButton
				.setOnClickListener(new CountdownStartDialogListener(this));

		groupIntervalButton = (TextView) findViewById(R.id.bt_group_interval);
		// The stored value is a label string rather than a number, so it is shown as it is; "停止"
		// is shown when nothing has been saved.
		value = prefs.getString("group_interval", "停止");
		groupIntervalButton.setText(value);
		groupIntervalButton
				.setOnClickListener(new GroupIntervalDialogListener(this));

		demoIntervalButton = (TextView) findViewById(R.id.bt_demo_interval);
		value = prefs.getString("demo_interval", "停止");
		demoIntervalButton.setText(value);
		demoIntervalButton
				.setOnClickListener(new DemoIntervalDialogListener(this));
	}

	

	@Override
	protected void onStart() {
		super.onStart();

		// Runs on every start and reports a view named "SettingActivity".
		analytics = EasyTracker.getInstance();
		analytics.activityStart(this);
		analytics.setContext(this);
		tracker = EasyTracker.getTracker();
		tracker.setAppScreen("SettingActivity");
		tracker.sendView();
		tracker.a();
		tracker.b();
	}
}
