/*
 * Draws a vertical picker: WheelAdapter strings stacked as text lines around currentIndex, the
 * selected item drawn apart in selectedPaint, an optional label to its right, a center highlight
 * and top and bottom shading. WheelGestureListener and WheelScrollHandler change the
 * package-private index, offset and scroll state, and snapToNearestItem and stopScrolling end each
 * motion. Text layouts are built lazily by computeWidth and createLayouts and dropped by
 * resetLayouts when the index or adapter changes, so the next onDraw rebuilds them from the
 * current state.
 */
package com.samsung.fitness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.Fitness.position.R;

public class WheelView extends View
{

    /**
     * The first color is opaque and the other two have a zero alpha byte, so each shadow fades
     * from solid at its edge to clear.
     */
    private static final int GRADIENT_COLORS[] = {
        0xff111111, 0xaaaaaa, 0xaaaaaa
    };
    private String label;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    /**
     * resetLayouts nulls itemLayout and currentLayout, and onDraw rebuilds them through
     * createLayouts.
     */
    private StaticLayout itemLayout;
    private StaticLayout labelLayout;
    private StaticLayout currentLayout;
    private int labelWidth;
    private Drawable centerDrawable;
    private TextPaint normalPaint;
    private TextPaint selectedPaint;
    private int itemWidth;
    private GestureDetector gestureDetector;
    WheelAdapter adapter;
    int currentIndex;
    /**
     * Fixed at 5 by every constructor; it sets how many lines surround the current item, the line
     * the label sits on and the shadow height, and it divides the view height.
     */
    private int visibleItems;
    /**
     * Cached line spacing in pixels, 0 until measured; resetLayouts leaves it alone, so once set
     * it stays.
     */
    private int itemLineHeight;
    /**
     * Pixel shift of the lines from their aligned place; positive points toward earlier items, and
     * whole item heights move into currentIndex as they build up.
     */
    int scrollOffset;
    Scroller scroller;
    int lastScrollY;
    /**
     * Set by a drag and cleared by stopScrolling; while set, the current item is a line of
     * itemLayout and currentLayout stays null.
     */
    boolean isScrolling;
    boolean cyclic;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * Handler messages: MSG_SNAP comes from a fling and ends in a snap, and MSG_SCROLL comes from a
     * snap and ends in stopScrolling.
     */
    static final int MSG_SNAP = 0;
    static final int MSG_SCROLL = 1;
    Handler handler;

