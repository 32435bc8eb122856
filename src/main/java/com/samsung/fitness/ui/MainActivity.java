/*
 * Builds the home menu from the fitness database and starts the app's ad and analytics work.
 * onCreate inflates one row per plan for plan catalogs 1, 2 and 3 into three sections, each with
 * its own click listener class and icon, then adds one fixed row per category name to a fourth
 * section. It then starts a background data-load thread and sets up the overlay ad through the
 * shared MyApp object, plus a second ad through an AdController that onRestart resumes and onStop
 * stops. A back press becomes an exit-confirmation dialog, and onStart reports a screen view to
 * analytics.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fitness.position.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.samsung.fitness.database.FitnessDatabase;
import com.samsung.fitness.model.Plan;
import com.samsung.fitness.update.AdController;
import com.samsung.fitness.update.ConnectionChecker;
import com.samsung.fitness.update.UpdateChecker;

import java.util.List;

/**
 * 
 * MainActivity是進入主畫面判斷程式
 */
public class MainActivity extends Activity {
	
	// 宣告啟動計畫的div
	private LinearLayout titleLayout0;
	private LinearLayout titleLayout1;
	private LinearLayout titleLayout2;
	private LinearLayout titleLayout3;
	private LinearLayout menuLayout;
	private Tracker tracker;
	private EasyTracker analyticsInstance;
	private List menuItems;
	UpdateChecker updater;
	/**
	 * Labels for the fourth section; their order also picks the icons list01 to list04.
	 */
	private String[] categoryNames=new String[]{"運動常識","營養搭配","合理飲食","健康測試"};
	SharedPreferences preferences;
	private AdController adManager;
	
	/**
	 * Built when the activity object is constructed, before onCreate runs.
	 */
	Handler handler = new MainHandler(this);
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 將該Activity加入到Activity容器中
		MyApp.getInstance().addActivity(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main);
		// private defined SharePreferences
		preferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
		
		// 設置頁面內容
		FitnessDatabase dbHelper = new FitnessDatabase(this);
		menuItems = dbHelper.getPlans();
		// 取得layout物件
		menuLayout = (LinearLayout)findViewById(R.id.ll_menu);
		// 取得新增計畫的區域
		titleLayout0 = (LinearLayout)findViewById(R.id.ll_title_0);
		// 取得計劃
		List plans = dbHelper.getPlansByCatalog(1);
		// Catalog 1 rows launch through MainPlanLaunchListener; each listener holds its own plan,
		// so a click opens the plan that row shows.
		for (int i = 0; i < plans.size(); i++) {
			final Plan plan = (Plan)plans.get(i);

			View menuItemView = View.inflate(this, R.layout.menu_item, null);
			LinearLayout destLayout = (LinearLayout)menuItemView.findViewById(R.id.ll_dest);
			destLayout.setOnClickListener(new MainPlanLaunchListener(this, plan));

			ImageView listImage = (ImageView)menuItemView.findViewById(R.id.iv_list);
			listImage.setBackgroundResource(R.drawable.msg_shape);
			listImage.setImageResource(R.drawable.list_1);
			TextView titleView = (TextView)menuItemView.findViewById(R.id.tv_time);
			int duration = plan.getDuration();
			// Concatenating turns the duration into text; an int passed alone to setText would be
			// read as a string resource id.
			titleView.setText(duration+"");
			TextView contentView = (TextView)menuItemView.findViewById(R.id.tv_name);
			contentView.setText(plan.getName());
			TextView descView = (TextView)menuItemView.findViewById(R.id.tv_count);
			// The count label is the same fixed text for every plan, not computed from plan data.
			descView.setText("共4套");
			titleLayout0.addView(menuItemView);
		}
		// 取得新增計畫的區域
		titleLayout1 = (LinearLayout)findViewById(R.id.ll_title_1);
		// 取得計劃
		plans = dbHelper.getPlansByCatalog(2);
		// Catalog 2 rows differ only in MainPlanLaunchAltListener and the list_2 icon.
		for (int i = 0; i < plans.size(); i++) {
			final Plan plan = (Plan)plans.get(i);

			View menuItemView = View.inflate(this, R.layout.menu_item, null);
			LinearLayout destLayout = (LinearLayout)menuItemView.findViewById(R.id.ll_dest);
			destLayout.setOnClickListener(new MainPlanLaunchAltListener(this, plan));

			ImageView listImage = (ImageView)menuItemView.findViewById(R.id.iv_list);
			listImage.setImageResource(R.drawable.list_2);
			listImage.setBackgroundResource(R.drawable.msg_shape);
			TextView titleView = (TextView)menuItemView.findViewById(R.id.tv_time);
			int duration = plan.getDuration();
			titleView.setText(duration+"");
			TextView contentView = (TextView)menuItemView.findViewById(R.id.tv_name);
			contentView.setText(plan.getName());
			TextView descView = (TextView)menuItemView.findViewById(R.id.tv_count);
			descView.setText("共4套");
			titleLayout1.addView(menuItemView);
		}
		// 取得新增計畫的區域
		titleLayout2 = (LinearLayout)findViewById(R.id.ll_title_2);
		// 取得計劃
		plans = dbHelper.getPlansByCatalog(3);
		// Catalog 3 rows use MainPlanLaunchOtherListener and the list_3 icon.
		for (int i = 0; i < plans.size(); i++) {
			final Plan plan = (Plan)plans.get(i);

			View menuItemView = View.inflate(this, R.layout.menu_item, null);
			LinearLayout destLayout = (LinearLayout)menuItemView.findViewById(R.id.ll_dest);
			destLayout.setOnClickListener(new MainPlanLaunchOtherListener(this, plan));

			ImageView listImage = (ImageView)menuItemView.findViewById(R.id.iv_list);
			listImage.setImageResource(R.drawable.list_3);
			listImage.setBackgroundResource(R.drawable.msg_shape);
			TextView titleView = (TextView)menuItemView.findViewById(R.id.tv_time);
			int duration = plan.getDuration();
			titleView.setText(duration+"");
			TextView contentView = (TextView)menuItemView.findViewById(R.id.tv_name);
			contentView.setText(plan.getName());
			TextView descView = (TextView)menuItemView.findViewById(R.id.tv_count);
			descView.setText("共4套");
			titleLayout2.addView(menuItemView);
		}
		// 取得新增計畫的區域
		titleLayout3 = (LinearLayout)findViewById(R.id.ll_title_3);
		// Category rows use the menu_collection layout and hand the label itself to the listener.
		for (int i = 0; i < categoryNames.length; i++) {
			final String catalogName = categoryNames[i];

			View menuItemView = View.inflate(this, R.layout.menu_collection, null);
			LinearLayout destLayout = (LinearLayout)menuItemView.findViewById(R.id.ll_dest);
			destLayout.setOnClickListener(new MainCategoryClickListener(this, catalogName));
			ImageView listImage = (ImageView)menuItemView.findViewById(R.id.iv_list);
			// The icon is found by name at run time: i = 2 builds "list03"; getIdentifier returns
			// 0 when no drawable has that name.
			listImage.setImageResource(getResources().getIdentifier("list0"+(i+1), "drawable", getPackageName()));
			TextView contentView = (TextView)menuItemView.findViewById(R.id.tv_name);
			contentView.setText(catalogName);
			titleLayout3.addView(menuItemView);
		}
		
