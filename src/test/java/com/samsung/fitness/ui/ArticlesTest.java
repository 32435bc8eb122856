/*
 * Walks the articles path: the second row of the main screen's last section opens an article list,
 * its second article opens a detail screen, and the back buttons then lead to a new list and from
 * there to the main screen. Text is compared as shown, including the lines StartCustomTextView
 * draws.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Fitness.position.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	@Test
	public void aCategoryListsItsArticlesAndAnArticleOpensItsContent() throws Exception {
		MainActivity main = AppFlow.launch();
		((LinearLayout) main.findViewById(R.id.ll_title_3)).getChildAt(1).performClick();
		InfomationActivity list = AppFlow.next(main, InfomationActivity.class);
		assertEquals("營養搭配", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
		ListView articles = (ListView) list.findViewById(R.id.myListView);
		assertEquals(2, articles.getAdapter().getCount());
		// The row is built straight from the adapter, so its text can be read without laying out
		// the ListView; position 1 is then passed as both position and id.
		View row = articles.getAdapter().getView(1, null, articles);
		assertEquals("蔬果的搭配", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		articles.performItemClick(row, 1, 1);

		DetailActivity detail = AppFlow.next(list, DetailActivity.class);
		assertEquals("蔬果的搭配", ((TextView) detail.findViewById(R.id.tv_subject)).getText().toString());
		// LineCanvas records each drawText call, so this checks the content split into the two
		// lines the view actually draws.
		assertEquals(Arrays.asList("每天吃五份蔬果。", "不同顏色的蔬果提供不同的營養。"),
				LineCanvas.of((StartCustomTextView) detail.findViewById(R.id.tv_content)));

		detail.findViewById(R.id.iv_back).performClick();
		assertEquals(View.VISIBLE, detail.backActiveButton.getVisibility());
		// Detail's back starts a new InfomationActivity rather than returning to the first one;
		// that new list's back button must in turn start MainActivity.
		AppFlow.next(detail, InfomationActivity.class).findViewById(R.id.iv_back).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
