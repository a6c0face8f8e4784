/*
 * Defines both sides of the transfer records screen: the presenter loads records on request and
 * drives the view through loading, error and list callbacks, while the view also receives row taps
 * from its adapter.
 */
package com.evrozo.mobileiq.view.eft.records;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.List;

public interface EftRecordsContract {
    interface View extends ViewContract {
        void showLoading();
        void hideLoading();
        void showError(InteractionException exception);
        void setEftRecords(List<MoneyTransferItem> items);

        void onRecordSelected(MoneyTransferItem item);
    }

    interface Presenter extends PresenterContract<View> {
        void requestEftRecords();
    }
}
