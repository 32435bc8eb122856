/*
 * Body mass index screen: onClick takes the height in centimetres and the weight, divides the
 * weight by the square of the height in metres, and shows the unrounded result. It also shows a
 * catalog description loaded from FitnessDatabase. The back button returns to TestListActivity and
 * finishes this screen.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;

public class TestBMIActivity extends Activity implements OnClickListener {
	private EditText heightInput, weightInput;
	private TextView submitButton;
	private TextView resultText;
	private ImageView backButton;
	private ImageView backActiveIcon;
	private FitnessDatabase planDatabase;
	private SharedPreferences prefs;
	private StartCustomTextView detailText;

	@Override
	public void onClick(View v) {
		// One listener serves both the back image and the submit button, and tells them apart by
		// view id.
		Intent intent = null;

		switch (v.getId()) {
		case R.id.iv_back:
			intent = new Intent(this, TestListActivity.class);
			backActiveIcon.setVisibility(View.VISIBLE);
			startActivity(intent);
			finish();
			break;
		case R.id.bt_submit:
			String heightString = heightInput.getText().toString().trim();
			String weightString = weightInput.getText().toString().trim();

			// Empty input, checked after trimming whitespace, and a zero height are rejected here.
			if ("".equals(heightString) || "".equals(weightString)
					|| Double.parseDouble(heightString) == 0) {
				// A zero height is refused because the division below would then be by zero.
				// Because of short-circuiting, the height is parsed only after both strings are
				// known to be non-empty.
				Toast.makeText(this, "請輸入數值", 2).show();
				return;
			}

			// Converts centimetres to metres; for example, 170 becomes 1.7.
			Double height = Double.parseDouble(heightString) / 100;
			Double weight = Double.parseDouble(weightString);
			System.out.println("身高：" + height + "  體重：" + weight);
			detailText.setVisibility(View.VISIBLE);
			// For example, 65 / (1.7 * 1.7) = 65 / 2.89, about 22.49, which is shown with all its
			// digits as the double's string.
			Double result = (weight) / (height * height);

			resultText.setVisibility(View.VISIBLE);
			resultText.setText("體重指數：" + result);

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApp.getInstance().addActivity(this);

		setContentView(R.layout.test_bmi);
		prefs = this.getSharedPreferences("config", Context.MODE_PRIVATE);

		planDatabase = new FitnessDatabase(this);
		// Text of catalog entry 12 for the detail view, which onClick makes visible only after a
		// valid submission.
		String detail = planDatabase.getCatalogDescription(12);

		heightInput = (EditText) findViewById(R.id.et_height);
		// TYPE_CLASS_NUMBER on its own brings up a numeric keyboard without the decimal or signed
		// flags.
		heightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		weightInput = (EditText) findViewById(R.id.et_weight);
		weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);

		submitButton = (TextView) findViewById(R.id.bt_submit);
		submitButton.setOnClickListener(this);

		resultText = (TextView) findViewById(R.id.tv_result);

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);

		backActiveIcon = (ImageView) findViewById(R.id.iv_back_active);
		detailText = (StartCustomTextView) findViewById(R.id.tv_detail);
		detailText.setContent(detail);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST, 1, "參數設置").setIcon(R.drawable.set);
		menu.add(Menu.NONE, Menu.FIRST + 1, 2, "相關應用").setIcon(R.drawable.box_add);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Same two items as on the other screens: the settings screen or the related-apps page,
		// after which the item goes to the base handler.
		if(item.getItemId() == Menu.FIRST){
			Intent intent = new Intent(this,SettingActivity.class);
			startActivity(intent);
		}else if(item.getItemId() == Menu.FIRST + 1){
			Intent intent = new Intent(this,WebActivity.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
