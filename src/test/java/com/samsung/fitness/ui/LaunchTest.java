/*
 * Checks the main screen built from the database the splash screen copies. Each section is
 * flattened to one string of rows in order, every row as time, name and count joined by spaces and
 * ended by '|', so a single comparison covers a whole section.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fitness.position.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	private static String row(View row) {
		TextView time = (TextView) row.findViewById(R.id.tv_time);
		TextView count = (TextView) row.findViewById(R.id.tv_count);
		// Rows lacking tv_time or tv_count, as in the last section, add only their name with no
		// extra spaces: "15 晨間伸展 共4套" against "運動常識".
		return (time == null ? "" : time.getText() + " ") + ((TextView) row.findViewById(R.id.tv_name)).getText()
				+ (count == null ? "" : " " + count.getText());
	}

	private static String rows(MainActivity main, int id) {
		LinearLayout section = (LinearLayout) main.findViewById(id);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < section.getChildCount(); i++) {
			text.append(row(section.getChildAt(i))).append('|');
		}
		return text.toString();
	}

	@Test
	public void splashCopiesTheDatabaseAndOpensTheMainScreenWithItsSections() throws Exception {
		MainActivity main = AppFlow.launch();
		// The first three sections hold two plan rows each; the last lists four category names,
		// with no time or count.
		assertEquals("15 晨間伸展 共4套|20 腹肌入門 共4套|", rows(main, R.id.ll_title_0));
		assertEquals("25 全身燃脂 共4套|30 核心強化 共4套|", rows(main, R.id.ll_title_1));
		assertEquals("35 高強度間歇 共4套|40 力量挑戰 共4套|", rows(main, R.id.ll_title_2));
		assertEquals("運動常識|營養搭配|合理飲食|健康測試|", rows(main, R.id.ll_title_3));
	}
}
