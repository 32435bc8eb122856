/*
 * TextView that draws its plain-text content itself with a single Paint, wrapping lines by adding
 * up rounded-up per-character widths and comparing the sum with the static lineWidth. The
 * constructor sets up the paint, the margins and lineWidth from the screen width and the styled
 * attributes, and setContent stores the text. onMeasure counts the wrapped lines to size the view,
 * and onDraw splits the text into those lines and draws them. lineWidth and textHeight are static,
 * so the last instance built or measured sets them for every instance.
 */
package com.samsung.fitness.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fitness.position.R;
import com.widget.attrs.ThemeAttrs;

import java.util.Vector;

/**
 * 視圖內容為純文字，不能有markup語言
 */
public class StartCustomTextView extends TextView {

	private Paint paint = null; // 畫筆
	private String text = ""; // 要顯示的文稿
	private float lineSpacing = 3; // 行距
	public static int lineWidth = 0; // 行寬
	/**
	 * Margins in pixels, converted from dp in the constructor and copied into new LinearLayout
	 * params on each measure.
	 */
	private int leftMargin , rightMargin, bottomMargin;

	public StartCustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		DisplayMetrics dm = getResources().getDisplayMetrics();
        TypedArray t = context.obtainStyledAttributes(attrs, ThemeAttrs.attributeIds);
        
        int width = dm.widthPixels;
        leftMargin = (int) (10 * dm.density);// 0:在onMeasure方法中設置左右間距
        rightMargin = (int) (10 * dm.density);
        bottomMargin = (int) (30 * dm.density);
        // 設定參數中讀出字型大小，
		// 如果參數中沒有定義就用18乘上螢幕密度
		dm = getResources().getDisplayMetrics();
		int defaultFontSize = (int) (18 * dm.density);
		// 屬性索引 2：字型大小、3：字型顏色、4：行距、1：字型種類
		float textSize = t.getDimension(2, defaultFontSize);
		 
		int textColor = t.getColor(3, getResources().getColor(R.color.white));
		
		float devideHeight = t.getDimension(4, (int) (3 * dm.density));
		
        // The font type is read as an int through getColor; the switch maps 0 to 3 to a typeface,
        // and any other value falls back to the default.
        int fontType = t.getColor(1, 0);
        t.recycle();  
        
        // Screen width minus the two margins; for example, a 1080-pixel screen at density 3 gives
        // 1080 - 30 - 30 = 1020.
        lineWidth = width - leftMargin - rightMargin;// 這行是要抓出函式要顯示的行寬-左右間距、測出要畫幾行出來的參考依據
        lineSpacing = devideHeight;
		paint = new Paint();
		paint.setAntiAlias(true); // 防止鋸齒
		paint.setColor(textColor);// 設定字型顏色
		paint.setTextSize(textSize);// 設定字體大小

