/*
 * A watcher added at construction and the icon setter both call updateCloseIcon, which puts the
 * icon in the end slot only while text exists. A lift over that icon clears the text, which fires
 * the watcher and removes the icon again.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field that shows its close icon at the end while it holds text; tapping the icon clears
 * the text.
 */
public class MtxSearchEditText extends AppCompatEditText {

    private Drawable closeIcon;

    public MtxSearchEditText(Context context) {
        super(context);
        init();
    }

    public MtxSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MtxSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCloseIcon();
            }
        });
    }

    public void setSearchCloseIconDrawable(Drawable drawable) {
        closeIcon = drawable;
        updateCloseIcon();
    }

    private void updateCloseIcon() {
        boolean show = closeIcon != null && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Slots are start, top, end, bottom; the other three pass back unchanged, and intrinsic
        // bounds give the icon the size onTouchEvent reads.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? closeIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Identity check, so only this icon counts; only the lift is tested, so down and move
        // still reach super.
        if (end != null && end == closeIcon && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Example, LTR: icon 48 px, drawable padding 8, right padding 16 gives 72, so on a 600
            // px view a lift at x 528 or more clears; in RTL left padding is used and the zone
            // starts at x 0.
            int iconWidth = end.getBounds().width() + getCompoundDrawablePadding() + (rtl ? getPaddingLeft() : getPaddingRight());
            if (rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
