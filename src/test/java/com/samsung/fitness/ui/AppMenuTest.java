/*
 * Robolectric tests of the main screen's option menu, back-key exit dialog and tracker hits, each
 * starting from AppFlow.launch so the splash screen has already run. One test opens the
 * related-apps web page and returns, one counts tracker hits per screen, and one drives both
 * buttons of the exit dialog, catching System.exit with a SecurityManager.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.Fitness.position.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.samsung.fitness.receiver.HomeKeyEventBroadCastReceiver;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {

	@Test
	public void relatedAppsLoadsThePageShowsItWhenFinishedAndBackOpensTheMainScreen() throws Exception {
		MainActivity main = AppFlow.launch();
		// Menu.FIRST + 1 is the related-apps entry; the WebActivity it opens keeps its web view
		// invisible until its client reports the page finished.
		shadowOf(main).clickMenuItem(Menu.FIRST + 1);
		WebActivity web = AppFlow.next(main, WebActivity.class);
		assertEquals("http://localhost:8765/apps.html", shadowOf(web.webView).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, web.webView.getVisibility());
		// Robolectric's WebView loads nothing, so the client's onPageFinished is called directly
		// to play the end of the load.
		shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, "http://localhost:8765/apps.html");
		assertEquals(View.VISIBLE, web.webView.getVisibility());
		web.findViewById(R.id.iv_back).performClick();
		AppFlow.next(web, MainActivity.class);
	}

	@Test
	public void theMainPlanAndSettingScreensReachTheTracker() throws Exception {
		// The count is read first so each check is relative: the main, plan and setting screens
		// must each add exactly one hit.
		int hits = EasyTracker.getTracker().hits;
		MainActivity main = AppFlow.launch();
		assertEquals(hits + 1, EasyTracker.getTracker().hits);
		((LinearLayout) main.findViewById(R.id.ll_title_0)).getChildAt(0).findViewById(R.id.ll_dest).performClick();
		PlanActivity plan = AppFlow.next(main, PlanActivity.class);
		assertEquals(hits + 2, EasyTracker.getTracker().hits);
		shadowOf(plan).clickMenuItem(Menu.FIRST);
		AppFlow.next(plan, SettingActivity.class);
		assertEquals(hits + 3, EasyTracker.getTracker().hits);
	}

	/**
	 * The main screen must consume the back key (onKeyDown returns true) and show a confirmation
	 * dialog with this message.
	 */
	private static AlertDialog askToExit(MainActivity main) {
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你確定退出嗎？", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	/**
	 * Looks through the application's registered receivers for a HomeKeyEventBroadCastReceiver,
	 * the one that hides the overlay ad on the home key.
	 */
	private static boolean homeKeyReceiverRegistered() {
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			if (wrapper.getBroadcastReceiver() instanceof HomeKeyEventBroadCastReceiver) return true;
		}
		return false;
	}

	@Test
	public void backAsksToExitReturnKeepsTheAppAndConfirmEndsIt() throws Exception {
		MainActivity main = AppFlow.launch();
		AlertDialog dialog = askToExit(main);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		((LinearLayout) main.findViewById(R.id.ll_title_0)).getChildAt(0).findViewById(R.id.ll_dest).performClick();
		Activity plan = AppFlow.next(main, PlanActivity.class);
		// The receiver is registered while screens are open, which lets the test check below that
		// confirming exit removes it.
		assertTrue(homeKeyReceiverRegistered());
		SecurityManager previous = System.getSecurityManager();
		int[] exitStatus = { -1 };
		// This manager allows every permission but records the status given to System.exit and
		// throws instead, so the test JVM keeps running; the catch swallows that throw and finally
		// puts the earlier manager back.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			askToExit(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(previous);
		}
		// Status 0, with both the main and the plan screen finishing, shows that confirming ends
		// the whole stack and unregisters the receiver.
		assertEquals(0, exitStatus[0]);
		assertTrue(main.isFinishing());
		assertTrue(plan.isFinishing());
		assertFalse(homeKeyReceiverRegistered());
	}
}
