/*
 * Checkbox that only passes each constructor's arguments to AppCompatCheckBox and adds no behavior
 * of its own.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MtxCheckBox extends AppCompatCheckBox {

    public MtxCheckBox(Context context) {
        super(context);
    }

    public MtxCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
