/*
 * A custom view that paints a horizontal bar split into coloured segments by thin pipe strips. Its
 * colours, sizes and text size come from XML attributes, and its typeface is loaded from an asset
 * font. drawReview and drawReviewDepth set the segment geometry and pick a mode; onDraw then
 * paints either the simple two-colour split or the depth view. The depth view adds an average
 * marker above the bar and a last-value marker below it, each with an arrow and a text label. A
 * single Paint, created in init, is shared by every bar and triangle.
 */
package belmenex.com.rateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class RateCustomView extends View {

    /* Paint instance used to draw */
    Paint paint;
    /* Colors to be used for the canvas */

    Integer redColor;
    /**
     * Colours default to 0, which is fully transparent, when an attribute is absent.
     */
    Integer greenColor;
    Integer backgroundColor;
    Integer pipeColor;
    Integer arrowColor;
    Integer textColor;
    /**
     * Used directly as pixel sizes: arrow side, pipe strip width and bar height.
     */
    int arrowHeight;
    int pipeWidth;
    int customHeight;

    Typeface typeface;
    float textSize;

    /* RectF object to draw with */
    RectF rect;
    /* RectF cordinates */
    int startX, baseY;
    /**
     * X where the first segment ends and the first pipe begins.
     */
    int splitX;
    /**
     * X of the last-value pipe, set only in depth mode.
     */
    int splitX2;

    /**
     * Always baseY plus customHeight, set by both drawReview methods.
     */
    int barBottom;


    Integer unusedH;
    Integer unusedG;
    int      unusedV;

    /**
     * Attributes are read through the theme and the array is recycled in finally; init then
     * creates the Paint that onDraw depends on.
     */
    public RateCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RateCustomView, 0, 0);
        try {
            redColor = styledAttributes.getColor(R.styleable.RateCustomView_redColor, 0);
            greenColor = styledAttributes.getColor(R.styleable.RateCustomView_greenColor, 0);
            backgroundColor = styledAttributes.getColor(R.styleable.RateCustomView_backgroundColor, 0);
            pipeColor = styledAttributes.getColor(R.styleable.RateCustomView_pipeColor, 0);
            arrowColor = styledAttributes.getColor(R.styleable.RateCustomView_arrowColor, 0);
            textColor = styledAttributes.getColor(R.styleable.RateCustomView_textColor, 0);
            arrowHeight = styledAttributes.getInteger(R.styleable.RateCustomView_arrowHeight, 0);
            pipeWidth = styledAttributes.getInteger(R.styleable.RateCustomView_pipeWidth, 0);
            customHeight = styledAttributes.getInteger(R.styleable.RateCustomView_customHeight, 0);

            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/segoeui_normal.ttf");
            textSize = styledAttributes.getFloat(R.styleable.RateCustomView_textSize, 0);
        } finally {
            styledAttributes.recycle();
        }
        init();    // initialize stuff here
    }

    /**
     * Height of the text's tight bounding box in pixels, measured with the given paint's settings.
     */
    private float measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /* Helper method to draw rects */
    void drawBar(Canvas canvas, int l, int t, int r, int b) {
        // Each call replaces rect with a new RectF.
        rect = new RectF(l, t, r, b);
        canvas.drawRect(rect, paint);
    }

    /**
     * Starts true, so an onDraw before either drawReview call takes the depth branch with all
     * geometry still zero.
     */
    boolean isDepthMode = true;
    int totalWidth = 0;

    /**
     * The order matters: the green segment is painted after the first pipe, so the second pipe and
     * its arrow, painted last, stay on top of green.
     */
    void drawDepthView(Canvas canvas) {
        //draw red bar
        paint.setColor(redColor);

        drawBar(canvas, startX, baseY, splitX, barBottom);
        paint.setColor(pipeColor);
        drawBar(canvas, splitX, baseY, splitX + pipeWidth, barBottom);

        //draw average arrow above the bar
        paint.setColor(arrowColor);
        // x is offset by half the arrow so it centres on splitX; with isTop false the tip points
        // down and touches baseY. Example: arrowHeight 20, splitX 150, baseY 40 gives base corners
        // (140,20) and (160,20) with the tip at (150,40).
        drawTriangle(canvas, paint, splitX - arrowHeight / 2, baseY - arrowHeight, arrowHeight, false);
        drawLabel(canvas, splitX + 100, baseY - 5, "A.Ort. " + averageValue);

        //draw green bar
        paint.setColor(greenColor);
        drawBar(canvas, splitX + pipeWidth, baseY, totalWidth, barBottom);


        //------------------------------
        paint.setColor(pipeColor);
        drawBar(canvas, splitX2, baseY, splitX2 + pipeWidth, barBottom);

        paint.setColor(arrowColor);
        // With isTop true the triangle's base sits at barBottom plus arrowHeight and its tip
        // points up to barBottom.
        drawTriangle(canvas, paint, splitX2 - arrowHeight / 2, barBottom + arrowHeight, arrowHeight, true);
        drawLabel(canvas, splitX2 - 100, barBottom + 25, "Son " + lastValue);

    }

    /**
     * Colours are the reverse of the depth view: green first, red after the pipe.
     */
    void drawSimpleView(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        //draw green bar

        paint.setColor(greenColor);
        drawBar(canvas, startX, baseY, splitX, barBottom);

        paint.setColor(pipeColor);
        drawBar(canvas, splitX, baseY, splitX + pipeWidth, barBottom);

        //draw red bar
        paint.setColor(redColor);
        drawBar(canvas, splitX + pipeWidth, baseY, totalWidth, barBottom);

    }

    double firstValue;
    double secondValue;
    double lastValue;
    double averageValue;

    /**
     * Sets geometry and mode only; the view is not invalidated here. Example: f 30, s 10, totalW
     * 400 gives splitX = 400*10/40 = 100. Integer maths throws ArithmeticException when (int)f +
     * (int)s is 0.
     */
    public void drawReview(double f, double s, int totalW) {
        this.totalWidth = totalW;
        this.firstValue = f;
        this.secondValue = s;
        isDepthMode = false;

        startX = 0;
        baseY = 20;

        int diff = (int) s;

        splitX = totalWidth * diff / ((int) f + (int) s);

        int height = customHeight;
        barBottom = baseY + height;
    }

    public void drawReviewDepth(double f, double s, double l, int totalW) {
        this.totalWidth = totalW;
        this.firstValue = f;
        this.secondValue = s;
        this.lastValue = l;

        isDepthMode = true;

        averageValue = (f + s) / 2;


        startX = 0;
        baseY = 40;

        int ml = (int) s;
        int diff = (int) f - ml;

        // s is the low end of the scale and f the high end. Example: f 120, s 100, l 115, totalW
        // 400 gives average 110 and diff 20, so splitX = 10*400/20 = 200 and splitX2 = 400*15/20 =
        // 300. A diff of 0 throws ArithmeticException.
        splitX = ((int) averageValue - ml) * totalWidth / diff;
        splitX2 = totalWidth * ((int) l - ml) / diff;


        int height = customHeight;
        barBottom = baseY + height;
    }

    /**
     * Both shapes share the base edge from (x,y) to (x+size,y); isTop only decides whether the tip
     * lies size pixels below or above it.
     */
    public void drawTriangle(Canvas canvas, Paint mPaint, int x, int y, int size, boolean isTop) {

        Point p1;
        Point p2;
        if (isTop == false) {
            p1 = new Point(x + size, y);
            p2 = new Point(x + size / 2, y + size);
        } else {
            p1 = new Point(x + size, y);
            p2 = new Point(x + size / 2, y - size);
        }
        Point p3 = new Point(x, y);
        Path mPath = new Path();
        mPath.moveTo(p3.x, p3.y);
        mPath.lineTo(p1.x, p1.y);
        mPath.lineTo(p2.x, p2.y);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Builds a fresh Paint per label, centred horizontally on x, with y as the text baseline.
     */
    void drawLabel(Canvas canvas, int x, int y, String text) {
        Paint textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        canvas.drawText("" + text, x, y, textPaint);
    }

    /* Helper method to generate a random argb integer */
    int getRandomColor() {
        Random rnd = new Random();
        int x = rnd.nextInt(0xff + 1);
        int y = rnd.nextInt(0xff + 1);
        int z = rnd.nextInt(0xff + 1);
        return Color.argb(0xff, x, y, z);
    }

    /* Initialize the paint */
    public void init() {
        // Callers set the colour before each shape, since this one Paint is reused for all of
        // them.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isDepthMode) drawDepthView(canvas);
        else drawSimpleView(canvas);
    }
}
