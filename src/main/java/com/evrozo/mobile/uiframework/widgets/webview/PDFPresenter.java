/*
 * Downloads a document for the attached view through GetPdfReportInteraction and decides how it is
 * shown. Bytes that start with the five-byte PDF_HEADER go to setPdfData; anything else goes to
 * setUrlData. The last successful download stays in pdfData until a failure or clearData sets it
 * to null.
 */
package com.evrozo.mobile.uiframework.widgets.webview;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.uiframework.data.PdfRequest;
import com.evrozo.mobile.uiframework.domain.GetPdfReportInteraction;

import javax.inject.Inject;

public class PDFPresenter extends BasePresenter<PDFContract.PDFViewContract> implements PDFContract.PDFPresenterContract {

    // %PDF-
    private static final byte[] PDF_HEADER = {0x25, 0x50, 0x44, 0x46, 0x2D};
    private GetPdfReportInteraction reportInteraction;
    private byte[] pdfData;


    @Inject
    public PDFPresenter(GetPdfReportInteraction reportInteraction){
        this.reportInteraction = reportInteraction;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public byte[] getByteArray() {
        return pdfData;
    }

    @Override
    public void clearData() {
        pdfData = null;
    }

    @Override
    public void loadUrlPage(String url, String cacheKey) {
        // getView is used here without a null check, so loadUrlPage needs an attached view.
        getView().showLoader();
        reportInteraction.setIn(new PdfRequest(url, cacheKey));
        reportInteraction.execute(this::handleResult);
    }

    /**
     * A result that arrives while no view is attached is dropped without touching pdfData or the
     * loader.
     */
    private void handleResult(InteractionResult result) {
        //remove loader. Check Cast
        //status check -> return content
        if(getView() != null){
            getView().hideLoader();
            if(result.isSuccess()){
                pdfData = (byte[])result.getOut();
                if(isPdfData(pdfData)) {
                    getView().setPdfData(pdfData);
                }  else {
                    getView().setUrlData(pdfData);
                }
            } else {
                pdfData = null;
                getView().presenterError(result.getException());
            }
        }

    }

    /**
     * Compares the leading bytes with PDF_HEADER. Data shorter than the header is never PDF; for
     * example, a 3-byte array returns false before the loop runs.
     */
    private boolean isPdfData(byte[] data) {
        if (data.length < PDF_HEADER.length) {
            return false;
        }
        boolean isPdfData = true;
        for(int i = 0; i < PDF_HEADER.length; i++){
                if(PDF_HEADER[i] != data[i]){
                    isPdfData = false;
                    break;
                }
        }
        return isPdfData;

    }
}
