/*
 * Draws a drag shadow from a snapshot of the dragged view: the constructor turns on the view's
 * drawing cache and wraps the cached bitmap in a drawable, the metrics call sizes it to the view,
 * and drawing paints it, then turns the cache off.
 */
package com.evrozo.mobile.datatable.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DataTableShadowBuilder extends View.DragShadowBuilder {

    private Drawable drawable;

    DataTableShadowBuilder(View view) {
        super(view);
        view.setDrawingCacheEnabled(true);

        Bitmap viewBmp = view.getDrawingCache();

        drawable = new BitmapDrawable(Resources.getSystem(), viewBmp);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        drawable.draw(canvas);
        getView().setDrawingCacheEnabled(false);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        int width = getView().getWidth();
        int height = getView().getHeight();
        // The framework asks for metrics before drawing, so these bounds are set by the time
        // onDrawShadow paints.
        drawable.setBounds(0, 0, width, height);
        outShadowSize.set(width, height);
        // For a 300 by 80 view the finger sits at (150, 40), the shadow's centre.
        outShadowTouchPoint.set(width / 2, height / 2);
    }
}
