/*
 * Supplies a web view widget that adds this app's layout and error dialog to the shared base web
 * view. Its view holder, PDF presenter and logger arrive by injection and go straight to the base
 * constructor.
 */
package com.evrozo.mobileiq.view.webView;

import android.content.DialogInterface;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.uiframework.widgets.webview.MtxWebView;
import com.evrozo.mobile.uiframework.widgets.webview.PDFContract;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import javax.inject.Inject;

public class IQWebView extends MtxWebView<IQWebViewViewHolder> {

    @Inject
    public IQWebView(IQWebViewViewHolder viewHolder, PDFContract.PDFPresenterContract pdfPresenterContract, Logger logger) {
        super(viewHolder, pdfPresenterContract, logger);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iq_web_view;
    }

    @Override
    public void presenterError(InteractionException e) {
        // Every presenter error shows the same unknown-error message, whatever the exception
        // holds, and the dialog's button only dismisses it.
        DialogHelpers.showErrorDialog(getContext(), getContext().getString(R.string.bi_unknown_error),
                (alertDialog, which) -> dismissDialog(alertDialog, which));
    }
}
