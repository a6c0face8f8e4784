/*
 * Draws a bar across the view width that maps the low-to-high price range onto x. The bar splits
 * at the last price into a green left part and a red right part, or grey parts when high is not
 * above low. An arrow below the bar marks the last price and its label, and when the average is
 * positive a second arrow above the bar marks it. Callers set the format helper and fraction
 * count, then pass prices to requestDraw, and onMeasure supplies the width that positions scale
 * against.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evrozo.belmenex.symboldetail.R;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;

public class RateCustomView extends View {

    /**
     * Colours come from theme attributes, and an absent attribute gives 0, which is fully
     * transparent.
     */
    private int redColor;
    private int greenColor;
    private int pipeColor;
    private int arrowColor;
    private int textColor;

    private int arrowHeight;
    private int pipeWidth;
    private int customHeight;
    private float textSize;
    private int textDrawOffset;

    private Paint paint;
    private int leftEdge;
    private int width = 0;

    private double highPrice;
    private double lowPrice;
    private double lastPrice;
    private double averagePrice;

    /**
     * Passed to the formatter for the average price; the last price gets one less.
     */
    private int fractionCountPlus1;
    private NumberFormatHelper numberFormatHelper;

    public RateCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RateCustomView,
                0, 0);

        try {
            redColor = a.getColor(R.styleable.RateCustomView_redColor, 0);
            greenColor = a.getColor(R.styleable.RateCustomView_greenColor, 0);
            pipeColor = a.getColor(R.styleable.RateCustomView_pipeColor, 0);
            arrowColor = a.getColor(R.styleable.RateCustomView_arrowColor, 0);
            textColor = a.getColor(R.styleable.RateCustomView_textColor, 0);

            // When an attribute is absent, these defaults are taken as raw pixels, not dp.
            arrowHeight = a.getDimensionPixelSize(R.styleable.RateCustomView_arrowHeight, 11);
            textDrawOffset = a.getDimensionPixelSize(R.styleable.RateCustomView_textDrawOffset, 2);
            pipeWidth = a.getDimensionPixelSize(R.styleable.RateCustomView_pipeWidth, 1);
            customHeight = a.getDimensionPixelSize(R.styleable.RateCustomView_customHeight, 14);
            textSize = a.getDimensionPixelSize(R.styleable.RateCustomView_textSize, 12);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        init();
    }

    private float measureTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    void drawContent(Canvas canvas) {
        int middle = width / 2;

        // From the top padding come an arrowHeight band for the average arrow, then the bar of
        // customHeight, then an arrowHeight band for the last-price arrow; with padding 0, arrow
        // 11 and height 14, the bar spans y 11 to 25.
        int boxBottom = customHeight + arrowHeight + getPaddingTop();
        int boxTop = arrowHeight + getPaddingTop();
        double range = highPrice - lowPrice;

        // Price maps linearly to x: with width 300, low 10 and high 20, a last price of 15 gives
        // 150. A zero range puts the last price at the middle instead of dividing by zero.
        int lastPos = (int) (range != 0 ? (width * ((lastPrice - lowPrice) / range)) : middle);
        // In that example an average of 12 gives 60; a zero range gives 0.
        int avePos = (int) (range != 0 && averagePrice > 0 ? (width * ((averagePrice - lowPrice) / range)) : 0);

        // The shared paint's colour is set just before each shape, because every drawBox and
        // drawTriangle call uses whatever colour it holds.
        paint.setColor(range > 0 ? greenColor : Color.GRAY);
        drawBox(canvas, leftEdge, boxTop, lastPos - pipeWidth / 2, boxBottom);

        paint.setColor(pipeColor);
        drawBox(canvas, lastPos - pipeWidth / 2, boxTop, lastPos + pipeWidth / 2, boxBottom);
        paint.setColor(arrowColor);
        // The base sits arrowHeight below the bar and the apex touches the bar's bottom edge, so
        // the arrow points up at the pipe.
        drawTriangle(canvas, paint, lastPos - arrowHeight / 2, boxBottom + arrowHeight, arrowHeight, true);
        // numberFormatHelper must be set before the first draw, because it is dereferenced here on
        // every frame.
        String lastPriceStr = getContext().getString(R.string.str_last_price_format, numberFormatHelper.format(lastPrice, fractionCountPlus1 - 1));
        drawLabel(canvas, lastPos, boxBottom + arrowHeight, lastPriceStr, Paint.Align.RIGHT);

        paint.setColor(range > 0 ? redColor : Color.GRAY);
        drawBox(canvas, lastPos + pipeWidth / 2, boxTop, width, boxBottom);

        if (averagePrice > 0) {
            paint.setColor(pipeColor);
            drawBox(canvas, avePos - pipeWidth / 2, boxTop, avePos + pipeWidth / 2, boxBottom);
            paint.setColor(arrowColor);
            // The base starts at the top padding and the apex reaches boxTop, so this arrow points
            // down onto the bar.
            drawTriangle(canvas, paint, avePos - arrowHeight / 2, getPaddingTop(), arrowHeight, false);

            String averagePriceStr = getContext().getString(R.string.str_average_price_format, numberFormatHelper.format(averagePrice, fractionCountPlus1));
            drawLabel(canvas, avePos, boxTop - textDrawOffset, averagePriceStr, Paint.Align.LEFT);
        }
    }

    void drawBox(Canvas canvas, int l, int t, int r, int b) {
        RectF rectF = new RectF(l, t, r, b);
        canvas.drawRect(rectF, paint);
    }

    void drawLabel(Canvas canvas, int x, int y, String label, Paint.Align labelAlign) {
        Paint textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // Near an edge the alignment flips so the text grows toward the centre: with width 300, a
        // RIGHT label at x 50 (under 75) becomes LEFT.
        if(x < width / 4 && labelAlign == Paint.Align.RIGHT)
            labelAlign = Paint.Align.LEFT;
        else if(x > 3 * width / 4 && labelAlign == Paint.Align.LEFT)
            labelAlign = Paint.Align.RIGHT;
        textPaint.setTextAlign(labelAlign);
        // Moves the text away from the arrow by half an arrow plus the offset, 7 px with defaults
        // 2 and 11.
        int xOffset = textDrawOffset + (arrowHeight / 2);
        x = labelAlign == Paint.Align.RIGHT ? x - xOffset : x + xOffset;
        canvas.drawText(label, x, y, textPaint);
    }

    public void drawTriangle(Canvas canvas, Paint paint, int l, int t, int size, boolean bottom) {
        Point point1_draw, point2_draw, point3_draw;
        // The base runs along y = t from l to l + size, and the apex lies size below t when bottom
        // is false, above t when true.
        if(!bottom) {
            point1_draw = new Point(l + size, t);
            point2_draw = new Point(l + (size / 2), t + size);
            point3_draw = new Point(l, t);
        } else {
            point1_draw = new Point(l + size, t);
            point2_draw = new Point(l + (size / 2), t - size);
            point3_draw = new Point(l, t);
        }
        Path path = new Path();
        path.moveTo(point3_draw.x, point3_draw.y);
        path.lineTo(point1_draw.x, point1_draw.y);
        path.lineTo(point2_draw.x, point2_draw.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        this.width = widthSize;
    }

    public void requestDraw(double h, double l, double c, double a) {
        this.highPrice = h;
        this.lowPrice = l;
        this.lastPrice = c;
        this.averagePrice = a;
        leftEdge=0;
        // requestLayout asks for a new measure pass so width is current for the redraw that
        // invalidate schedules.
        requestLayout();
        invalidate();
    }

    public void setFractionCountPlus1(int fractionCountPlus1) {
        this.fractionCountPlus1 = fractionCountPlus1;
    }

    public void setNumberFormatHelper(NumberFormatHelper numberFormatHelper) {
        this.numberFormatHelper = numberFormatHelper;
    }

}
