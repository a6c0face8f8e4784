/*
 * Hosts the foreign-transactions web page inside a fragment. When the child state is refreshed, it
 * wires the injected web view to the layout's loader and container, attaches itself to the
 * presenter and asks for the token list. The presenter then calls back with either a URL to load
 * or an error message to show. Back presses go to the web view's history first.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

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

public class ForeignTransactionsFragment extends BaseFragment implements ForeignTransactionsContract.View {

    @Inject
    ForeignTransactionsContract.Presenter presenter;

    @Inject
    IQWebView iqWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public String getTitle() {
        return getString(R.string.strForeignTransaction);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        MtxLoaderView loaderView = view.findViewById(R.id.loaderView);

        iqWebView.setLoaderView(loaderView);
        iqWebView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
        // Attach must come before getTokenList because the presenter skips its callbacks whenever
        // getView() returns null.
        presenter.attach(this);

        presenter.getTokenList();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back navigation while the web view has history, and falls back to the
        // fragment's default handling only when it has none.
        if (iqWebView.goBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stock_lab_fragment;
    }

    @Override
    public void showWebPage(String url) {
        iqWebView.loadPage(url);
    }


    @Override
    public void showMessage(String message) {
        // The click handler only dismisses the dialog; its (DialogInterface, int) shape matches a
        // dialog button listener.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, ForeignTransactionsFragment::dismissDialog);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
