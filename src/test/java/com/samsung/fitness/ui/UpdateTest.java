/*
 * Runs the app's update check against a StubServer that is created before each test and stopped
 * after it. Dialogs, toasts and started activities are checked through Robolectric shadows. Before
 * each test, the downloaded apk in the app's files is deleted and external storage is marked
 * mounted, so a test that needs no SD card must override that state. Background work is waited for
 * with await, which sleeps and idles the main looper in turns.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import com.Fitness.position.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private StubServer server;
	private File apk;

	@Before
	public void serve() throws Exception {
		server = new StubServer();
		// Deleting it first keeps the exists and content checks from seeing a file left by an
		// earlier test.
		apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "new.apk");
		apk.delete();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Lets the main looper run until the condition holds (at most 10 s). */
	private static boolean await(java.util.function.BooleanSupplier condition) throws Exception {
		// On timeout await returns false instead of failing. Callers here ignore the result and
		// rely on the assertions that follow.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return condition.getAsBoolean();
	}

	/** Starts the app and waits until its update check has stored the feed's settings. */
	private static MainActivity startAndCheck() throws Exception {
		MainActivity main = AppFlow.launch();
		// A stored apkurl marks the end of the check. One more idle runs main-thread work queued
		// after that, before tests look for the dialog.
		await(() -> main.preferences.contains("apkurl"));
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static AlertDialog updateDialog() throws Exception {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// Checking the title makes a different dialog fail here, not in a later assertion.
		assertEquals("更新提示", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent awaitStarted(MainActivity main) throws Exception {
		// peek leaves the intent queued, and getNextStartedActivity then removes it.
		await(() -> shadowOf(main).peekNextStartedActivity() != null);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void aNewerVersionIsOfferedAndConfirmDownloadsAndInstallsTheApk() throws Exception {
		MainActivity main = startAndCheck();
		AlertDialog dialog = updateDialog();
		assertEquals("新版本1.1：修正錯誤，改善播放。", shadowOf(dialog).getMessage().toString());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent install = awaitStarted(main);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// In the app's own files, where no other app can replace it before it is installed.
		assertEquals(Uri.fromFile(apk).toString(), install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(Files.readAllBytes(StubServer.FOLDER.resolve("fitness.apk")), Files.readAllBytes(apk.toPath()));
	}

	@Test
	public void theSameVersionShowsNoDialog() throws Exception {
		// Rewrites the feed's version so it no longer differs from the app's own.
		server.feed("version", "1.0");
		startAndCheck();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anUnreachableFeedShowsNoDialogAndTheMainScreenStillWorks() throws Exception {
		// Stopping the server before launch makes the feed request fail to connect.
		server.stop();
		MainActivity main = AppFlow.launch();
		await(() -> main.updater != null);
		// A failed check stores nothing to wait on, so a fixed pause gives it time to finish
		// before the dialog check.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		((LinearLayout) main.findViewById(R.id.ll_title_0)).getChildAt(0).findViewById(R.id.ll_dest).performClick();
		// The main screen still reacts: tapping a plan opens PlanActivity.
		AppFlow.next(main, PlanActivity.class);
	}

	@Test
	public void theFeedsAdSettingsAreStored() throws Exception {
		server.feed("ad", "1");
		server.feed("adurl", "http://localhost:8765/other.html");
		MainActivity main = startAndCheck();
		assertEquals(1, main.preferences.getInt("ad", 0));
		assertEquals("http://localhost:8765/other.html", main.preferences.getString("adurl", null));
		assertEquals("http://localhost:8765/fitness.apk", main.preferences.getString("apkurl", null));
	}

	@Test
	public void aFailedDownloadSaysSoAndOpensTheMainScreen() throws Exception {
		// A null entry makes the apk request return 404.
		server.replaced.put("/fitness.apk", null);
		MainActivity main = startAndCheck();
		click(updateDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(MainActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("下载文件失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutAnSdCardConfirmSaysSoAndOpensTheMainScreen() throws Exception {
		// Overrides the mounted state set in serve.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		MainActivity main = startAndCheck();
		click(updateDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("sd卡不可用", ShadowToast.getTextOfLatestToast());
		// No download starts, so the main screen's intent is already queued and needs no await.
		assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(false, apk.exists());
	}

	@Test
	public void cancelOpensTheMainScreen() throws Exception {
		MainActivity main = startAndCheck();
		click(updateDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(false, apk.exists());
	}
}
