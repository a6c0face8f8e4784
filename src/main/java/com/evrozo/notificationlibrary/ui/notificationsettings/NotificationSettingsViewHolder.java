/*
 * Holds the four widgets of the notification settings screen: findViews looks each one up in the
 * inflated layout by an id the subclass supplies, and the getters hand them to
 * NotificationSettingsView. A widget whose id is not in the layout stays null, which is why the
 * view checks each getter before using it.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class NotificationSettingsViewHolder extends BusinessViewHolder {

    private MtxRecyclerView rvSetting;
    private View btnSave;
    private MtxLoaderView mtxLoaderView;
    private MtxTextView tvEmpty;

    @Override
    public void findViews(View itemView) {
        // Every getter returns null until findViews has run.
        btnSave = itemView.findViewById(getBtnSaveId());
        rvSetting = itemView.findViewById(getRvSettingId());
        mtxLoaderView = itemView.findViewById(getMtxLoaderViewId());
        tvEmpty = itemView.findViewById(getTvEmptyId());
    }

    @IdRes
    protected abstract int getBtnSaveId();

    public View getBtnSave() {
        return btnSave;
    }

    public MtxLoaderView getMtxLoaderView() {
        return mtxLoaderView;
    }

    @IdRes
    protected abstract int getMtxLoaderViewId();

    @IdRes
    protected abstract int getRvSettingId();

    public MtxRecyclerView getRvSetting() {
        return rvSetting;
    }

    @IdRes
    protected abstract int getTvEmptyId();

    public MtxTextView getTvEmpty() {
        return tvEmpty;
    }
}
