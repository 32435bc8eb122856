/*
 * Launches the app through AppFlow and walks the decor view's tree depth-first to build the
 * printed text. It then measures and lays out that tree at a fixed 480 by 800 px before drawing it
 * into an ARGB bitmap, so the picture has a defined size whatever display is emulated.
 */
package com.samsung.fitness.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app from SplashActivity, prints the main screen's texts and writes its
 * picture to target/main-screen.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	/**
	 * Each TextView's text is followed by two spaces, or by a line break when it is tv_count. A
	 * ViewGroup recurses into its children in order and adds a line break after ll_title_3. Other
	 * views add nothing.
	 */
	private static void print(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append(view.getId() == com.Fitness.position.R.id.tv_count ? "\n" : "  ");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), out);
			}
			if (view.getId() == com.Fitness.position.R.id.ll_title_3) out.append("\n");
		}
	}

	@Test
	public void start() throws Exception {
		MainActivity main = AppFlow.launch();
		View screen = main.getWindow().getDecorView();
		StringBuilder out = new StringBuilder();
		print(screen, out);
		System.out.println("Main screen:\n" + out);
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		// Drawing needs a layout pass first; without it the views would have no positions to draw
		// at.
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream fails if the target folder does not exist.
		try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Picture: target/main-screen.png");
	}
}
