/*
 * Defines both sides of a document download. The presenter fetches bytes by URL and cache key, and
 * the view receives them as PDF data, page data or an error, and shows or hides a loader.
 */
package com.evrozo.mobile.uiframework.widgets.webview;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface PDFContract {
    interface PDFPresenterContract extends PresenterContract<PDFViewContract>{
        //son indirilen veri
        byte[] getByteArray();
        void clearData();
        void loadUrlPage(String url, String cacheKey);
    }

    interface PDFViewContract extends ViewContract{
        void setPdfData(byte[] data);
        void setUrlData(byte[] data);
        void presenterError(InteractionException exception);
        void showLoader();
        void hideLoader();
    }
}
