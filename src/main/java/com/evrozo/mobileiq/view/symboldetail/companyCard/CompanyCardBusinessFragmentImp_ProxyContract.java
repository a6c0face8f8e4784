/*
 * Proxy for the company-card view contract that relays presenter calls to a held contract.
 * Lifecycle attach and detach are forwarded synchronously. Loader, card data, section, UI and
 * alert updates are posted to the main looper, so view code runs on the UI thread whatever thread
 * made the call. Posted updates run in posting order on that handler.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.companycard.enums.CompanyCardSection;
import com.evrozo.companycard.view.CompanyCardViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;

@Keep
public class CompanyCardBusinessFragmentImp_ProxyContract implements CompanyCardViewContract {

    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);

    /**
     * The contract is checked for null on each forward, and inside each posted task at the moment
     * it runs, so nothing reaches a missing contract.
     */
    private CompanyCardViewContract contract;

    @Override
    public void onViewAttached(boolean isViewCreated, boolean isRotated) {
        if (contract != null) {
            contract.onViewAttached(isViewCreated, isRotated);
        }
    }

    @Override
    public void onViewDetached() {
        if (contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void showLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.showLoader();
            }
        });
    }

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideLoader();
            }
        });
    }

    /**
     * The item and its top section travel together in one posted task, so both reach the contract
     * in a single call.
     */
    @Override
    public void setCompanyCard(CompanyCardResponseItem item, CompanyCardSection topSectionPart) {
        handler.post(() -> {
            if (contract != null) {
                contract.setCompanyCard(item, topSectionPart);
            }
        });
    }

    @Override
    public void setBottomSectionPart(CompanyCardSection bottomSectionPart) {
        handler.post(() -> {
            if (contract != null) {
                contract.setBottomSectionPart(bottomSectionPart);
            }
        });
    }

    @Override
    public void setCompanyCardUI(CompanyCardResponseItem item) {
        handler.post(() -> {
            if (contract != null) {
                contract.setCompanyCardUI(item);
            }
        });
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        handler.post(() -> {
            if (contract != null) {
                contract.showBusinessAlert(alertModel);
            }
        });
    }
}
