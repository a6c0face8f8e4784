/*
 * Proxy that forwards CmsUiBusinessContract calls to a target stored in the contract field. The
 * display calls are posted to a main-looper handler, so they run on the UI thread in the order
 * they were posted. The two view lifecycle calls are forwarded at once on the caller's thread.
 * When the target is null at the moment a call runs, that call is dropped.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.cmsuilibrary.data.model.ContentResult;
import com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessContract;

import java.util.ArrayList;

@Keep
public class CmsUiBusinessFragmentImp_ProxyContract implements CmsUiBusinessContract {
    private Looper looper = Looper.getMainLooper();
    /**
     * The handler is bound to the main looper, so every posted lambda runs on the UI thread, one
     * after another in FIFO order.
     */
    private Handler handler = new Handler(looper);
    /**
     * This field is read when each forwarded call runs, not when it is posted. It can therefore
     * change or become null between posting and running.
     */
    private CmsUiBusinessContract contract;

    
    @Override
    public void hideCategoryName() {
        handler.post(() -> {
            // Copying the field to a local means the null check and the call use the same
            // reference.
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.hideCategoryName();
        });
    }

    
    @Override
    public void hideLoader() {
        handler.post(() -> {
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.hideLoader();
        });
    }

    
    @Override
    public void onViewAttached(boolean isRotated, boolean destroyedBefore) {
		// This call is not posted. A display call queued before a detach can therefore still run
		// after onViewDetached has reached the target.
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
    public void setCategoryName(String categoryName) {
        handler.post(() -> {
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.setCategoryName(categoryName);
        });
    }

    
    @Override
    public void setDataToAdapter(ArrayList<ContentResult> contentResultList) {
        // The list reference is passed on as it is, so changes the caller makes before the
        // runnable runs will be seen by the target.
        handler.post(() -> {
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.setDataToAdapter(contentResultList);
        });
    }

    
    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        handler.post(() -> {
            // A local of the wider BusinessFragmentContract type is enough here, because the
            // target type can be assigned to it.
            BusinessFragmentContract contract = this.contract;
            if (contract != null)
                contract.showBusinessAlert(alertModel);
        });
    }


    
    @Override
    public void showLoader() {
        handler.post(() -> {
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.showLoader();
        });
    }

    
    @Override
    public void showRequestErrorMessage(AlertModel alertModel) {
        handler.post(() -> {
            CmsUiBusinessContract contract = this.contract;
            if (contract != null)
                contract.showRequestErrorMessage(alertModel);
        });
    }

}
