/*
 * Subclasses MtxImageView without adding behaviour; each of its three constructors forwards its
 * arguments unchanged, so it can be created in code or inflated from XML.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.evrozo.mobile.uiframework.widgets.MtxImageView;

public class IQImageView extends MtxImageView {

    public IQImageView(Context context) {
        super(context);
    }

    public IQImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IQImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
