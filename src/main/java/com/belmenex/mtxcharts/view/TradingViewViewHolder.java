/*
 * Holds the trading screen's WebView, which is looked up by id once the framework passes in the
 * inflated layout. getWvTradingView returns null until findViews has run.
 */
package com.belmenex.mtxcharts.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.belmenex.mtxcharts.R;

import javax.inject.Inject;

public class TradingViewViewHolder extends BusinessViewHolder {

    private WebView webView;

    @Inject
    TradingViewViewHolder() {
    }

    @Override
    public void findViews(final View view) {
        webView = view.findViewById(getWvTradingViewId());
    }

    @IdRes
    public int getWvTradingViewId() {
        return R.id.wvTradingView;
    }

    public WebView getWvTradingView() {
        return webView;
    }
}
