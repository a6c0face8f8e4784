/*
 * Adds nothing to AppCompatImageView: all three constructors pass their arguments straight to the
 * matching superclass constructor, so inflation and behaviour are the superclass's own.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MtxImageView extends AppCompatImageView {

    public MtxImageView(Context context) {
        super(context);
    }

    public MtxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
