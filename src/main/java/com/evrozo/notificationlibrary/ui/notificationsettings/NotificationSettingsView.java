/*
 * Runs a notification-settings screen against a presenter from NotificationSettingsContract. The
 * constructor attaches the view to the presenter, onResume forwards to presenter.resumed and
 * onViewDestroyed detaches it. When the view holder is created, the subclass supplies the default
 * key and value for the presenter and the adapter that fills the list. Row clicks go to the
 * listener set from outside, and the save button asks the presenter to store permissions.
 * Presenter results switch between a list-and-save-button state and an empty-text state, touching
 * each widget only if the holder found it.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.belmenex.cmsconnection.vo.response.Item;

import java.util.List;

public abstract class NotificationSettingsView<VH extends NotificationSettingsViewHolder> extends BusinessView<VH>
        implements NotificationSettingsContract.View {
    /**
     * Holds this view only between the attach in the constructor and the detach in
     * onViewDestroyed.
     */
    private final NotificationSettingsContract.Presenter presenter;
    /**
     * Null until setNotificationItemClickListener runs, and dispatchNotificationClicked calls it
     * directly, so it must be set before the first row click.
     */
    private NotificationSettingsAdapter.NotificationItemClickListener itemClickListener;
    /**
     * Null until onViewHolderCreated calls createAdapter, so list data that arrives earlier is
     * dropped in showGetNotificationTypesResponse.
     */
    private NotificationSettingsAdapter<? extends NotificationSettingsAdapterViewHolder> adapter;

    public NotificationSettingsView(VH viewHolder, NotificationSettingsContract.Presenter presenter) {
        super(viewHolder);
        this.presenter = presenter;
        this.presenter.attach(this);
    }

    protected abstract NotificationSettingsAdapter<? extends NotificationSettingsAdapterViewHolder> createAdapter();

    protected abstract String getDefaultKey();

    protected abstract String getDefaultValue();

    protected boolean nonNull(Object object) {
        return object != null;
    }

    @Override
    public void hideLoader() {
        if (nonNull(getViewHolder().getMtxLoaderView()))
            getViewHolder().getMtxLoaderView().hideLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumed();
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    public void setNotificationItemClickListener(NotificationSettingsAdapter.NotificationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void showEmptyView() {
        // Only VISIBLE and GONE are tested, so repeated calls change nothing and a widget left
        // INVISIBLE stays as it is.
        if (nonNull(getViewHolder().getRvSetting()) && getViewHolder().getRvSetting().getVisibility() == View.VISIBLE)
            getViewHolder().getRvSetting().setVisibility(View.GONE);
        if (nonNull(getViewHolder().getBtnSave()) && getViewHolder().getBtnSave().getVisibility() == View.VISIBLE)
            getViewHolder().getBtnSave().setVisibility(View.GONE);
        if (nonNull(getViewHolder().getTvEmpty()) && getViewHolder().getTvEmpty().getVisibility() == View.GONE)
            getViewHolder().getTvEmpty().setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(InteractionException e) {
    }

    @Override
    public void showGetNotificationTypesResponse(List<Item> notificationTypeList) {
        // Mirror of showEmptyView: list and save button are shown and the empty text is hidden,
        // under the same visibility checks.
        if (nonNull(getViewHolder().getRvSetting()) && getViewHolder().getRvSetting().getVisibility() == View.GONE)
            getViewHolder().getRvSetting().setVisibility(View.VISIBLE);
        if (nonNull(getViewHolder().getBtnSave()) && getViewHolder().getBtnSave().getVisibility() == View.GONE)
            getViewHolder().getBtnSave().setVisibility(View.VISIBLE);
        if (nonNull(getViewHolder().getTvEmpty()) && getViewHolder().getTvEmpty().getVisibility() == View.VISIBLE)
            getViewHolder().getTvEmpty().setVisibility(View.GONE);
        if (adapter != null)
            adapter.setData(notificationTypeList);
    }

    @Override
    public void showLoader() {
        if (nonNull(getViewHolder().getMtxLoaderView()))
            getViewHolder().getMtxLoaderView().showLoader();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The defaults reach the presenter before the adapter is created and bound to the list.
        presenter.setDefault(getDefaultKey(), getDefaultValue());
        adapter = createAdapter();
        // If the holder found no list, the adapter is still kept so setData keeps receiving data,
        // but no row click listener is installed.
        if (nonNull(getViewHolder().getRvSetting())) {
            getViewHolder().getRvSetting().setLayoutManager(new LinearLayoutManager(getContext()));
            // Routes adapter clicks through dispatchNotificationClicked to whichever listener is
            // current at click time.
            adapter.setItemClickListener(this::dispatchNotificationClicked);
            getViewHolder().getRvSetting().setAdapter(adapter);
        }
        if (nonNull(getViewHolder().getBtnSave())) {
            getViewHolder().getBtnSave().setOnClickListener(this::onSaveButtonClicked);
        }
    }

    private void dispatchNotificationClicked(Item item, int notificationCategoryIds) {
        itemClickListener.onNotificationClicked(item, notificationCategoryIds);
    }

    private void onSaveButtonClicked(View v) {
        presenter.setNotificationPermission();
    }
}
