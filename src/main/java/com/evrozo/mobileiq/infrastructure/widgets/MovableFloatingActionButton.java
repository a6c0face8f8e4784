/*
 * Provides a floating action button that the user can drag around inside its parent and still tap.
 * On press, onTouch records the offset between finger and view. On move, it places the view under
 * the finger, clamped to the parent's bounds. On release, a movement of less than TOUCH_SLOP
 * pixels on both axes counts as a click.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * Measured in pixels of raw screen coordinates.
     */
    private static final float TOUCH_SLOP = 10;

    private float offsetX, offsetY;
    private float downRawX, downRawY;

    public MovableFloatingActionButton(@NonNull Context context) {
        super(context);
        setupTouchListener();
    }

    public MovableFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setupTouchListener();
    }

    public MovableFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset is view position minus raw finger position. A view at x 100 pressed
                // at raw x 250 gives -150, so moving the finger to raw x 300 puts the view at 150.
                offsetX = v.getX() - downRawX;
                offsetY = v.getY() - downRawY;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int viewWidth = v.getWidth();
                int viewHeight = v.getHeight();

                View viewParent = (View) v.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                // Clamped to 0..parentWidth - viewWidth. With a 400-pixel parent and a 56-pixel
                // button, x stays within 0..344; y is clamped the same way.
                float newX = event.getRawX() + offsetX;
                newX = Math.max(0, newX);
                newX = Math.min(parentWidth - viewWidth, newX);

                float newY = event.getRawY() + offsetY;
                newY = Math.max(0, newY);
                newY = Math.min(parentHeight - viewHeight, newY);
                // Zero duration makes the view follow the finger with no animation lag.
                v.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // A release 6 px right and 3 px down of the press counts as a tap. A release 12 px
                // right does not; that touch is consumed without a click.
                if (Math.abs(upDX) < TOUCH_SLOP && Math.abs(upDY) < TOUCH_SLOP) {
                    return performClick();
                } else {
                    return true;
                }
            }
            default:
                // Any other action, such as a cancel, goes to the button's normal touch handling.
                return super.onTouchEvent(event);
        }
    }
}
