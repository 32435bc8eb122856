/*
 * Turns gestures from WheelView's GestureDetector into wheel motion. A press during an animation
 * stops it, a drag moves scrollOffset and folds each whole item height into currentIndex, and a
 * fling hands the motion to the Scroller, which WheelScrollHandler steps with the same folding.
 */
package com.samsung.fitness.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheel;

    public final boolean onDown(MotionEvent motionevent) {
        // A press during a fling or snap halts the Scroller and drops queued messages, so the
        // finger takes over from the current offset.
        if (wheel.isScrolling) {
            wheel.scroller.forceFinished(true);
            wheel.clearMessages();
            return true;
        } else {
            return false;
        }
        
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The fling starts from currentIndex times item height plus scrollOffset, e.g. 2 × 40 + 10
        // = 90; each handler step applies only the change from this value.
        wheel.lastScrollY = (wheel.currentIndex * wheel.getItemHeight()) + wheel.scrollOffset;
        
        int maxY = 0;
        if (wheel.cyclic) {
            maxY = Integer.MAX_VALUE;
        } else {
            // Non-cyclic flings stay within 0 to count × item height, so 10 items of 40 give 0 to
            // 400.
            maxY = wheel.adapter.getItemCount() * wheel.getItemHeight();
        }

        int minY = 0;
        if (wheel.cyclic) {
            minY = -maxY;
        }
        
        // The fling uses half the vertical velocity, negated to match the wheel's direction.
        // MSG_SNAP snaps once the fling ends.
        wheel.scroller.fling(0, wheel.lastScrollY, 0, (int) (-velocityY) / 2, 0, 0, minY, maxY);
        wheel.sendMessage(WheelView.MSG_SNAP);
        
        return true;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!wheel.isScrolling) {
            wheel.isScrolling = true;
        }
        
        int amount = (int) (-distanceY);
        wheel.scrollOffset += amount;
        
        int itemHeight = wheel.getItemHeight();
        // Integer division keeps only whole items: with height 40, offset 90 gives 2, index 3
        // moves to 1, and scrollOffset keeps 90 − 80 = 10.
        int offset = wheel.scrollOffset / itemHeight;
        int oldIndex = wheel.currentIndex - offset;

        int newIndex = 0;
        if (wheel.cyclic && wheel.adapter.getItemCount() > 0) {
            for (; oldIndex < 0; oldIndex += wheel.adapter.getItemCount()) {
            }
            newIndex = oldIndex % wheel.adapter.getItemCount();
        } else if (wheel.isScrolling) {
            // At an end the index is pinned and only the items actually passed leave the offset:
            // index 1 with offset 90 gives oldIndex −1, so offset becomes 1, newIndex 0, and 50 px
            // remain.
            if (oldIndex < 0) {
                offset = wheel.currentIndex;
            } else if (oldIndex >= wheel.adapter.getItemCount()) {
                offset = (wheel.currentIndex - wheel.adapter.getItemCount()) + 1;
                newIndex = wheel.adapter.getItemCount() - 1;
            } else {
                newIndex = oldIndex;
            }
        } else {
            newIndex = Math.min(Math.max(oldIndex, 0), wheel.adapter.getItemCount() - 1);
        }
        
        int temp = wheel.scrollOffset;
        if (newIndex != wheel.currentIndex) {
            wheel.setCurrentIndex(newIndex);
        } else {
            wheel.invalidate();
        }
        
        // item height is read again, since changing the index resets the layouts
        wheel.scrollOffset = temp - wheel.getItemHeight() * offset;
        // Beyond one view height the offset folds back into the band above it: height 200 and
        // offset 450 give 250.
        if (wheel.scrollOffset > wheel.getHeight()) {
            wheel.scrollOffset = wheel.scrollOffset % wheel.getHeight() + wheel.getHeight();
        }
        
        return true;
    }

    WheelGestureListener(WheelView wheel) {
    	super();
        this.wheel = wheel;
    }

}
