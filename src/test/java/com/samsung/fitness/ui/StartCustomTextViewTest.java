/*
 * Checks StartCustomTextView under Robolectric with native graphics, so its text is really
 * measured. The first test inflates the detail layout and checks how LineCanvas.of splits the
 * content into lines. The second test measures the view against the static textHeight, then checks
 * that the view can be added to a FrameLayout.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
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
		// Inflating with a null root leaves the tree unattached; the cast holds only while the
		// detail layout's root is a LinearLayout.
		LinearLayout parent = (LinearLayout) android.view.View.inflate(activity, R.layout.detail, null);
		StartCustomTextView view = (StartCustomTextView) parent.findViewById(R.id.tv_content);
		StringBuilder longLine = new StringBuilder();
		// Two characters are appended per round, so the loop stops at exactly 400 after 200
		// rounds. That is long enough to wrap several times at the view's width.
		while (longLine.length() < 400) {
			longLine.append("健身");
		}
		view.setContent("第一行\n" + longLine);
		List<String> lines = LineCanvas.of(view);
		assertEquals("第一行", lines.get(0));
		// Joining every line after the first must give the long line back, so wrapping neither
		// drops nor adds characters.
		assertEquals(longLine.toString(), String.join("", lines.subList(1, lines.size())));
		// Every character has the same width, so every full line holds as many of them.
		for (String line : lines.subList(1, lines.size() - 1)) {
			assertEquals(lines.get(1).length(), line.length());
		}
		// The last line holds whatever is left over, so it may be shorter than a full line but
		// never longer.
		assertEquals(true, lines.get(lines.size() - 1).length() <= lines.get(1).length());
		assertEquals(true, lines.size() > 2);
	}

	@Test
	public void itMeasuresAsTallAsItsLinesAndFitsAParentOtherThanALinearLayout() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.detail);
		StartCustomTextView view = (StartCustomTextView) activity.findViewById(R.id.tv_content);
		view.setContent("第一行\n第二行\n第三行");
		// A width of exactly 480 px and an unspecified height let the view choose its own height
		// from its lines.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		assertEquals(StartCustomTextView.textHeight, view.getMeasuredHeight());

		FrameLayout frame = new FrameLayout(activity);
		frame.addView(new StartCustomTextView(activity, null));
		activity.setContentView(frame);
		// Idling the main looper runs the pending layout pass, which is when the frame gives its
		// child layout params.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(true, frame.getChildAt(0).getLayoutParams() instanceof FrameLayout.LayoutParams);
	}
}
