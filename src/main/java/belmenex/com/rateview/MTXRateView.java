/*
 * A compound view that shows two values as a horizontal bar inside a longer track. It inflates a
 * layout into itself and looks up a progress bar, a values container and an empty filler view. The
 * values container and the filler split the row by layout weight: one weight is the sum of the two
 * values, the other is what remains of the total. Inside the container the progress bar colours
 * the first value's share. Values given to setValues take effect only when apply runs, and
 * onLayout calls it on every layout pass.
 */
package belmenex.com.rateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class MTXRateView extends LinearLayout {

    public LinearLayout rootLinearLayout;
    public LinearLayout valuesContainerLinearLayout;
    public View emptyView;

    /**
     * Draws both values, using the layered drawable built in setBackgroundColors.
     */
    private ProgressBar progressBar;

    /**
     * Raw values stored by setValues; apply truncates each derived weight or progress to an int.
     */
    private double totalValue;
    private double firstValue;
    private double secondValue;

    /**
     * Unlike the other constructors, this one skips applyAttributes, so the progress bar keeps
     * whatever drawable the inflated layout gives it.
     */
    public MTXRateView(Context context) {
        super(context);
        inflateLayout(getContext());
        findViews();
    }

    public MTXRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(getContext());
        findViews();
        applyAttributes(context, attrs);
    }

    public MTXRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(getContext());
        findViews();
        applyAttributes(context, attrs);
    }

    /**
     * Must run after inflateLayout, because the looked-up views exist only once the layout has
     * been inflated into this view.
     */
    private void findViews() {
        progressBar = (ProgressBar) findViewById(R.id.layoutMTXRateView_progress);
        rootLinearLayout = (LinearLayout) findViewById(R.id.mtx_rate_view_linearlayout_root);
        valuesContainerLinearLayout = (LinearLayout) findViewById(R.id.mtx_rate_view_linearlayout_values_container);
        emptyView = findViewById(R.id.mtx_rate_view_empty_view);
    }

    /**
     * Reads the two colour attributes, defaulting to green and red, then recycles the TypedArray
     * even if reading fails.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context
                .obtainStyledAttributes(attrs, R.styleable.MTXRateView, 0, 0);
        try {
            int fistValueColor = styledAttributes
                    .getColor(R.styleable.MTXRateView_first_value_background_color, Color.GREEN);
            int secondValueColor = styledAttributes
                    .getColor(R.styleable.MTXRateView_second_value_background_color, Color.RED);

            setBackgroundColors(fistValueColor, secondValueColor);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void inflateLayout(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children are added to this LinearLayout and
        // findViewById can reach them.
        layoutInflater.inflate(R.layout.layout_mtx_rate_view, this, true);
    }

    /**
     * Example: total 10, first 3, second 2 gives the container weight 5, the filler weight 5, a
     * progress max of 5 and progress 3, so the first colour fills 3/5 of half the row.
     */
    public void apply() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) valuesContainerLinearLayout
                .getLayoutParams();
        params.weight = (int) (firstValue + secondValue);
        valuesContainerLinearLayout.setLayoutParams(params);
        valuesContainerLinearLayout.requestLayout();

        LinearLayout.LayoutParams emptyViewParams = (LinearLayout.LayoutParams) emptyView
                .getLayoutParams();
        emptyViewParams.weight = (int) (totalValue - (firstValue + secondValue));
        emptyView.setLayoutParams(emptyViewParams);
        valuesContainerLinearLayout.requestLayout();

        progressBar.setMax((int) (firstValue + secondValue));
        progressBar.setProgress((int) firstValue);
    }

    /**
     * Each layout pass re-applies the stored values, so a value change shows once a layout is
     * requested.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        apply();
    }

    /**
     * Layer ids tell ProgressBar which layer is which. The progress layer is a ScaleDrawable
     * anchored left with full horizontal scaling and no vertical scaling, so the bar's level sets
     * its width. The second-value layer is a plain ColorDrawable beneath it, and the bottom
     * background layer is always red whatever colours are passed.
     */
    public MTXRateView setBackgroundColors(int firstValueColor, int secondValueColor) {
        Drawable[] layers = new Drawable[3];

        ColorDrawable backgroundDrawable = new ColorDrawable(Color.RED);
        layers[0] = backgroundDrawable;

        ColorDrawable secondaryProgressDrawable = new ColorDrawable(secondValueColor);
        layers[1] = secondaryProgressDrawable;

        ScaleDrawable progressDrawable = new ScaleDrawable(new ColorDrawable(firstValueColor),
                Gravity.LEFT, 1, -1);

        layers[2] = progressDrawable;

        LayerDrawable progressLayerDrawable = new LayerDrawable(layers);
        progressLayerDrawable.setId(0, android.R.id.background);
        progressLayerDrawable.setId(1, android.R.id.secondaryProgress);
        progressLayerDrawable.setId(2, android.R.id.progress);

        progressBar.setProgressDrawable(progressLayerDrawable);

        return this;
    }

    /**
     * Only stores the values and returns this, so calls can be chained with setBackgroundColors;
     * nothing is redrawn here.
     */
    public MTXRateView setValues(double totalValue, double firstValue, double secondValue) {
        this.totalValue = totalValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;

        return this;
    }
}