    /**
     * Creates paints and drawables on first use, then sizes the item and label columns and returns
     * the view width for the measure mode.
     */
    private int computeWidth(int size, int mode)
    {
        boolean dirty = false;
        
        if (normalPaint == null) {
            normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            normalPaint.setTextSize(24F);
        }
        
        if (selectedPaint == null) {
            selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            selectedPaint.setTextSize(24F);
            selectedPaint.setShadowLayer(0.1F, 0.0F, 0.1F, 0xffc0c0c0);
        }
        
        if (centerDrawable == null) {
            centerDrawable = getContext().getResources().getDrawable(R.drawable.wheel_val);
        }
        
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, GRADIENT_COLORS);
        }
        
        if (bottomShadow == null) {
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, GRADIENT_COLORS);
        }
        
        this.setBackgroundResource(R.drawable.wheel_bg);
        
        int count = 0;
        if (adapter != null) {
            // With an adapter the item column fits ten "0" glyphs whatever the items are: a "0" of
            // 13.2 px rounds up to 14, giving 140 + 10 = 150.
            count = 10;
        }
        
        if (count > 0) {
            itemWidth = (int) ((float) count * FloatMath.ceil(Layout.getDesiredWidth("0", normalPaint)));
        } else {
            itemWidth = 0;
        }
        itemWidth += 10;
        
        labelWidth = 0;
        if (label != null && label.length() > 0) {
            labelWidth = (int) FloatMath.ceil(Layout.getDesiredWidth(label, selectedPaint));
        }
        
        int width = 0;
        if (mode != MeasureSpec.EXACTLY) {
            width = itemWidth + labelWidth + 20;
            // The extra 8 px with a label match the gap onDraw leaves before it, so 150 + 40 + 20
            // = 210 becomes 218.
            width = Math.max((labelWidth > 0 ? width + 8 : width), getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && size < width) {
                width = size;
                dirty = true;
            }
        } else {
            width = size;
            dirty = true;
        }
        
        // A width forced on the view is shared out: size 300 gives iwidth 272, itemWidth 150 × 272
        // / 190 = 214 and labelWidth 58, or itemWidth 280 with no label.
        if (dirty) {
            int iwidth = width - 8 - 20;
            if (iwidth <= 0) {
                labelWidth = 0;
                itemWidth = 0;
            }
            if (labelWidth > 0) {
                itemWidth = (int) ((double) itemWidth * iwidth / (itemWidth + labelWidth));
                labelWidth = iwidth - itemWidth;
            } else {
                itemWidth = iwidth + 8;
            }
        }
        
        if (itemWidth > 0) {
            createLayouts(itemWidth, labelWidth);
        }

        return width;
    }

    /**
     * Joins items currentIndex − 3 to currentIndex + 3 for 5 visible items, one line past each
     * visible edge. Missing items leave empty lines so each keeps its place; with flag false the
     * current line is blank because currentLayout draws it.
     */
    private String buildVisibleText(boolean flag)
    {
        StringBuilder builder = new StringBuilder();
        for (int i = currentIndex - visibleItems / 2 - 1; i <= currentIndex + visibleItems / 2 + 1; i++) {
            if (flag || i != currentIndex) {
                String item = getItemText(i);
                if (item != null) {
                    builder.append(item);
                }
            }
            if (i < currentIndex + visibleItems / 2 + 1) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Ignores an empty or missing adapter and, unless cyclic, an index out of range; cyclic wraps,
     * so −1 of 10 items selects 9. A real change calls resetLayouts, which zeroes scrollOffset, so
     * callers keeping a pixel remainder save it first.
     */
    void setCurrentIndex(int index)
    {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        
        int i = index;
        if (index < 0 || index >= adapter.getItemCount()) {
            if (cyclic) {
                for (; i < 0; i += adapter.getItemCount()) {
                    ;
                }
                i %= adapter.getItemCount();
            } else {
                return;
            }
        }
        
        if (i != currentIndex) {
            resetLayouts();
            currentIndex = i;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        if (itemLayout == null) {
            if (itemWidth == 0) {
                computeWidth(getWidth(), MeasureSpec.EXACTLY);
            } else {
                createLayouts(itemWidth, labelWidth);
            }
        }
        
        if (itemWidth > 0) {
            canvas.save();

            int left = 10;
            int top = -4;
            canvas.translate(left, top);

            canvas.save();
            float paddingtop = -itemLayout.getLineTop(1) + scrollOffset;
            int paddingleft = 0;
            canvas.translate(paddingleft, paddingtop);
            
            normalPaint.setColor(android.graphics.Color.BLACK);
            normalPaint.drawableState = getDrawableState();
            itemLayout.draw(canvas);
            canvas.restore();

            selectedPaint.setColor(0xf0000000);
            selectedPaint.drawableState = getDrawableState();
            Rect rect = new Rect();
            itemLayout.getLineBounds(visibleItems / 2, rect);

            if (labelLayout != null) {
                canvas.save();
                canvas.translate(itemLayout.getWidth() + 8, rect.top);
                labelLayout.draw(canvas);
                canvas.restore();
            }

            if (currentLayout != null) {
                canvas.save();
                canvas.translate(0.0F, rect.top + scrollOffset);
                currentLayout.draw(canvas);
                canvas.restore();
            }

            canvas.restore();
        }

        // The highlight is one item tall and centered; each shadow is height / visibleItems tall.
        int centerY = getHeight() / 2;
        int offset = getItemHeight() / 2;
        centerDrawable.setBounds(0, centerY - offset, getWidth(), centerY + offset);
        centerDrawable.draw(canvas);

        topShadow.setBounds(0, 0, getWidth(), getHeight() / visibleItems);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - getHeight() / visibleItems, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    /**
     * gestureListener must already be assigned. With long press off, a finger held still and then
     * dragged still yields scroll events.
     */
    private void initGestures(Context context)
    {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    /**
     * Null with no items or, when not cyclic, outside 0 to count − 1; otherwise wraps, so −1 and
     * 23 of 10 items give 9 and 3.
     */
    private String getItemText(int index)
    {
        if (adapter == null || adapter.getItemCount() == 0) {
            return null;
        }
        
        int count = adapter.getItemCount();
        if ((index < 0 || index >= count) && !cyclic) {
            return null;
        }
        
        while (index < 0) {
            index += count;
        }
        index = index % count;
        
        return adapter.getItem(index);
    }

    private void createLayouts(int widthItem, int widthLabel)
    {
        // Layout.increaseWidthTo only widens, so a layout wider than the new width is rebuilt and
        // a narrower one widened in place. Text is centered with no label and set to the opposite
        // side, toward the label, with one.
        if (itemLayout == null || itemLayout.getWidth() > widthItem) {
            itemLayout = new StaticLayout(buildVisibleText(isScrolling), normalPaint, widthItem,
                widthLabel <= 0 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_OPPOSITE, 1.0F, 15F, false);
        } else {
            itemLayout.increaseWidthTo(widthItem);
        }
        
        // During a drag the selected item is already a line of itemLayout, so currentLayout is
        // dropped.
        if (!isScrolling && (currentLayout == null || currentLayout.getWidth() > widthItem)) {
            String s = null;
            if (adapter != null) {
                s = adapter.getItem(currentIndex);
            }
            if (s == null) {
                s = "";
            }
            
            currentLayout = new StaticLayout(s, selectedPaint, widthItem,
                widthLabel <= 0 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_OPPOSITE, 1.0F, 15F, false);
        } else if (isScrolling) {
            currentLayout = null;
        } else {
            currentLayout.increaseWidthTo(widthItem);
        }
        
        if (widthLabel > 0) {
            if (labelLayout == null || labelLayout.getWidth() > widthLabel) {
                labelLayout = new StaticLayout(label, selectedPaint, widthLabel, Layout.Alignment.ALIGN_NORMAL, 1.0F, 15F, false);
            } else {
                labelLayout.increaseWidthTo(widthLabel);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        int width = computeWidth(widthSize, widthMode);
        
        int height = heightSize;
        // Unless exact, the height is item height × visibleItems − 23, at least the suggested
        // minimum and capped by AT_MOST, so items of 40 give 177; with no layout it is 0.
        if (heightMode != MeasureSpec.EXACTLY) {
            if (itemLayout == null) {
                height = 0;
            } else {
                height = Math.max((getItemHeight() * visibleItems - 8) - 15, getSuggestedMinimumHeight());
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        
        setMeasuredDimension(width, height);
    }

    /**
     * Both pending kinds are removed first, so one animation chain runs at a time.
     */
    final void sendMessage(int message)
    {
        clearMessages();
        handler.sendEmptyMessage(message);
    }

    private void resetLayouts()
    {
        itemLayout = null;
        currentLayout = null;
        scrollOffset = 0;
    }

    final int getItemHeight()
    {
        if (itemLineHeight != 0) {
            return itemLineHeight;
        }
        
        if (itemLayout != null && itemLayout.getLineCount() > 2) {
            itemLineHeight = itemLayout.getLineTop(2) - itemLayout.getLineTop(1);
        } else {
            return getHeight() / visibleItems;
        }
        
        return itemLineHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Without an adapter touches are ignored. A release the detector reports unhandled snaps
        // here, while one ending in onFling does not, since onFling sends MSG_SNAP itself;
        // returning true keeps the gesture's events coming.
        if (adapter != null && !gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            snapToNearestItem();
        }
        return true;
    }

    final void clearMessages()
    {
        handler.removeMessages(MSG_SNAP);
        handler.removeMessages(MSG_SCROLL);
    }

    /**
     * Animates to the nearest whole item. If the offset is over half an item and an item lies that
     * way (always when cyclic), the wheel aims one item further: with height 40, an offset of 25
     * becomes 25 − 41 = −16. Moves of 1 px or less stop at once.
     */
    final void snapToNearestItem()
    {
        if (adapter == null) {
            return;
        }
        
        // Restarts at 0 because startScroll below begins at Y 0.
        lastScrollY = 0;
        int toScroll = scrollOffset;
        int itemHeight = getItemHeight();
        
        // A positive offset moves to the item before, a negative one to the item after.
        int temp = 0;
        if (toScroll > 0) {
            temp = currentIndex > 0 ? 1 : 0;
        } else {
            temp = currentIndex < adapter.getItemCount() - 1 ? 1 : 0;
        }
        if ((cyclic || temp != 0) && Math.abs(toScroll) > itemHeight / 2.0F) {
            if (toScroll < 0) {
                toScroll += itemHeight + 1;
            } else {
                toScroll -= itemHeight + 1;
            }
        }
        
        if (Math.abs(toScroll) > 1) {
            // The handler removes the Scroller's progress from scrollOffset: 25 − (−16) = 41, one
            // whole item of 40, so the index steps back and 1 px is left.
            scroller.startScroll(0, 0, 0, toScroll, 400);
            sendMessage(MSG_SCROLL);
        } else {
            stopScrolling();
        }
        
    }

    public final int getCurrentItem()
    {
        return currentIndex;
    }

    /**
     * Drops layouts and offset so the next draw uses the new adapter; currentIndex is kept.
     */
    public final void setAdapter(WheelAdapter adapter2)
    {
        adapter = adapter2;
        resetLayouts();
        invalidate();
    }

    public final void selectSecondItem()
    {
        setCurrentIndex(1);
    }

    /**
     * isScrolling clears first so the rebuild blanks the current line and recreates currentLayout.
     */
    final void stopScrolling()
    {
        isScrolling = false;
        resetLayouts();
        invalidate();
    }

    public WheelView(Context context)
    {
        super(context);
        adapter = null;
        currentIndex = 0;
        itemWidth = 0;
        labelWidth = 0;
        visibleItems = 5;
        itemLineHeight = 0;
        cyclic = false;
        // Both exist before initGestures hands the listener to the GestureDetector.
        gestureListener = new WheelGestureListener(this);
        handler = new WheelScrollHandler(this);
        initGestures(context);
    }

    public WheelView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        adapter = null;
        currentIndex = 0;
        itemWidth = 0;
        labelWidth = 0;
        visibleItems = 5;
        itemLineHeight = 0;
        cyclic = false;
        gestureListener = new WheelGestureListener(this);
        handler = new WheelScrollHandler(this);
        initGestures(context);
    }

    public WheelView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        adapter = null;
        currentIndex = 0;
        itemWidth = 0;
        labelWidth = 0;
        visibleItems = 5;
        itemLineHeight = 0;
        cyclic = false;
        gestureListener = new WheelGestureListener(this);
        handler = new WheelScrollHandler(this);
        initGestures(context);
    }
}
