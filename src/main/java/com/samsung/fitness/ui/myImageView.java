package com.samsung.fitness.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a plan row (menu_desc_item).
 */
public class myImageView extends ImageView {

	public myImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
