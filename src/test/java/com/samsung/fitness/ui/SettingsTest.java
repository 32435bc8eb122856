/*
 * Tests SettingActivity, opened from the main screen's option menu. Three buttons each open a
 * dialog with a WheelView: save stores the chosen entry's label and a number under keys named
 * after the button and shows the label on it, cancel stores nothing. A toggle flips its boolean
 * and its background on each tap. drag plays a finger on the wheel and then runs its settle
 * animation on Robolectric's clock.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.widget.WheelView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** 參數設置 in the main screen's option menu. */
	private static SettingActivity open() throws Exception {
		MainActivity main = AppFlow.launch();
		shadowOf(main).clickMenuItem(Menu.FIRST);
		return AppFlow.next(main, SettingActivity.class);
	}

	/** Taps a setting button and gives back the wheel of the dialog it opens. */
	private static WheelView wheelOf(SettingActivity setting, int button) {
		// Idling lets the dialog show before it is fetched; the wheel is looked up inside the
		// latest dialog, not the activity.
		setting.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.countcutdown_start);
	}

	/** Drags the wheel by the given number of pixels (up is positive), lets go and lets it settle. */
	private static void drag(WheelView wheel, int pixels) {
		// Event times come from uptimeMillis, so they follow the same shadow clock that the settle
		// loop advances.
		long time = SystemClock.uptimeMillis();
		// Touches start at the wheel's vertical middle; a positive value moves the finger up
		// because y falls.
		int y = wheel.getHeight() / 2;
		wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, y, 0));
		// Ten moves 100 ms apart spread the drag evenly: for 100 pixels the finger goes to y−10,
		// y−20 … y−100, multiplying before dividing by 10.
		for (int step = 1; step <= 10; step++) {
			time += 100;
			wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 20, y - pixels * step / 10, 0));
		}
		// The release comes at the last move's point 500 ms later, so the drag ends with no motion
		// and only its distance decides the item.
		time += 500;
		wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 20, y - pixels, 0));
		// Each round advances the clock 20 ms and runs one task, letting animation frames run; 200
		// rounds (4 s of clock time) bound the loop should the looper never go idle.
		for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	private static String text(SettingActivity setting, int id) {
		return ((TextView) setting.findViewById(id)).getText().toString();
	}

	@Test
	public void theEntryDraggedToIsSavedShownAndKeptOnReopening() throws Exception {
		SettingActivity setting = open();
		// "停止" is the label shown while nothing has been stored.
		assertEquals("停止", text(setting, R.id.bt_countdown_start));
		WheelView wheel = wheelOf(setting, R.id.bt_countdown_start);
		assertTrue(wheel.getHeight() > 0);
		// The test treats a fifth of the wheel's height as one item, so this drag is two items up
		// and must land on item 2.
		drag(wheel, 2 * wheel.getHeight() / 5);
		assertEquals(2, wheel.getCurrentItem());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.bt_save).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("10秒", text(setting, R.id.bt_countdown_start));
		assertEquals("10秒", setting.prefs.getString("countdown_start", null));
		// Item 2 here stores the label "10秒" and the number 10 under countdown_index, not the
		// wheel position 2.
		assertEquals(10, setting.prefs.getInt("countdown_index", -1));

		// Going back and reopening builds a new SettingActivity, which must show the stored label
		// again.
		setting.findViewById(R.id.ll_back).performClick();
		MainActivity main = AppFlow.next(setting, MainActivity.class);
		shadowOf(main).clickMenuItem(Menu.FIRST);
		assertEquals("10秒", text(AppFlow.next(main, SettingActivity.class), R.id.bt_countdown_start));
	}

	@Test
	public void aToggleFlipsItsValueAndPictureEachTap() throws Exception {
		SettingActivity setting = open();
		TextView toggle = (TextView) setting.findViewById(R.id.tv_option_motivation);
		toggle.performClick();
		// The value counts as true while unset, so the first tap stores false with the set_off
		// picture and the second stores true with set_on.
		assertFalse(setting.prefs.getBoolean("option_motivation", true));
		assertEquals(R.drawable.set_off, shadowOf(toggle.getBackground()).getCreatedFromResId());
		toggle.performClick();
		assertTrue(setting.prefs.getBoolean("option_motivation", false));
		assertEquals(R.drawable.set_on, shadowOf(toggle.getBackground()).getCreatedFromResId());
	}

	@Test
	public void cancelStoresNothing() throws Exception {
		SettingActivity setting = open();
		WheelView wheel = wheelOf(setting, R.id.bt_group_interval);
		// Three items up and then cancel: the button keeps "停止" and neither group key exists in
		// prefs.
		drag(wheel, 3 * wheel.getHeight() / 5);
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("停止", text(setting, R.id.bt_group_interval));
		SharedPreferences prefs = setting.prefs;
		assertFalse(prefs.contains("group_interval") || prefs.contains("group_index"));
	}

	@Test
	public void aDragPastEitherEndStopsThereAndAShortDragSnapsBack() throws Exception {
		SettingActivity setting = open();
		WheelView wheel = wheelOf(setting, R.id.bt_demo_interval);
		// One item's height: a third of it snaps back to 0 and two thirds reaches 1; three items
		// down from 1 stops at 0, twenty up stops at the last option, and a third back from there
		// snaps to the last again.
		int item = wheel.getHeight() / 5;
		drag(wheel, item / 3);
		assertEquals(0, wheel.getCurrentItem());
		drag(wheel, 2 * item / 3);
		assertEquals(1, wheel.getCurrentItem());
		drag(wheel, -3 * item);
		assertEquals(0, wheel.getCurrentItem());
		drag(wheel, 20 * item);
		assertEquals(setting.demoIntervalOptions.length - 1, wheel.getCurrentItem());
		drag(wheel, -item / 3);
		assertEquals(setting.demoIntervalOptions.length - 1, wheel.getCurrentItem());
	}

	@Test
	public void theGroupAndDemoWheelsSaveTheDraggedEntry() throws Exception {
		SettingActivity setting = open();
		int[] buttons = { R.id.bt_group_interval, R.id.bt_demo_interval };
		// Key prefixes for the two wheels, each stored as prefix + "_interval" and prefix +
		// "_index"; on both, three items up saves "10秒" and 10.
		String[] keys = { "group", "demo" };
		for (int i = 0; i < 2; i++) {
			WheelView wheel = wheelOf(setting, buttons[i]);
			drag(wheel, 3 * wheel.getHeight() / 5);
			ShadowDialog.getLatestDialog().findViewById(R.id.bt_save).performClick();
			assertEquals("10秒", text(setting, buttons[i]));
			assertEquals("10秒", setting.prefs.getString(keys[i] + "_interval", null));
			assertEquals(10, setting.prefs.getInt(keys[i] + "_index", -1));
		}
	}
}
