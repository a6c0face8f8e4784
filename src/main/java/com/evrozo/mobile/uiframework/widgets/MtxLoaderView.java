/*
 * Builds its spinner and dim backing at construction and starts hidden. showLoader and hideLoader
 * only record the wanted state in a flag and post the view change; each posted step rechecks the
 * flag, so the last request wins.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading overlay: a centred spinner over a dimmed, touch-blocking background. showLoader and
 * hideLoader may be called from any thread; the view changes on the UI thread.
 */
public class MtxLoaderView extends FrameLayout {

    public interface LoaderViewListener {
        void onLoaderViewShown(View loaderView);

        void onHide();
    }

    private LoaderViewListener loaderViewListener;
    /**
     * Written on the caller's thread and read by the posted steps on the UI thread; volatile makes
     * the latest write visible there.
     */
    private volatile boolean loaderViewActivated;

    public MtxLoaderView(Context context) {
        super(context);
        init();
    }

    public MtxLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MtxLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Alpha 64 of 255: black at about a quarter opacity.
        setBackgroundColor(Color.argb(64, 0, 0, 0));
        // Being clickable, the overlay consumes touches, so views beneath it get none while it
        // shows.
        setClickable(true);
        setVisibility(GONE);
    }

    public void setLoaderViewListener(LoaderViewListener loaderViewListener) {
        this.loaderViewListener = loaderViewListener;
    }

    public boolean isLoaderViewActivated() {
        return loaderViewActivated;
    }

    public void showLoader() {
        loaderViewActivated = true;
        post(this::showLoaderView);
    }

    public void hideLoader() {
        loaderViewActivated = false;
        post(this::hideLoaderView);
    }

    private void showLoaderView() {
        // Example: showLoader then hideLoader before either post runs leaves the flag false; this
        // step returns, the hide step hides, and onLoaderViewShown never fires.
        if (!loaderViewActivated)
            return;
        setVisibility(VISIBLE);
        bringToFront();
        if (loaderViewListener != null)
            loaderViewListener.onLoaderViewShown(this);
    }

    private void hideLoaderView() {
        if (loaderViewActivated)
            return;
        setVisibility(GONE);
        if (loaderViewListener != null)
            loaderViewListener.onHide();
    }
}
