/*
 * Adds nothing to SwitchCompat: each of the three constructors forwards its arguments unchanged to
 * the matching superclass constructor, so styling and toggling come from SwitchCompat.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MtxSwitch extends SwitchCompat {

    public MtxSwitch(Context context) {
        super(context);
    }

    public MtxSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
