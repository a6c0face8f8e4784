/*
 * Stands in for a BookletViewContract and relays each call to the held contract. Attach and detach
 * go through at once on the calling thread. The five data and error calls are posted to a handler
 * on the main looper, so they reach the view later, on the main thread and in posting order. While
 * contract is null every call is dropped. The check inside each posted task reads the field when
 * the task runs, not when it was posted.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.depthlibrary.data.BookletOrder;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

import java.util.List;

/**
 * Forwards view calls to the contract, posting most of them to the main thread.*/
@Keep
public class BookletBusinessFragmentImpl_ProxyContract implements BookletViewContract {

    private BookletViewContract contract;

    /**
     * Main looper handler; tasks posted to it run on the main thread.
     */
    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);

    public BookletBusinessFragmentImpl_ProxyContract() {
        super();
    }

    @Override
    public void onViewAttached(boolean firstFlag, boolean secondFlag) {
        if (contract != null) {
            contract.onViewAttached(firstFlag, secondFlag);
        }
    }

    @Override
    public void onViewDetached() {
        if (contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        handler.post(() -> {
            if (contract != null) {
                contract.showBusinessAlert(alertModel);
            }
        });

    }

    @Override
    public void symbolMustBeBistShare() {
        handler.post(() -> {
            if (contract != null) {
                contract.symbolMustBeBistShare();
            }
        });

    }

    @Override
    public void symbolNotFoundError() {
        handler.post(() -> {
            if (contract != null) {
                contract.symbolNotFoundError();
            }
        });

    }

    /**
     * Both lists are captured by reference, so the view receives whatever the lists hold when the
     * task runs, including changes made after posting.
     */
    @Override
    public void updateData(List<BookletOrder> orders, List<BookletOrder> otherOrders) {
        handler.post(() -> {
            if (contract != null) {
                contract.updateData(orders, otherOrders);
            }
        });

    }

    @Override
    public void userHasNoLicence() {
        handler.post(() -> {
            if (contract != null) {
                contract.userHasNoLicence();
            }
        });

    }


}
