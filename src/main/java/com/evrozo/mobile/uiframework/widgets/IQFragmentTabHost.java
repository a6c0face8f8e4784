/*
 * The constructors build a GestureDetector whose fling callback checks the gesture against a
 * distance threshold and forwards it to the listener set with setIqSwipeTabLayoutListener.
 * dispatchTouchEvent feeds every event to that detector before the normal dispatch, so the
 * detector sees touches that children go on to consume.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentTabHost;

/**
 * Fragment tab host that also reports horizontal flings over its content, so a screen can move to
 * the next or previous tab. Touches still reach the children.
 */
public class IQFragmentTabHost extends FragmentTabHost {

    public interface IQSwipeTabLayoutListener {
        void onSwipedRightToLeft();

        void onSwipedLeftToRight();
    }

    /**
     * Converted to pixels with the screen density: at density 2.0 the threshold is 160 px.
     */
    private static final int MIN_SWIPE_DISTANCE_DP = 80;
    private IQSwipeTabLayoutListener iqSwipeTabLayoutListener;
    private GestureDetector gestureDetector;

    public IQFragmentTabHost(Context context) {
        super(context);
        init(context);
    }

    public IQFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        final float minDistance = MIN_SWIPE_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling with no listener set is left unhandled; e1 can be null when the detector
                // never saw the gesture's down event.
                if (e1 == null || e2 == null || iqSwipeTabLayoutListener == null)
                    return false;
                float dx = e2.getX() - e1.getX();
                // A fling must be both long enough and more horizontal than vertical; at density
                // 1.0, dx -200 with dy 50 passes, while dx 100 with dy 150 fails.
                if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(e2.getY() - e1.getY()))
                    return false;
                // A negative dx means the finger moved toward the left.
                if (dx < 0)
                    iqSwipeTabLayoutListener.onSwipedRightToLeft();
                else
                    iqSwipeTabLayoutListener.onSwipedLeftToRight();
                return true;
            }
        });
    }

    public void setIqSwipeTabLayoutListener(IQSwipeTabLayoutListener iqSwipeTabLayoutListener) {
        this.iqSwipeTabLayoutListener = iqSwipeTabLayoutListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's return value is ignored, so a recognized fling never stops the event from
        // reaching the children.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
