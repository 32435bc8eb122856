/*
 * Lists the descriptions of one plan, chosen by the "planid" value in the shared "config"
 * preferences, and opens PlayActivity for the row the user taps. onCreate loads the rows from
 * FitnessDatabase and wires up the list, and onItemClick writes the chosen row's values back to
 * the same preferences before it starts the next screen. The ad controller is created in onCreate,
 * resumed in onRestart and stopped in onStop, and analytics reports this screen on every onStart.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Fitness.position.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.samsung.fitness.database.FitnessDatabase;
import com.samsung.fitness.model.PlanDesc;
import com.samsung.fitness.update.AdController;

import java.util.List;

public class PlanActivity extends Activity implements
		OnItemClickListener {
	private ListView menuList;
	private PlanItemAdapter adapter;
	/**
	 * Filled once in onCreate; onItemClick uses the tapped list position directly as an index into
	 * this list, so the rows must appear in the same order as the list.
	 */
	List plans;
	private TextView titleView;
	private ImageView backButton;
	SharedPreferences prefs;
	ImageView backActiveIcon;
	private Tracker tracker;
	private EasyTracker analytics;
	private AdController adManager;
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApp.getInstance().addActivity(this);

		setContentView(R.layout.plan);
		prefs = this.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		backActiveIcon = (ImageView) findViewById(R.id.iv_back_active);
		titleView = (TextView) findViewById(R.id.tv_title);
		menuList = (ListView) findViewById(R.id.lv_menu);

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new PlanToMainClickListener(this));

		FitnessDatabase planDatabase = new FitnessDatabase(this);
		// When no "planid" has been stored yet, plan 0 is loaded.
		plans = planDatabase.getPlanDescs(prefs.getInt("planid", 0));

		titleView.setText(prefs.getString("name", ""));
		adapter = new PlanItemAdapter(this);

		menuList.setDividerHeight(0);
		menuList.setAdapter(adapter);
		menuList.setOnItemClickListener(this);

		// 秀广告
		MyApp.getInstance().hideAd();
		 adManager = new AdController();
		adManager.show(this, prefs);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST, 1, "參數設置").setIcon(R.drawable.set);
		menu.add(Menu.NONE, Menu.FIRST + 1, 2, "相關應用").setIcon(R.drawable.box_add);
		return true;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The PlanDesc fields are passed on: "duration" in minutes, "group_num", and the "planid"
		// PlayActivity loads instructions by. Because "planid" is overwritten here, this screen lists a different plan the next
		// time it is created.
		PlanDesc selectedPlan = (PlanDesc) plans.get(position);
		Intent intent = new Intent(this, PlayActivity.class);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("duration", selectedPlan.getDuration());
		editor.putInt("group_num", selectedPlan.getGroupNum());
		editor.putInt("planid", selectedPlan.getPlanId());
		// commit writes synchronously, so the values are stored before startActivity, and
		// PlayActivity's onCreate reads them from the same "config" file.
		editor.commit();
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The ids match those given in onCreateOptionsMenu: Menu.FIRST opens SettingActivity and
		// Menu.FIRST + 1 opens WebActivity. In either case the item is then passed on to the base
		// class.
		if(item.getItemId() == Menu.FIRST){
			Intent intent = new Intent(this,SettingActivity.class);
			startActivity(intent);
		}else if(item.getItemId() == Menu.FIRST + 1){
			Intent intent = new Intent(this,WebActivity.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		 // adManager is always set by this point, because onCreate runs before any onRestart of
		 // the same instance.
		 adManager.resume(prefs);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Tracking code here
		analytics = EasyTracker.getInstance();
		// Runs on every start, so each return to this screen sends another view named
		// "PlanActivity".
		analytics.activityStart(this);
		analytics.setContext(this);
		tracker = EasyTracker.getTracker();
		tracker.setAppScreen("PlanActivity");
		tracker.sendView();
		tracker.a();
		tracker.b();
	}
	@Override
	protected void onStop() {
		super.onStop();
		// 影藏广告
		 adManager.stop();
	}
	
	
}
