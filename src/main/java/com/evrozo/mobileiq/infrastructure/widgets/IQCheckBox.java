/*
 * Subclasses AppCompatCheckBox without adding behaviour; each of its three constructors forwards
 * its arguments unchanged, so it can be created in code or inflated from XML.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IQCheckBox extends AppCompatCheckBox {

    public IQCheckBox(Context context) {
        super(context);
    }

    public IQCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IQCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
