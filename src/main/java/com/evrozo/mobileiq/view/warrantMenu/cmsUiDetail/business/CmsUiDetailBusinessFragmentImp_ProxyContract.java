/*
 * Proxy for CmsUiDetailBusinessContract that forwards each call to a target held in the contract
 * field. Every display call, including PDF loading, title changes and each source-type view, is
 * wrapped in a lambda and posted to a main-looper handler. Those calls therefore reach the target
 * on the UI thread in the order they were posted. onViewAttached and onViewDetached are forwarded
 * at once on the calling thread. Any call that runs while the target is null does nothing.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessContract;

@Keep
public class CmsUiDetailBusinessFragmentImp_ProxyContract implements CmsUiDetailBusinessContract {
    private Looper looper = Looper.getMainLooper();
    /**
     * The main looper is captured when the proxy is constructed, so any thread can post UI updates
     * through this handler.
     */
    private Handler handler = new Handler(looper);
    /**
     * This field is read inside each runnable, so a target that is swapped or cleared before a
     * posted call runs gets that call, or drops it if cleared.
     */
    private CmsUiDetailBusinessContract contract;

    
    @Override
    public void loadPDF(byte[] bytes) {
        handler.post(() -> {
            // Reading the field into a local keeps the null check and the call on one reference.
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.loadPDF(bytes);
        });
    }

    
    @Override
    public void onViewAttached(boolean isRotated, boolean destroyedBefore) {
		// This call runs synchronously and skips the handler, so it can happen before display
		// calls that were posted earlier but have not yet run.
		BusinessFragmentContract contract = this.contract;
		if (contract != null)
      		contract.onViewAttached(isRotated, destroyedBefore);
    }

    
    @Override
    public void onViewDetached() {
		BusinessFragmentContract contract = this.contract;
		if (contract != null)
      		contract.onViewDetached();
    }

    
    @Override
    public void setContentTitle(String contentTitle) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.setContentTitle(contentTitle);
        });
    }

    
    @Override
    public void setDocumentViewSettings() {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.setDocumentViewSettings();
        });
    }

    
    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        // Declared on BusinessFragmentContract, so the proxied target is used through that wider
        // type.
        handler.post(() -> {
            BusinessFragmentContract contract = this.contract;
            if (contract != null)
                contract.showBusinessAlert(alertModel);
        });
    }


    
    @Override
    public void showPDFErrorMessage(AlertModel alertModel) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showPDFErrorMessage(alertModel);
        });
    }

    
    @Override
    public void showSourceTypeFolder() {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showSourceTypeFolder();
        });
    }

    
    @Override
    public void showSourceTypeHtml(String htmlContent) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showSourceTypeHtml(htmlContent);
        });
    }

    
    @Override
    public void showSourceTypeText(String textContent) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showSourceTypeText(textContent);
        });
    }

    
    @Override
    public void showSourceTypeURL() {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showSourceTypeURL();
        });
    }

    
    @Override
    public void showSourceTypeURLWithDocumentView(String url) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.showSourceTypeURLWithDocumentView(url);
        });
    }

    
    /**
     * The int is passed through unchanged. Its meaning is left to the target.
     */
    @Override
    public void titleVisibility(int visibility) {
        handler.post(() -> {
            CmsUiDetailBusinessContract contract = this.contract;
            if (contract != null)
                contract.titleVisibility(visibility);
        });
    }

}
