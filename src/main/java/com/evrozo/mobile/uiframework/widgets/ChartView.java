/*
 * Draws a line chart of a fixed integer series with axes, plus a vertical marker that follows the
 * finger. initialize sets up paints, series, value range and padding. indexToX and valueToY map
 * points into the padded area, and touchToIndex maps back. onDraw renders series and axes into a
 * bitmap cached per size, then on each frame copies it and adds the marker for selectedIndex,
 * which onTouchEvent sets and clears.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ChartView extends View {

    private int[] values;

    /**
     * Range mapped onto the chart height: minValue sits at the bottom padding edge and maxValue at
     * paddingTop.
     */
    private float minValue;
    private float maxValue;

    private Paint linePaint;
    private Paint markerPaint;
    private Paint axisPaint;
    private Paint selectionPaint;

    private Path path;

    /**
     * Off-screen copy of the series and axes, rebuilt only when the measured size changes;
     * bitmapCanvas draws into it.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    private float paddingLeft = 0;
    private float paddingRight = 0;
    private float paddingTop = 0;
    private float paddingBottom = 0;



    public ChartView(Context context) {
        super(context);
        initialize();
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Inverse of indexToX, returning a fractional index. With 22 values and 210 px between the
     * paddings each step is 10 px, so x = paddingLeft + 35 gives 3.5.
     */
    private float touchToIndex(float x) {
        float chartWidth = getMeasuredWidth() - (paddingLeft + paddingRight);
        float unitWidth = chartWidth / (values.length - 1);
        return (x - paddingLeft) / unitWidth;
    }

    /**
     * Spreads the points evenly, the first at paddingLeft and the last at width minus
     * paddingRight. In the example above, index 3 lands 30 px right of paddingLeft.
     */
    private float indexToX(int i) {
        float chartWidth = getMeasuredWidth() - (paddingLeft + paddingRight);
        float unitWidth = chartWidth / (values.length - 1);
        return paddingLeft + unitWidth * i;
    }

    /**
     * Screen y grows downward, so the value is measured up from the bottom padding edge. With a
     * 130 px chart height and a range of 0 to 65 the ratio is 2, so 20 sits 40 px above that edge.
     */
    private float valueToY(float v) {
        float chartHeight = getMeasuredHeight() - (paddingTop + paddingBottom);
        float valueToHeightRatio = (chartHeight) / (maxValue - minValue);
        return getMeasuredHeight() - paddingBottom - ((v - minValue) * valueToHeightRatio);
    }

    private void initialize() {
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());

        linePaint = new Paint();
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(stroke);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        markerPaint = new Paint();
        markerPaint.setColor(Color.RED);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setAntiAlias(true);

        axisPaint = new Paint();
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(stroke);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setAntiAlias(true);

        selectionPaint = new Paint();
        selectionPaint.setColor(Color.BLACK);
        selectionPaint.setStrokeWidth(stroke);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setAntiAlias(true);

        path = new Path();

        values = new int[] { 10, 20, 20, 30, 30, 40, 40, 50, 50, 60, 60, 50, 50, 40, 40, 30, 30, 20, 20, 10, 5, 20};

        minValue = values[0];
        maxValue = values[0];

        for (int i = 1; i < values.length; i++) {
            minValue = Math.min(minValue, values[i]);
            maxValue = Math.max(maxValue, values[i]);
        }

        // Raises the top by the smallest value and sets the bottom to 0, so the axis starts at
        // zero: for this series, 5 and 60 become 0 and 65.
        maxValue = maxValue + minValue;
        minValue = 0;

        paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics());
        paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics());
        paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
        paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Index under the finger, or -1 when no marker is shown.
     */
    int selectedIndex = -1;

    @Override
    protected void onDraw(Canvas canvas) {
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // The series is rendered at the first nonzero measured size and again whenever that
            // size changes. Other frames reuse that bitmap.
            if (bitmap == null || bitmap.getWidth() != getMeasuredWidth() || bitmap.getHeight() != getMeasuredHeight()) {
                bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);

                for (int i = 1; i < values.length; i++) {
                    float startX = indexToX(i - 1);
                    float startY = valueToY(values[i - 1]);
                    float endX = indexToX(i);
                    float endY = valueToY(values[i]);

                    bitmapCanvas.drawLine(startX, startY, endX, endY, linePaint);

                    // Y-Axis
                    bitmapCanvas.drawLine(indexToX(0), valueToY(minValue), indexToX(0), valueToY(maxValue), axisPaint);

                    // X-Axis
                    bitmapCanvas.drawLine(indexToX(0), valueToY(minValue), indexToX(values.length - 1), valueToY(minValue), axisPaint);
                }
            }

            // The marker goes onto the view canvas over the bitmap, so moving it never re-renders
            // the series.
            canvas.drawBitmap(bitmap, 0, 0, null);

            if (selectedIndex != -1) {
                canvas.drawLine(indexToX(selectedIndex), valueToY(minValue), indexToX(selectedIndex), valueToY(maxValue), selectionPaint);
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Only moves set the marker, so a tap without movement shows none; up and cancel remove it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Touches left of the chart area are ignored and keep the previous marker. Touches
                // past the last point are clamped to the last index, and the cast truncates, so
                // 3.5 selects 3.
                if (event.getX() > paddingLeft) {
                    selectedIndex = Math.min((int)touchToIndex(event.getX()), values.length - 1);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                invalidate();
                break;
        }

        // Returning true for every action, down included, keeps the whole gesture coming to this
        // view.
        return true;
    }
}
