package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Walks the app as a user would: SplashActivity first, then each screen that the last one started.
 */
final class AppFlow {

	/** Does the device's part (the data directory made at install), then starts the app. */
	static SplashActivity splash() throws Exception {
		new File("/data/data/com.Fitness.position").mkdirs();
		Field instance = MyApp.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	static MainActivity launch() throws Exception {
		return next(splash(), MainActivity.class);
	}

	/** Starts the screen that the given one asked for, as the system would. */
	static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup();
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		return start(from, expected).get();
	}
}
