/*
 * Feeds a view's touch events to a set of detectors. ScrollDetector turns finger movement into
 * axis and direction callbacks once the movement passes a distance threshold. get registers the
 * helper as the view's touch listener, and each down, move or up event goes to every detector in
 * array order.
 */
package com.evrozo.mobile.uiframework.helpers;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public class GestureHelper implements View.OnTouchListener {
    private Detector[] detectors;
    private View target;


    private <T extends Detector> GestureHelper(View target, T... detectors) {
        this.target = target;
        this.detectors = detectors;

        // This replaces any touch listener already set on the view.
        target.setOnTouchListener(this);
    }

    public static <T extends Detector> GestureHelper get(View target, T... detectors) {
        return new GestureHelper(target, detectors);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        for (int i = 0; i < detectors.length; i++) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                detectors[i].onDown(motionEvent);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                detectors[i].onMove(motionEvent);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                detectors[i].onUp(motionEvent);
            }
        }

        // Returning false leaves the event unconsumed, so the view's own handling still runs; move
        // and up events reach this listener only if that handling takes the down.
        return false;
    }

    /**
     * Its abstract methods are package-private, so new detectors can only be written in this
     * package.
     */
    static abstract class Detector {
        abstract void onDown(MotionEvent event);
        abstract void onMove(MotionEvent event);
        abstract void onUp(MotionEvent event);

    }
    public static class ScrollDetector extends Detector {
        private final int threshold = 50;
        private OnScrollDetected listener;
        private float lastY;
        private float lastX;

        public interface OnScrollDetected {
            void onScrollDetected(Axis axis, Direction direction);
        }

        public ScrollDetector(@NonNull OnScrollDetected listener) {
            this.listener = listener;
        }


        @Override
        void onDown(MotionEvent event) {
            lastX = event.getX();
            lastY = event.getY();
        }

        @Override
        void onUp(MotionEvent event) {

        }

        @Override
        void onMove(MotionEvent event) {
            // Y is checked first and only one callback fires per event; moving the finger from y
            // 400 to 340 passes the 50 threshold, reports Y with ToBottom and moves the Y baseline
            // to 340 while the X baseline stays put.
            if (lastY - event.getY() > threshold) {
                listener.onScrollDetected(GestureHelper.ScrollDetector.Axis.Y, GestureHelper.ScrollDetector.Direction.ToBottom);
                lastY = event.getY();
            }
            else if (event.getY() - lastY > threshold) {
                listener.onScrollDetected(GestureHelper.ScrollDetector.Axis.Y, GestureHelper.ScrollDetector.Direction.ToTop);
                lastY = event.getY();
            }
            else if (lastX - event.getX() > threshold) {
                listener.onScrollDetected(GestureHelper.ScrollDetector.Axis.X, GestureHelper.ScrollDetector.Direction.ToLeft);
                lastX = event.getX();
            }
            else if (event.getX() - lastX > threshold) {
                listener.onScrollDetected(GestureHelper.ScrollDetector.Axis.X, GestureHelper.ScrollDetector.Direction.ToRight);
                lastX = event.getX();
            }

        }


        public enum Direction {
            ToTop,
            ToBottom,
            ToLeft,
            ToRight
        }
        public enum Axis {
            X,
            Y
        }
    }

}
