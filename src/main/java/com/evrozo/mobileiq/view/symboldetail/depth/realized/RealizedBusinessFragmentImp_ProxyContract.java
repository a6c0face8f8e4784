/*
 * Forwards RealizedViewContract calls to a wrapped contract, and drops any call while that
 * contract is null. Item inserts, item updates and alerts are posted to a Handler on the main
 * looper. They therefore reach the contract on the main thread, in the order they were posted.
 * Attach and detach are forwarded at once on the caller's thread. For posted calls the null check
 * runs when the task executes, not when it is queued.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.depthlibrary.data.DepthRealizedItem;
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

@Keep
public class RealizedBusinessFragmentImp_ProxyContract implements RealizedViewContract {

    /**
     * Target of every forwarded call; while it is null, each call is skipped without notice.
     */
    private RealizedViewContract contract;
    private Looper looper;
    private Handler handler;


    public RealizedBusinessFragmentImp_ProxyContract() {
        looper = Looper.getMainLooper();
        // Bound to the main looper, so every Runnable posted here runs on the main thread,
        // whichever thread called the proxy.
        handler = new Handler(looper);
    }


    @Override
    public void insertDepthRealizedItem(final DepthRealizedItem depthRealizedItem) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (RealizedBusinessFragmentImp_ProxyContract.this.contract != null) {
                    RealizedBusinessFragmentImp_ProxyContract.this.contract.insertDepthRealizedItem(depthRealizedItem);
                }
            }
        });
    }

    @Override
    public void onViewAttached(final boolean visible, final boolean activeWindow) {
        // Not posted but run synchronously, so it can reach the contract before inserts or updates
        // that are still queued.
        if (RealizedBusinessFragmentImp_ProxyContract.this.contract != null) {
            RealizedBusinessFragmentImp_ProxyContract.this.contract.onViewAttached(visible, activeWindow);
        }
    }

    @Override
    public void onViewDetached() {
        if (RealizedBusinessFragmentImp_ProxyContract.this.contract != null) {
            RealizedBusinessFragmentImp_ProxyContract.this.contract.onViewDetached();
        }
    }

    @Override
    public void showBusinessAlert(final AlertModel alertModel) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (RealizedBusinessFragmentImp_ProxyContract.this.contract != null) {
                    RealizedBusinessFragmentImp_ProxyContract.this.contract.showBusinessAlert(alertModel);
                }
            }
        });
    }

    @Override
    public void updateDepthRealizedItem(final DepthRealizedItem depthRealizedItem) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (RealizedBusinessFragmentImp_ProxyContract.this.contract != null) {
                    RealizedBusinessFragmentImp_ProxyContract.this.contract.updateDepthRealizedItem(depthRealizedItem);
                }
            }
        });
    }
}
