/*
 * Steps WheelView's Scroller animation, one message per step. Each step advances the Scroller,
 * adds the Y change since lastScrollY to scrollOffset, folds whole items into currentIndex just as
 * a drag does, and then decides whether the chain goes on.
 */
package com.samsung.fitness.widget;

import android.os.Handler;
import android.os.Message;

final class WheelScrollHandler extends Handler {

    final WheelView wheel;

    public final void handleMessage(Message message) {
        wheel.scroller.computeScrollOffset();

        // delta is the old Y minus the new, so a Scroller moving to larger Y lowers scrollOffset
        // and heads toward later items.
        int delta = wheel.lastScrollY - wheel.scroller.getCurrY();
        wheel.lastScrollY = wheel.scroller.getCurrY();
        if (delta != 0) {
            wheel.scrollOffset += delta;
            int offset = wheel.scrollOffset / wheel.getItemHeight();
            int oldIndex = wheel.currentIndex - offset;

            int newIndex = 0;

            if (wheel.cyclic && wheel.adapter.getItemCount() > 0) {
                for (; oldIndex < 0; oldIndex += wheel.adapter.getItemCount()) {
                }
                newIndex = oldIndex % wheel.adapter.getItemCount();
            } else if (wheel.isScrolling) {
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

            // delta now holds scrollOffset, because setCurrentIndex zeroes scrollOffset through
            // resetLayouts.
            delta = wheel.scrollOffset;
            if (newIndex != wheel.currentIndex) {
                wheel.setCurrentIndex(newIndex);
            } else {
                wheel.invalidate();
            }

            wheel.scrollOffset = delta - wheel.getItemHeight() * offset;
            if (wheel.scrollOffset > wheel.getHeight()) {
                wheel.scrollOffset = wheel.scrollOffset % wheel.getHeight() + wheel.getHeight();
            }
        }
        
        // Reaching the final Y marks the Scroller finished now, so the chain ends on this pass.
        if (wheel.scroller.getCurrY() == wheel.scroller.getFinalY()) {
            wheel.scroller.forceFinished(true);
        }
        
        // Until finished, the same message is posted again with no delay. At the end, a fling
        // (MSG_SNAP) snaps and a snap (MSG_SCROLL) stops.
        if (!wheel.scroller.isFinished()) {
            wheel.handler.sendEmptyMessage(message.what);
        } else if (message.what == WheelView.MSG_SNAP) {
            wheel.snapToNearestItem();
        } else {
            wheel.stopScrolling();
        }

    }

    WheelScrollHandler(WheelView wheel) {
        super();
        this.wheel = wheel;
    }

}
