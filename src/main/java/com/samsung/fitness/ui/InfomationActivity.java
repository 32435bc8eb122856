package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;

import java.util.List;

/**
 * InfomationActivity extends Activity
 */
public class InfomationActivity extends Activity{
	
	SharedPreferences preferences;
	/*title*/
	private TextView titleView;
	ImageView backActiveButton;
	/*list*/
	private ListView listView;
	/*DB*/
	private FitnessDatabase dbHelper;
	private LinearLayout infoLayout;
	/*back button*/
	private ImageView backButton;
	/*width*/
	int width;
	/*height*/
	private int height;
	List items;
	
	
	/**onCreate
	 * Initialization data and status
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 將該Activity加入到Activity container中
		MyApp.getInstance().addActivity(this);
		// Display : get view or phone default setting to display the object
		Display display = getWindowManager().getDefaultDisplay();
		// set width
		width = display.getWidth();
		// set height
		height = display.getHeight();
		// set the layout of the activity
		setContentView(R.layout.infomation);
		// The catalog id is read from the shared "config" preferences and is 9 when none is
		// stored.
		preferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
		// get the Fitness DB
		dbHelper = new FitnessDatabase(this);
		// get the title
		titleView = (TextView)findViewById(R.id.tv_title);
		//set title to display
		int type = preferences.getInt("catalog_id", 9);
		// The list is loaded for any id, but only 9, 10 and 11 get a title here. Any other id
		// keeps the title from the layout.
		items = dbHelper.getInfomations(type);
		switch (type) {
		case 9:
			titleView.setText("運動常識");
			break;
		case 10:
			titleView.setText("營養搭配");
			break;
		case 11:
			titleView.setText("合理飲食");
			break;
		default:
			break;
		}	
		// set return button and clieck method
		backButton = (ImageView)findViewById(R.id.iv_back);
		backActiveButton = (ImageView)findViewById(R.id.iv_back_active);
		backButton.setOnClickListener(new InfomationBackListener(this));
		// set LinearLayout
		infoLayout = (LinearLayout)findViewById(R.id.ll_infomation);
		// set ListView
		listView = (ListView)findViewById(R.id.myListView);
		// The adapter and the item click listener take this activity.
		listView.setAdapter(new InfomationAdapter(this));
		listView.setOnItemClickListener(new InfomationItemClickListener(this));
		// resume ad
		MyApp.getInstance().resumeAd(preferences);
	}
	
	/*
	 * create option menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, Menu.FIRST, 1, "參數設置").setIcon(R.drawable.set);
		menu.add(0, Menu.FIRST+1, 2, "相關應用").setIcon(R.drawable.box_add);
		return true;
	}
	
	/* 
	 * option menu item click event handler
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
        	startActivity(new Intent(this, SettingActivity.class));
		}else if (item.getItemId() == Menu.FIRST+1) {
			startActivity(new Intent(this, WebActivity.class));
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//判斷返回按鈕
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Only the first, non-repeated back press hides the ad. Either way the default back
			// handling still runs, so the page closes.
			MyApp.getInstance().hideAd();// 影藏廣告
			return super.onKeyDown(keyCode, event);// 交還系統處理
		}
		//otherwise
		return super.onKeyDown(keyCode, event);
	}
}