		switch (fontType) {
		case 0:// 預設
			paint.setTypeface(Typeface.DEFAULT);
			break;
		case 1:// Sans系列
			paint.setTypeface(Typeface.SANS_SERIF);
			break;
		case 2:// Serif系列
			paint.setTypeface(Typeface.SERIF);
			break;
		case 3:// 打字機
			paint.setTypeface(Typeface.MONOSPACE);
			break;
		default:
			paint.setTypeface(Typeface.DEFAULT);
			break;
		}

	}

	/**
	 * 設定內容，因為是純文字所以直接存成字串
	 * 
	 * @param msg
	 */
	public final void setContent(String msg) {
		text = msg;
	}

	// 繪製文字內容
	@Override
	protected void onDraw(Canvas canvas) {
		// 已分出的行數，從ln0開始
		int ln = 0;
		// 尚未列印的字元起始值 start
		int start = 0;
		// 取出一個一個字元來
		String one = "";
		// 儲存分行後的文字
		Vector<String> ln_vector = new Vector<String>();
		// 此行遇到換行控制字元
		boolean enterFlag = false;

		super.onDraw(canvas);

		// 下方繪製的內容
		FontMetrics fm = paint.getFontMetrics();
		// 當前文字底部與top的距離再加上行距
		int h = (int) Math.ceil(fm.descent - fm.top) + (int) lineSpacing;
		int x = 0; // 累加字元寬
		// 逐一讀取當前字元
		for (int i = 0; i < text.length(); i++) {
			one = text.charAt(i) + "";
			// 每個字元的寬度
			float[] temp = new float[1];
			// Widths are rounded up per character and added into x. When x passes lineWidth, the
			// character that overflowed is left out of the saved line and, through i--, starts the
			// next one. With lineWidth 100 and 30-pixel characters, "abcdef" reaches 120 at "d",
			// so the lines are "abc" and "def".
			paint.getTextWidths(one, temp);
			// 遇到換行記號直接格行處理
			if (text.charAt(i) == '\n') {
				// 已經格行的紀錄數
				ln++;
				// 將目前讀到的內容存到容器裡
				ln_vector.addElement(text.substring(start, i));
				// +1 是去除當前字元
				start = i + 1;
				// 重新紀錄行寬
				x = 0;
				// enterFlag stays set only when the last character read is a newline, which stops
				// a text ending in a newline from adding an empty last line.
				enterFlag = true;
			} else {
				// 讀到的總寬
				x += Math.ceil(temp[0]);
				enterFlag = false;
			}

			// 如果超過顯示行寬跳下一行
			if (x > lineWidth) {
				// 實存處理
				ln_vector.addElement(text.substring(start, i));
				// 紀錄行數
				ln++;
				// 重置內容起始值
				start = i;
				// 重新紀錄行寬
				x = 0;
				// 跳下一輪之後回到這個字元重新記錄座標
				i--;
			}// 遇到結尾卻沒有遇到換行記號(\n)將剩下讀到的全部存到容器裡
			else if (i == text.length() - 1 && !enterFlag) {
				// 已經格行的紀錄數
				ln++;
				ln_vector.addElement(text.substring(start, text.length()));
			}
		}
		// Overwrites the height that onMeasure set, adding a fixed 7 pixels here instead of 7 dp.
		textHeight = h * ln + 2 + 5;
		// 準備畫的文字行起始值
		int newStart = 0;
		for (int k = 0; k < ln; k++) {
			String tx = ln_vector.elementAt(k);
			// Line k has its baseline at k * h + 30; for example, with h = 29 the baselines are
			// 30, 59 and 88.
			canvas.drawText(tx, 2, newStart * h + 30, paint);// 文字從X:2 Y:30開始畫
			newStart++;
		}

	}

	// 總體高度
	public static int textHeight;

	// 量測高度
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The base view measures first, so the size set below is the one that stays.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int htmlHeight = 0;
		// 設定高度
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		textHeight = 0;
		// 取當前行字跡的高度(自己加上行距)
		FontMetrics fm = paint.getFontMetrics();
		// Line height is ceil(descent - top) plus the spacing truncated to an int; for example,
		// top -20.5 and descent 5.2 give 26 + 3 = 29.
		int h = (int) Math.ceil(fm.descent - fm.top) + (int) lineSpacing;
		// 當前的行寬
		int x = 0;
		int ln = 0;
		String one = "";
		// Counts lines the same way as onDraw but does not keep the text. A newline ends a line at
		// once, and only a last character that is not a newline adds the final line.
		for (int i = 0; i < text.length(); i++) {
			one = text.charAt(i) + "";
			float[] temp = new float[1];
			paint.getTextWidths(one, temp);
			if (text.charAt(i) == '\n') {
				ln++;
				x = 0;
			} else {
				x += Math.ceil(temp[0]);

				// 遇到需要換行，i-- 讓此字元在下一行重新計算
				if (x > lineWidth) {
					ln++;
					x = 0;
					i--;
				} else if (i == text.length() - 1) {
					ln++;
				}
			}
		}
		// 總高，另加7dp的保底高度
		htmlHeight = h * ln + 2 + (int) (7 * 
				getResources().getDisplayMetrics().density);
		textHeight = htmlHeight;
		// AT_MOST 時沿用給定的高度，其餘情況使用內容高度
		if (heightMode != MeasureSpec.AT_MOST)
			height = htmlHeight;
		// 設定寬度
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (widthMode != MeasureSpec.AT_MOST
				&& widthMode != MeasureSpec.EXACTLY)
			width = 1200;
		setMeasuredDimension(width, height);
		// Replaced on every measure, but only in a LinearLayout: another parent would fail to cast
		// these params.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
	    params.leftMargin = leftMargin;
	    params.rightMargin = rightMargin;
	    params.bottomMargin = bottomMargin;
	    if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
	    	setLayoutParams(params);
	    }
	}

}
