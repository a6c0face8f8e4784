/*
 * Subclasses AppCompatRadioButton without adding behaviour; each of its three constructors
 * forwards its arguments unchanged, so it can be created in code or inflated from XML layouts.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class IQRadioButton extends AppCompatRadioButton {
    public IQRadioButton(Context context) {
        super(context);
    }

    public IQRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IQRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
