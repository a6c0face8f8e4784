/*
 * Forwards depth-view calls to a held DepthViewContract and does nothing while that delegate is
 * null. The four data and alert calls are posted to the main looper's handler, so callers on any
 * thread reach the delegate on the UI thread, in the order they were posted. Attach and detach go
 * to the delegate at once, on the caller's thread.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.depthlibrary.data.DepthItem;
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem;
import com.evrozo.mobile.depthlibrary.depth.DepthViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

import java.util.ArrayList;

@Keep
public class DepthBusinessFragmentImp_ProxyContract implements DepthViewContract {

    private Looper looper;
    /**
     * Bound to the main looper in the constructor, so every posted runnable runs on the UI thread.
     */
    private Handler handler;

    private DepthViewContract contract;

    public DepthBusinessFragmentImp_ProxyContract() {
        looper = Looper.getMainLooper();
        handler = new Handler(looper);
    }

    @Override
    public void onViewAttached(boolean isNeedUIUpdate, boolean isOnFragmentSelect) {
        if (contract != null)
            contract.onViewAttached(isNeedUIUpdate, isOnFragmentSelect);
    }

    @Override
    public void onViewDetached() {
        if (contract != null)
            contract.onViewDetached();
    }


    @Override
    public void setDepthStatsData(final DepthStatsItem item) {
        handler.post(() -> {
            // The null check sits inside the runnable, so the delegate is read when the task runs,
            // not when it was posted.
            if (contract != null)
                contract.setDepthStatsData(item);
        });
    }

    @Override
    public void setRefreshDepthItemList(final ArrayList<DepthItem> itemList) {
        handler.post(() -> {
            if (contract != null)
                contract.setRefreshDepthItemList(itemList);
        });
    }

    @Override
    public void showBusinessAlert(final AlertModel alertModel) {
        handler.post(() -> {
            if (contract != null)
                contract.showBusinessAlert(alertModel);
        });
    }

    @Override
    public void updateDepthItem(final DepthItem depthItem) {
        handler.post(() -> {
            if (contract != null)
                contract.updateDepthItem(depthItem);
        });
    }
}
