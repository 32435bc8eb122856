/*
 * Tests the health-test screens reached from the fourth row of the main screen's last section. The
 * list routes rows 0, 1 and 2 to the BMI, measurements and heart-rate screens; each screen answers
 * an empty field with a toast and an empty result, writes its result to tv_result, and its back
 * button starts TestListActivity. The helpers open a screen, submit one field, split a result into
 * its numbers and check the back navigation.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.Fitness.position.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthTestsTest {

	/** 健康測試 on the main screen, then the test at the given row of the list. */
	private static <T extends Activity> T open(int row, Class<T> expected) throws Exception {
		MainActivity main = AppFlow.launch();
		((LinearLayout) main.findViewById(R.id.ll_title_3)).getChildAt(3).performClick();
		TestListActivity list = AppFlow.next(main, TestListActivity.class);
		ListView tests = (ListView) list.findViewById(R.id.myListView);
		tests.performItemClick(tests.getAdapter().getView(row, null, tests), row, row);
		return AppFlow.next(list, expected);
	}

	/**
	 * Returns whatever tv_result shows after submit, which stays empty when the screen rejected
	 * the input.
	 */
	private static String submit(Activity test, int input, String value) {
		((EditText) test.findViewById(input)).setText(value);
		test.findViewById(R.id.bt_submit).performClick();
		return ((TextView) test.findViewById(R.id.tv_result)).getText().toString();
	}

	/** The numbers of a result such as "標準胸圍：103.7\n標準腰圍：71.4", one per line. */
	private static void assertNumbers(String result, double... expected) {
		// The line count must match first, so an extra or missing line fails before any number is
		// parsed.
		String[] lines = result.split("\n");
		assertEquals(expected.length, lines.length);
		for (int i = 0; i < lines.length; i++) {
			// The number is the text after the full-width colon: in "標準胸圍：103.7" the colon is at
			// index 4, so substring(5) parses 103.7, compared within 1e-9.
			assertEquals(expected[i], Double.parseDouble(lines[i].substring(lines[i].indexOf('：') + 1)), 1e-9);
		}
	}

	private static void assertBackToList(Activity test) {
		test.findViewById(R.id.iv_back).performClick();
		assertEquals(TestListActivity.class.getName(),
				shadowOf(test).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theTestsListShowsTheCatalogAndRoutesEachTestById() throws Exception {
		MainActivity main = AppFlow.launch();
		((LinearLayout) main.findViewById(R.id.ll_title_3)).getChildAt(3).performClick();
		TestListActivity list = AppFlow.next(main, TestListActivity.class);
		ListView tests = (ListView) list.findViewById(R.id.myListView);
		Class<?>[] screens = { TestBMIActivity.class, MeasurementsActivity.class, HertActivity.class };
		String[] names = { "BMI測試", "標準三圍", "心率測試" };
		assertEquals(3, tests.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			TextView row = (TextView) tests.getAdapter().getView(i, null, tests).findViewById(R.id.tv_name);
			assertEquals(names[i], row.getText().toString());
			tests.performItemClick(row, i, i);
			assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void bmiDividesTheWeightByTheSquaredHeightAndShowsItsDescription() throws Exception {
		TestBMIActivity bmi = open(0, TestBMIActivity.class);
		assertEquals(Arrays.asList("體重指數(BMI)＝體重(公斤)÷身高(公尺)的平方。", "18.5至24之間為正常範圍。"),
				LineCanvas.of((StartCustomTextView) bmi.findViewById(R.id.tv_detail)));
		((EditText) bmi.findViewById(R.id.et_weight)).setText("65");
		assertEquals("", submit(bmi, R.id.et_height, " "));
		assertEquals("請輸入數值", ShadowToast.getTextOfLatestToast());
		String result = submit(bmi, R.id.et_height, "170");
		assertEquals("體重指數：", result.substring(0, 5));
		// 170 cm is used as 1.7 m: 65 / (1.7 × 1.7) ≈ 22.49; the first five characters are the
		// label and the rest must parse as that number.
		assertEquals(65 / (1.7 * 1.7), Double.parseDouble(result.substring(5)), 1e-9);
		assertBackToList(bmi);
	}

	@Test
	public void measurementsFollowTheChosenSex() throws Exception {
		MeasurementsActivity measurements = open(1, MeasurementsActivity.class);
		assertEquals("", submit(measurements, R.id.et_height, ""));
		assertEquals("請填入身高", ShadowToast.getTextOfLatestToast());
		// With the default sex 170 gives 103.7, 71.4 and 108.8; checking the radio group's second
		// button switches sex, and 160 then gives 85.6, 58.4 and 90.4.
		assertNumbers(submit(measurements, R.id.et_height, "170"), 103.7, 71.4, 108.8);
		RadioButton male = (RadioButton) measurements.findViewById(R.id.rb_male);
		((RadioButton) ((RadioGroup) male.getParent()).getChildAt(1)).setChecked(true);
		assertNumbers(submit(measurements, R.id.et_height, "160"), 85.6, 58.4, 90.4);
		assertBackToList(measurements);
	}

	@Test
	public void heartRateGivesTheMaximumAndTheTargetRangeAndShowsItsDescription() throws Exception {
		HertActivity hert = open(2, HertActivity.class);
		assertEquals(Arrays.asList("最大心率約為220減去年齡。", "運動時把心率保持在最大心率的60%至80%，最能有效燃脂。"),
				LineCanvas.of((StartCustomTextView) hert.findViewById(R.id.tv_check)));
		assertEquals("", submit(hert, R.id.et_age, ""));
		assertEquals("請填入年齡", ShadowToast.getTextOfLatestToast());
		// For age 20 the maximum is 220 − 20 = 200 and the target range is 60% and 80% of it,
		// 120.0 to 160.0, printed with one decimal.
		assertEquals("最大心率：200 次/分\n靶心率：120.0次-160.0次/分", submit(hert, R.id.et_age, "20"));
		assertBackToList(hert);
	}
}
