/*
 * Shows a web page inside the fragment's layout. Once the view exists, it wires the injected web
 * view to the loader and the container, attaches the presenter as its view, and asks it for the
 * token list. The presenter then calls back showWebPage with a URL or showMessage with an error.
 * The web view's own history handles back presses first.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.webView.IQWebView;

import javax.inject.Inject;

public class StockLabFragment extends BaseFragment implements StockLabContract.View {

    @Inject
    StockLabContract.Presenter presenter;

    @Inject
    IQWebView iqWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stock_lab_fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strFundamentalAnalysis);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // The web view gets its loader and container before the presenter is asked for tokens,
        // because a successful token result ends in loadPage on that web view.
        MtxLoaderView loaderView = view.findViewById(R.id.loaderView);
        iqWebView.setLoaderView(loaderView);
        iqWebView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
        this.presenter.attach(this);
        this.presenter.getTokenList();
    }

    @Override
    public boolean onBackPressed() {
        // When goBack reports true, the press is consumed here and the base fragment's handling is
        // skipped.
        if (iqWebView.goBack()) {
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        // The error dialog's button only dismisses the dialog, whichever button index is reported.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, (dialog, which) -> {
            StockLabFragment.dismissDialog(dialog, which);
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

    @Override
    public void showWebPage(String url) {
        iqWebView.loadPage(url);
    }
}
