/*
 * A Drawable that paints a pie chart in a size by size pixel square. Each value gets a wedge
 * proportional to its share of the sum computed in the constructor, in the color at the same
 * index, with wedges laid one after another from angle 0. An optional outline and an optional
 * Donut, a filled centre circle with one or two lines of text, are painted on top. The donut's
 * text size starts at 60 px and shrinks until the text fits a third of the size.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class PieChartDrawable extends Drawable {

    /**
     * Matched by index: colors needs at least as many entries as values.
     */
    private final List<Double> values;
    private final List<Integer> colors;
    private final int size;
    /**
     * Summed once in the constructor; draw divides each value by it.
     */
    private double total = 0.0;
    private Donut donut;
    private boolean useOutStroke = true;

    public PieChartDrawable(List<Double> values, List<Integer> colors, int size) {
        this.values = values;
        this.colors = colors;
        this.size = size;
        for (Double value : values) {
            total += value;
        }
    }

    /**
     * Centre overlay holding a circle paint and the text to draw over it.
     */
    public static class Donut {

        public Donut(int circleColor, int textColor, String primaryText, @Nullable String secondaryText, String displayText) {
            this.circlePaint.setColor(circleColor);
            this.circlePaint.setAntiAlias(true);
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            this.textColor = textColor;
            this.displayText = displayText;
        }

        private final Paint circlePaint = new Paint();

        private final String primaryText;
        private final String secondaryText;
        private final int textColor;
        private String displayText;

        private Rect textBounds = null;


        private void drawDonut(Canvas canvas, int size) {

            // Example: size 400 gives centre (200, 200) and radius 100, covering the middle half
            // of the diameter.
            float cx = (float) size / 2;
            float cy = (float) size / 2;
            float radius = (float) size / 4;

            // This should draw at the center.
            canvas.drawCircle(cx, cy, radius, circlePaint);

            // Prepare text paint

            if (secondaryText == null || secondaryText.isEmpty()) {

                Paint textPaint = createTextPaint(primaryText, size);
                // Shifting left by half the measured width centres the text horizontally; lowering
                // the baseline by half its height centres it vertically.
                canvas.drawText(primaryText, cx - getTextBounds(textPaint, primaryText).width()/2, cy + getTextBounds(textPaint, primaryText).height()/2, textPaint);
            } else {
                // Both paints are sized to fit the longer line, so the two lines share one text
                // size.
                if (primaryText.length() > secondaryText.length()) {
                    displayText = primaryText;
                } else {
                    displayText = secondaryText;
                }

                Paint primaryTextPaint = createTextPaint(displayText, size);
                Paint secondaryTextPaint = createTextPaint(displayText, size);

                float primaryTextWidth = getTextBounds(primaryTextPaint, primaryText).width();
                float secondaryTextWidth = getTextBounds(secondaryTextPaint, secondaryText).width();

                int maxTextLenghtCount = Math.max(secondaryText.length(), primaryText.length());
                int minTextLenghtCount = Math.min(secondaryText.length(), primaryText.length());
                // The difference in character counts sets the offsets below: both lines move down
                // 5 px per character, and the second line moves 8 px per character sideways.
                // Example: 5 and 2 characters give 3, so both lines drop 15 px and the second
                // shifts 24 px.
                float textSizeDif = maxTextLenghtCount - minTextLenghtCount;


                if (primaryText.length() > secondaryText.length()) {
                    // Both lines are drawn with primaryTextPaint, which is built with the same
                    // settings as secondaryTextPaint.
                    canvas.drawText(primaryText, cx - primaryTextWidth / 2, cy - primaryTextPaint.getTextSize() / 2 + (textSizeDif * 5), primaryTextPaint);
                    canvas.drawText(secondaryText, cx - secondaryTextWidth / 2 + (textSizeDif * 8), cy + secondaryTextPaint.getTextSize() / 2 + (textSizeDif * 5), primaryTextPaint);
                } else {
                    canvas.drawText(primaryText, cx - primaryTextWidth / 2, cy - primaryTextPaint.getTextSize() / 2 + (textSizeDif * 5), primaryTextPaint);
                    canvas.drawText(secondaryText, cx - secondaryTextWidth / 2 - (textSizeDif * 8), cy + secondaryTextPaint.getTextSize() / 2 + (textSizeDif * 5), primaryTextPaint);
                }

            }

        }

        /**
         * Each call measures the given text with the given paint and keeps the latest result.
         */
        Rect getTextBounds(Paint paint, String text) {
            textBounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            return textBounds;
        }

        /**
         * Size drops by 1 px from 60 until the measured width is at most size / 3, using integer
         * division. Example: size 400 allows 133 px. Empty text keeps 60.
         */
        Paint createTextPaint(String text, int size) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(textColor);

            float textSize = 60; // 60px
            paint.setTextSize(textSize);

            // Iterate and reduce size until text width fits
            while (paint.measureText(text) > size / 3) {
                textSize--;
                paint.setTextSize(textSize);
            }
            return paint;
        }

    }

    private Paint createFillPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint createStrokePaint() {
        Paint paint = new Paint();
        // Dark green outline color.
        paint.setColor(Color.rgb(14, 35, 22)); // Daha koyu renk
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10); // Kalın kenarlık
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        double startAngle = 0;
        // The 10 px inset keeps the wedges, and the 10 px outline centred on their edge, inside
        // the square.
        RectF rect = new RectF(10, 10, size - 10, size - 10); // Kenar boşluğunu ayarla

        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            int color = colors.get(i);
            // Example: values 1 and 3 give total 4 and wedges of 90 and 270 degrees.
            double sweepAngle = (value / total) * 360;
            canvas.drawArc(rect, (float) startAngle, (float) sweepAngle, true, createFillPaint(color));
            startAngle += sweepAngle;
        }

        if (useOutStroke) {
            Paint strokePaint = createStrokePaint();
            canvas.drawArc(rect, 0, 360, true, strokePaint);
        }

        if (donut != null) {
            donut.drawDonut(canvas, size);
        }
        // The bounds are set to the size square here in draw, not in the constructor.
        setBounds(0, 0, size, size);


    }

    public void setDonut(int circleColor, int textColor, String primaryText, String displayText) {
        // A donut with a single line of text.
        this.donut = new Donut(circleColor, textColor, primaryText, null, displayText);
    }

    public void setUseOutStroke(Boolean in_bUoutStroke) {
        // Null keeps the current setting.
        useOutStroke = in_bUoutStroke != null ? in_bUoutStroke : useOutStroke;
    }
    
    public void setDonut(int circleColor, int textColor, String primaryText, String secondaryText, String displayText) {
        this.donut = new Donut(circleColor, textColor, primaryText, secondaryText, displayText);
    }

    public void setDonut(Donut donut) {
        this.donut = donut;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the pie are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
