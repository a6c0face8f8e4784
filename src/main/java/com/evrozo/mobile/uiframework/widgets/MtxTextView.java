package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the UI framework; screens and their IQ subclasses use it as a plain AppCompat text view.
 */
public class MtxTextView extends AppCompatTextView {

    public MtxTextView(Context context) {
        super(context);
    }

    public MtxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
