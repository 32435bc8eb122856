/*
 * Estimates standard chest, waist and hip sizes from a typed height, using one set of ratios when
 * the male option is checked and another otherwise. One click handler serves the submit button and
 * the back control; back returns to the test list.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.Fitness.position.R;

/**
 * 標準的胸圍，腰圍，臀圍Actity
 */
public class MeasurementsActivity extends Activity implements View.OnClickListener {
	
	private ImageView backActiveButton;
	// 男性選項按鈕
	private RadioButton maleButton;
	// 輸入身高
	private EditText heightInput;
	// 按鈕
	private Button submitButton;
	// 顯示結果
	private TextView resultView;
	// 返回按鈕
	private ImageView backButton;
	
	@Override
	public void onClick(View v) {
		// Both ids share this handler; on submit, a male option that is not checked, including no
		// option chosen, takes the female ratios.
		switch (v.getId()) {
		case R.id.iv_back:
			Intent intent =new Intent(this,TestListActivity.class);
			backActiveButton.setVisibility(View.VISIBLE);
			// Finishing here keeps this screen off the back stack once the test list opens.
			finish();
			startActivity(intent);
			break;
		// 按鈕事件
		case R.id.bt_submit:
			// 判斷是否為男性
			if (maleButton.isChecked()) {
				//去除空白
				String height = heightInput.getText().toString().trim();
				// 判斷身高是否為空
				if (!"".equals(height)) {
					// Each result is a multiple of the height, so it is in the same unit the user
					// typed.
					double heights = Double.parseDouble(height);
					resultView.setVisibility(View.VISIBLE);
					// Male ratios are 0.61, 0.42 and 0.64 of height: a height of 100 gives about
					// 61, 42 and 64.
					String resultString = "標準胸圍：" + 0.61 * heights
							+ "\n標準腰圍：" + 0.42 * heights + "\n標準臀圍："
							+ heights * 0.64;
					resultView.setText(resultString);
				}else {// 請填入身高
					Toast.makeText(this, "請填入身高", 2).show();
				}
			} else {// 女性
				String height = heightInput.getText().toString().trim();
				if (!"".equals(height)) {
					double heights = Double.parseDouble(height);
					resultView.setVisibility(View.VISIBLE);
					// Female ratios are 0.535, 0.365 and 0.565: a height of 160 gives about 85.6,
					// 58.4 and 90.4.
					String resultString = "標準胸圍：" + 0.535 * heights
							+ "\n標準腰圍：" + 0.365 * heights + "\n標準臀圍："
							+ heights * 0.565;
					resultView.setText(resultString);
				}else {
					Toast.makeText(this,  "請填入身高", 2).show();
				}
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 將該activity加入到Activity容器中
		MyApp.getInstance().addActivity(this);
		// 設定activity的Layout檔案
		setContentView(R.layout.measurements);
		// 取得返回翻面的按鈕
		backButton = (ImageView)findViewById(R.id.iv_back);
		// 當返回鈕點選觸發時
		backButton.setOnClickListener(this);
		// Made visible when back is pressed, just before this screen closes.
		backActiveButton = (ImageView)findViewById(R.id.iv_back_active);
		// 取得男性選項按鈕
		maleButton = (RadioButton)findViewById(R.id.rb_male);
		// 取得輸入身高欄位
		heightInput = (EditText)findViewById(R.id.et_height);
		// 限定輸入
		heightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		// 取得送出按鈕
		submitButton = (Button)findViewById(R.id.bt_submit);
		// 當送出點選觸發時
		submitButton.setOnClickListener(this);
		// 取得結果顯示值
		resultView = (TextView)findViewById(R.id.tv_result);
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
