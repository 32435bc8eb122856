/*
 * Computes maximum heart rate and a target heart-rate band from an age the user types. onCreate
 * routes the submit and back controls to this activity's single click handler, and fills the
 * explanation view with a catalog description from the fitness database. Submitting parses the age
 * and reveals the result and the explanation; the back control returns to the test list and closes
 * this screen.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;

/**
 * 最大心跳及靶心率Actity
 */
public class HertActivity extends Activity implements View.OnClickListener{
	
	private ImageView backActiveButton;
	/**返回按鈕*/
	private ImageView backButton;
	/**限定輸入*/
	private EditText ageInput;
	/**提交按鈕*/
	private TextView submitView;
	/**顯示結果*/
	private TextView resultView;
	/**顯示說明文字*/
	private StartCustomTextView checkView;
	/**數據庫*/
	private FitnessDatabase dbHelper;
	/**參數存儲*/
	private SharedPreferences preferences;
	
	@Override
	public void onClick(View v) {
		// Both clickable views share this handler, so the view id picks the action.
		switch (v.getId()) {
		case R.id.iv_back:	//返回事件
			backActiveButton.setVisibility(View.VISIBLE);
			// The test list is started afresh and this screen finished, so it is not left on the
			// back stack.
			Intent intent = new Intent(this, TestListActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.bt_submit:	//計算事件
			String age = ageInput.getText().toString().trim();
			// Blank or whitespace-only input never reaches parsing and only asks for the age.
			if (!"".equals(age)) {
				// The number input type keeps out letters; a value beyond int range asks for the
				// age again.
				int ages;
				try {
					ages = Integer.parseInt(age);
				} catch (NumberFormatException e) {
					Toast.makeText(this, "請填入年齡", 2).show();
					break;
				}
				resultView.setVisibility(View.VISIBLE);
				checkView.setVisibility(View.VISIBLE);
				// Maximum rate is 220 minus age, and the target band is 60% to 80% of it in double
				// arithmetic: age 20 gives 200 per minute and a band of 120.0 to 160.0.
				String result="最大心率："+(220-ages)+" 次/分"+"\n靶心率："+(220-ages)*0.6+"次-"+(220-ages)*0.8+"次"+"/分";
				resultView.setText(result);
			}else {
				Toast.makeText(this, "請填入年齡", 2).show();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 將該Activity加入到Activity容器中
		MyApp.getInstance().addActivity(this);
		// 設定該Activity的layout檔案
		setContentView(R.layout.hert);
		// 取得年齡輸入欄位
		ageInput = (EditText)findViewById(R.id.et_age);
		// 設定輸入類型
		ageInput.setInputType(InputType.TYPE_CLASS_NUMBER);	
		// 取得提交按鈕
		submitView = (TextView)findViewById(R.id.bt_submit);
		// 設定按鈕所監視到的點擊物件
		submitView.setOnClickListener(this);
		// 取得結果顯示值
		resultView = (TextView)findViewById(R.id.tv_result);
		// 取得說明文字
		checkView = (StartCustomTextView)findViewById(R.id.tv_check);
		// The explanation text is the description of catalog 14, read once when the screen is
		// created.
		dbHelper = new FitnessDatabase(this);
		String bannerText = dbHelper.getCatalogDescription(14);
		checkView.setContent(bannerText);
		// 取得回上頁按鈕
		backButton = (ImageView)findViewById(R.id.iv_back);
		// 設定回上頁按鈕所監視到的點擊物件
		backButton.setOnClickListener(this);
		backActiveButton = (ImageView)findViewById(R.id.iv_back_active);
		// 取得參數存儲
		preferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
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
}
