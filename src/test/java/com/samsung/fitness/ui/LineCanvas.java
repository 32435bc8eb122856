package com.samsung.fitness.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A canvas that keeps the text lines drawn on it, in order. */
final class LineCanvas extends Canvas {
	final List<String> lines = new ArrayList<String>();

	LineCanvas() {
		super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		lines.add(text);
	}

	/** The lines that a StartCustomTextView draws for its content. */
	static List<String> of(StartCustomTextView view) {
		LineCanvas canvas = new LineCanvas();
		view.draw(canvas);
		return canvas.lines;
	}
}
