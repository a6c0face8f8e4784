/*
 * Draws the platform bar, then writes the rounded percentage of progress over max at its centre on
 * every draw.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Horizontal progress bar that writes its progress, as a percentage of max, in its centre.
 */
public class MtxTextProgressBar extends android.widget.ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MtxTextProgressBar(Context context) {
        this(context, null);
    }

    public MtxTextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MtxTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: progress 37 of max 80 gives 46.25, shown as 46%; max 0 shows 0% rather than
        // dividing.
        int percent = getMax() > 0 ? Math.round(getProgress() * 100f / getMax()) : 0;
        // Ascent is negative and descent positive, so subtracting their half-sum centres the
        // glyphs: height 40, ascent -10, descent 3 puts the baseline at 23.5.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(percent + "%", getWidth() / 2f, y, textPaint);
    }
}