		// 獲取資料
		new Thread(new DataLoadRunnable(this)).start();
		// 檢查網路狀態
		// The overlay ad and the Home key receiver are set up only when a connection exists.
		if (ConnectionChecker.isConnected(this)) {
			// 顯示廣告訊息
			MyApp.getInstance().showAd(this, preferences);
			// Registered against this activity; MyApp.exitApp unregisters it.
			MyApp.getInstance().registerHomeKeyReceiver(this);
			// Runs after showAd, so it replaces the vertical offset showAd computed and places the
			// overlay 50 pixels down.
			MyApp.getInstance().resetAdPosition();
		}

		// Runs whether or not a connection exists; it always clears MyApp's ready flag, which lets
		// a later resumeAd start a new refresh loop.
		MyApp.getInstance().hideAd();		
		adManager = new AdController();
		// This controller is separate from the MyApp overlay; onRestart and onStop rely on it
		// being assigned here.
		adManager.show(this, preferences);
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
	
	// 重寫mian的onKeyDown方法
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			//是否為返回按鈕
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// The dialog cannot be cancelled, so only its two buttons dismiss it; the negative
			// button has no listener and just closes it, and returning true keeps the activity
			// from being finished by default back handling.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("你確定退出嗎？").setCancelable(false)
			.setPositiveButton("確定", new MainDialogConfirmListener(this))
			.setNegativeButton("返回", null);
			AlertDialog dialog = builder.create();
			dialog.show();
			return true;// 這裡是不執行super.onKeyDown(keyCode,event)
		}
		
			return super.onKeyDown(keyCode, event);
		}
		
		// 重新啟動時恢復廣告
		@Override
		protected void onRestart() {
			super.onRestart();
			adManager.resume(preferences);
	 }
		

	
	@Override
	protected void onStart() {
		super.onStart();
		// Tracker 要再onStart()方法被觸發的時後執行
		analyticsInstance = EasyTracker.getInstance();
		// analyticsInstance可以看成是正在執行Tracker的實體(instance)
		analyticsInstance.activityStart(this);
		analyticsInstance.setContext(this);
		// 要加的畫面路徑
		tracker = EasyTracker.getTracker();
		tracker.setAppScreen("MainActivity");
		// Sends a screen view under the name "MainActivity", which must be set with setAppScreen
		// before this call.
		tracker.sendView();
		tracker.a();
		tracker.b();
	}

	// 執行onStop()方法
	@Override
	protected void onStop() {
		super.onStop();
		adManager.stop();	
	}

}
