package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.Fitness.position.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCustomTextViewTest {

	@Test
	public void linesBreakAtALineBreakAndWhereTheScreenWidthIsFull() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout parent = (LinearLayout) android.view.View.inflate(activity, R.layout.detail, null);
		StartCustomTextView view = (StartCustomTextView) parent.findViewById(R.id.tv_content);
		StringBuilder longLine = new StringBuilder();
		while (longLine.length() < 400) {
			longLine.append("健身");
		}
		view.setContent("第一行\n" + longLine);
		List<String> lines = LineCanvas.of(view);
		assertEquals("第一行", lines.get(0));
		assertEquals(longLine.toString(), String.join("", lines.subList(1, lines.size())));
		// Every character has the same width, so every full line holds as many of them.
		for (String line : lines.subList(1, lines.size() - 1)) {
			assertEquals(lines.get(1).length(), line.length());
		}
		assertEquals(true, lines.get(lines.size() - 1).length() <= lines.get(1).length());
		assertEquals(true, lines.size() > 2);
	}
}
