/*
 * Shows the list of test catalogs loaded from FitnessDatabase. TestListAdapter draws each Catalog,
 * TestListItemClickListener opens a test screen by catalog id, and TestListBackListener returns to
 * MainActivity. The screen stays on while the activity is shown, the activity registers with
 * MyApp, and the options menu opens either settings or the related-apps web page.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;

import java.util.List;

public class TestListActivity extends Activity {

	/**
	 * Raw list shared with TestListAdapter and TestListItemClickListener. Both cast each element
	 * to Catalog.
	 */
	List items;
	private ListView listView;
	private ImageView backButton;
	/**
	 * Package-visible so TestListBackListener can show it; it starts out invisible.
	 */
	ImageView backActiveButton;
	private FitnessDatabase itemStore;
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApp.getInstance().addActivity(this);
		setContentView(R.layout.test_list);

		itemStore = new FitnessDatabase(TestListActivity.this);
		// Items must be loaded before the adapter is set, because getCount and getView read this
		// list.
		items = this.itemStore.getCatalogs();

		// 顯示返回圖標
		backButton = (ImageView) findViewById(R.id.iv_back);
		backActiveButton = (ImageView) findViewById(R.id.iv_back_active);
		backActiveButton.setVisibility(View.INVISIBLE);
		backButton.setOnClickListener(new TestListBackListener(this));

		listView = (ListView) findViewById(R.id.myListView);
		listView.setAdapter(new TestListAdapter(this));
		listView.setOnItemClickListener(new TestListItemClickListener(this));

		// The config preferences are used here only to resume the ad.
		prefs = this.getSharedPreferences("config", android.content.Context.MODE_PRIVATE);
		MyApp.getInstance().resumeAd(prefs);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The ids Menu.FIRST and Menu.FIRST + 1 must match the checks in onOptionsItemSelected.
		menu.add(0, Menu.FIRST, 1, "參數設置").setIcon(R.drawable.set);
		menu.add(0, Menu.FIRST + 1, 2, "相關應用").setIcon(R.drawable.box_add);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first down event of a back press hides the ad, and repeats from a held key
			// skip it. Every key still reaches super, so back works as usual.
			if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
				MyApp.getInstance().hideAd();
			}
			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			// 設置Activity
			Intent setIntent = new Intent(TestListActivity.this, SettingActivity.class);
			startActivity(setIntent);
		} else if (item.getItemId() == Menu.FIRST + 1) {
			// 相關應用Activity
			Intent setIntent = new Intent(TestListActivity.this, WebActivity.class);
			startActivity(setIntent);
		}

		return super.onOptionsItemSelected(item);

	}

}
