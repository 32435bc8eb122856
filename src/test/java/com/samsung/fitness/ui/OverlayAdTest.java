/*
 * Tests MyApp's overlay ads, which are views added to and removed from its WindowManager. Messages
 * to MyApp.handler show (arg1 1) or hide (arg1 2) the banner adView and, once the "ad" setting is
 * 1, the web ad; close buttons and the home-key broadcast take them away; MainActivity's own
 * AdController adds a further banner while the screen is started. windows() lists the views the
 * shadow WindowManager holds, so each check is whether a view is attached.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayAdTest {

	private static List<View> windows() {
		return ((ShadowWindowManagerImpl) Shadow.extract(MyApp.getInstance().windowManager)).getViews();
	}

	/** What a refresh thread sends: 1 shows the overlay, 2 hides it. */
	private static void send(int arg1) {
		Message message = new Message();
		message.arg1 = arg1;
		MyApp.getInstance().handler.sendMessage(message);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Written before AppFlow.launch, so the app started afterwards reads it; the web-ad tests
	 * store 1.
	 */
	private static void storeAd(int ad) {
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putInt("ad", ad).commit();
	}

	/** The main screen with the app's banner overlay just shown by a refresh message. */
	private static MainActivity launchWithBanner() throws Exception {
		MainActivity main = AppFlow.launch();
		// Hiding first gives a known state, so the show that follows is what adds the banner.
		send(2);
		send(1);
		assertTrue(windows().contains(MyApp.getInstance().adView));
		return main;
	}

	/** The banners on screen that the main screen's own AdController put there. */
	private static int controllerBanners(MainActivity main) throws Exception {
		// Sleeps 300 ms of real time, then runs what the main looper holds, so the controller's
		// work is done before counting.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		int count = 0;
		for (View view : windows()) {
			// Counts only AdBannerViews whose context is this activity and that are not MyApp's
			// shared adView, which separates the controller's banner from the app overlay.
			if (view instanceof AdBannerView && view.getContext() == main && view != MyApp.getInstance().adView) count++;
		}
		return count;
	}

	@Test
	public void aShowMessageAddsTheBannerOverlayAndAHideMessageRemovesIt() throws Exception {
		AppFlow.launch();
		MyApp app = MyApp.getInstance();
		send(2);
		assertFalse(windows().contains(app.adView));
		send(1);
		assertTrue(windows().contains(app.adView));
		assertEquals(View.VISIBLE, app.adView.getVisibility());
		send(2);
		assertFalse(windows().contains(app.adView));
	}

	@Test
	public void theWebAdLoadsItsPageShowsWhenItHasFinishedAndItsCloseButtonRemovesIt() throws Exception {
		storeAd(1);
		MainActivity main = AppFlow.launch();
		// The web ad stays invisible until its client reports the page finished, called here by
		// hand as in the related-apps test.
		WebView ad = MyApp.getInstance().webView;
		assertEquals("http://localhost:8765/ad.html", shadowOf(ad).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, ad.getVisibility());
		shadowOf(ad).getWebViewClient().onPageFinished(ad, "http://localhost:8765/ad.html");
		assertEquals(View.VISIBLE, ad.getVisibility());

		send(1);
		assertTrue(windows().contains(ad));
		// The close button is the overlay's first child; closing the web ad also stores isShowAd
		// as false, while the banner's close in the next test leaves it true.
		ad.getChildAt(0).performClick();
		assertFalse(windows().contains(ad));
		assertFalse(main.preferences.getBoolean("isShowAd", true));
	}

	@Test
	public void theBannerCloseButtonRemovesItAndKeepsAdsOn() throws Exception {
		MainActivity main = launchWithBanner();
		MyApp app = MyApp.getInstance();
		app.adView.getChildAt(0).performClick();
		assertFalse(windows().contains(app.adView));
		assertTrue(main.preferences.getBoolean("isShowAd", false));
	}

	@Test
	public void stoppingTheMainScreenEndsTheAdCycleAndRestartingResumesIt() throws Exception {
		// The controller's banner count must go 1, then 0 once the screen is paused and stopped,
		// then 1 again after restart, start and resume.
		ActivityController<MainActivity> main = AppFlow.start(AppFlow.splash(), MainActivity.class);
		assertEquals(1, controllerBanners(main.get()));
		main.pause().stop();
		assertEquals(0, controllerBanners(main.get()));
		main.restart().start().resume();
		assertEquals(1, controllerBanners(main.get()));
	}

	@Test
	public void theHomeKeyHidesTheOverlay() throws Exception {
		MainActivity main = launchWithBanner();
		MyApp app = MyApp.getInstance();
		// The broadcast reaches HomeKeyEventBroadCastReceiver, whose hideAd must both detach the
		// banner and clear adVisible.
		main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(windows().contains(app.adView));
		assertFalse(app.adVisible);
	}

	@Test
	public void aHideMessageRemovesTheWebAdWhenTheBannerBesideItWasNeverShown() throws Exception {
		storeAd(1);
		MainActivity main = AppFlow.launch();
		MyApp app = MyApp.getInstance();
		send(2);
		// With this fresh banner the show message adds only the web ad, so the hide after it must
		// still detach the web ad and clear adVisible.
		app.adView = new AdBannerView(main); // its ad request has not loaded yet
		send(1);
		assertTrue(windows().contains(app.webView));
		assertFalse(windows().contains(app.adView));
		send(2);
		assertFalse(windows().contains(app.webView));
		assertFalse(app.adVisible);
	}
}
