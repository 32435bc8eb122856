/*
 * Shows one health-information entry: the title and the entry id are read from the private
 * "config" preferences, and the entry's name and body are loaded from the fitness database by that
 * id. Whichever screen opens this one must store "title" and "_id" there first; with no stored id
 * it falls back to entry 1. The options menu opens the settings screen or the related-apps web
 * screen.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;
import com.samsung.fitness.model.Infomation;

/**
 * 健康資訊詳細內容的頁面
 */
public class DetailActivity extends Activity {
	
	ImageView backActiveButton;
	/**標題*/
	private TextView titleView;
	/**主題*/
	private TextView subjectView;
	/**內容*/
	private StartCustomTextView contentView;
	/**返回按鈕*/
	private ImageView backButton;
	/**參數存儲*/
	private SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on while this screen is in front; the same value is passed as flags
		// and mask, so no other window flag changes.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 將該Activity加入到Activity容器中
		MyApp.getInstance().addActivity(this);
		// 設置畫面layout
		setContentView(R.layout.detail);
		// 獲取存儲參數
		preferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
		backActiveButton = (ImageView)findViewById(R.id.iv_back_active);
		// 設置返回按鈕事件
		backButton = (ImageView)findViewById(R.id.iv_back);
		backButton.setOnClickListener(new DetailBackListener(this));
		// 設置標題
		titleView = (TextView)findViewById(R.id.tv_title);
		// An empty string is shown when no title was stored.
		String title = preferences.getString("title", "");
		titleView.setText(title);
		// 獲取傳遞過來的id
		int _id = preferences.getInt("_id", 1);
		FitnessDatabase dbHelper = new FitnessDatabase(this);
		// getName supplies the subject line and getContent the body text.
		Infomation note = dbHelper.getInfomation(_id);
		// 獲取並設置主題
		subjectView = (TextView)findViewById(R.id.tv_subject);
		subjectView.setText(note.getName());
		// 獲取並設置內容
		contentView = (StartCustomTextView)findViewById(R.id.tv_content);
		contentView.setContent(note.getContent());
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
		// Returning the superclass result leaves other items to default handling, even after a
		// matching item has started its screen.
		return super.onOptionsItemSelected(item);
	}
	
	
}
