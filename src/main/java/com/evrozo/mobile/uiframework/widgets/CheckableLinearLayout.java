/*
 * A LinearLayout that acts as one option of a single-choice group. A click only checks it.
 * Checking it unchecks each Checkable sibling in its parent, marks all its children selected and
 * adds state_checked to the drawable state for state-list backgrounds. The checked flag survives
 * instance-state save and restore through CheckedSavedState.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.evrozo.mobile.uiframework.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable, View.OnClickListener {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context) {
        this(context, null);
    }

    private boolean checked;

    private CheckedChangeListener checkedChangeListener;

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableLinearLayout, 0, 0);
        // Runs before the view has a parent, children or a listener, so the checked attribute sets
        // only the flag and the drawable state.
        setChecked(a.getBoolean(R.styleable.CheckableLinearLayout_checked, false));
        a.recycle();

        enableToggleOnClick();
    }

    private void enableToggleOnClick() {
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pushes the current state, including state_checked, onto the background and redraws.
        Drawable background = getBackground();
        if (background != null) {
            background.setState(getDrawableState());
            invalidate();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below. The value goes through
        // setChecked, so restoring a checked layout also unchecks its siblings.
        CheckedSavedState ss = (CheckedSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setChecked(ss.checked);
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CheckedSavedState checkedSavedState = new CheckedSavedState(superState);
        checkedSavedState.checked = isChecked();
        return checkedSavedState;
    }

    /**
     * Does nothing when the value is unchanged, which also stops recursion: a sibling that is
     * already unchecked returns at once, and unchecking never touches siblings.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            // The listener hears the change before siblings are unchecked and children updated.
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this.checked);
            }
            if (checked) {
                uncheckSiblings((ViewGroup) getParent());
            }
            setChildItemSelected(checked);
        }
    }

    private void uncheckSiblings(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        int children = parent.getChildCount();

        for (int i = 0; i < children; i++) {
            View child = parent.getChildAt(i);

            if (child != this && child instanceof Checkable) {
                ((Checkable) child).setChecked(false);
            }
        }
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Only ever checks: clicking a checked layout leaves it checked. Unchecking comes from
     * setChecked(false) or from a sibling being checked.
     */
    @Override
    public void toggle() {
        if (!isChecked()) {
            setChecked(true);
        }
    }

    /**
     * Children mirror the checked flag through their selected state, so their own selectors can
     * react.
     */
    private void setChildItemSelected(boolean selected) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.setSelected(selected);
        }
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    static class CheckedSavedState extends BaseSavedState {
        boolean checked;
        public static final Creator<CheckedSavedState> CREATOR =
                new Creator<CheckedSavedState>() {
                    public CheckedSavedState createFromParcel(Parcel in) {
                        return new CheckedSavedState(in);
                    }

                    public CheckedSavedState[] newArray(int size) {
                        return new CheckedSavedState[size];
                    }
                };
        CheckedSavedState(Parcelable superState) {
            super(superState);
        }

        private CheckedSavedState(Parcel in) {
            super(in);
            // The flag is written as a boxed value with writeValue, so it is read back with
            // readValue and cast, in the same order after the parent state.
            checked = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeValue(checked);
        }

        @Override
        public String toString() {
            return "CheckableLinearLayout.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checked=" + checked + "}";
        }
    }
}
