/*
 * Hosts the pair trade web page in an injected IQWebView and acts as the view for the injected
 * presenter. Each refreshChildActivityState wires the loader and container into the web view,
 * attaches the fragment to the presenter and asks for the token list. The presenter answers
 * through showWebPage or showMessage. Back presses go first to the web view's history.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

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

public class PairTradeFragment extends BaseFragment implements PairTradeContract.View {


    @Inject
    IQWebView webView;

    @Inject
    PairTradeContract.Presenter presenter;


    @Override
    public String getTitle() {
        return getString(R.string.strPairTrade);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // When the web view can step back in its history it does so and the press is consumed;
        // otherwise the base fragment handles it.
        if (webView.goBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        MtxLoaderView loaderView = rootView.findViewById(R.id.loaderView);
        // The loader and container are set before the presenter runs, so the web view has
        // somewhere to render when showWebPage arrives.
        this.webView.setLoaderView(loaderView);
        webView.onViewCreated((ViewGroup) rootView.findViewById(R.id.rlViewContainer));

        // Attaching comes before the request because the presenter only calls the view when
        // getView returns non-null.
        this.presenter.attach(this);
        this.presenter.getTokenList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pair_trade_fragment;
    }

    @Override
    public void showMessage(String message) {
        // The dialog's button only dismisses the dialog; no retry is started.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, (dialog, which) -> {
            dismissDialog(dialog, which);
        });
    }

    @Override
    public void showWebPage(String page) {
        this.webView.loadPage(page);
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

}
