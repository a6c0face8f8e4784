/*
 * Runs the notification list screen for a presenter. Once the view holder exists, it sets up the
 * list, pull-to-refresh and the category button, then renders whatever the presenter reports back.
 * Adapter taps and swipe-deletes become setNotification calls with READ or DELETED codes and are
 * forwarded to an outside listener, which must be set first. Resume and pull-to-refresh both call
 * presenter.resumed. Category results and category changes both reload through getNotifications.
 * Subclasses choose the adapter, refresh support and the default type and value.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.NotificationCmsItem;

import java.util.List;

public abstract class NotificationsCmsView<VH extends NotificationsCmsViewHolder> extends BusinessView<VH>
        implements NotificationsCmsContract.View {

    private final NotificationsCmsContract.Presenter presenter;
    /**
     * Null until onViewHolderCreated runs, which is why showGetNotificationsResponse checks it.
     */
    private NotificationsCmsAdapter<? extends NotificationsCmsAdapterViewHolder> adapter;
    private NotificationsCmsAdapter.NotificationItemClickListener itemClickListener;
    private CategoryClickListener categoryClickListener;

    public NotificationsCmsView(VH viewHolder, NotificationsCmsContract.Presenter presenter) {
        super(viewHolder);
        this.presenter = presenter;
        // Paired with detach in onViewDestroyed.
        presenter.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumed();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Defaults reach the presenter before the adapter and listeners exist.
        presenter.setDefault(getDefaultType(), getDefaultValue());

        adapter = createAdapter();
        // Without a recycler view, the adapter is still created but gets no click listener and is
        // never shown.
        if (nonNull(getViewHolder().getRvNotification())) {
            getViewHolder().getRvNotification().setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setItemClickListener(new NotificationsCmsAdapter.NotificationItemClickListener() {
                @Override
                public void onNotificationClicked(NotificationCmsItem item) {
                    // Only unread items send READ, so tapping a read item just runs
                    // checkSymbolCode. The adapter marks the item read after this returns.
                    if (item.isUnread()) {
                        presenter.setNotification(item.getRowId(), null, null, NotificationActionStatus.READ.getValue(), null, item.getNotificationModel());
                    }
                    presenter.checkSymbolCode(item);
                }

                @Override
                public void onNotificationDeleteClicked(NotificationCmsItem item) {
                    // The outside listener is told first, then the presenter gets DELETED with a
                    // null model.
                    itemClickListener.onNotificationDeleteClicked(item);
                    presenter.setNotification(item.getRowId(), null, null, NotificationActionStatus.DELETED.getValue(), null, null);
                }
            });
            getViewHolder().getRvNotification().setAdapter(adapter);
        }

        if (nonNull(getViewHolder().getSwrNotification())) {
            if (isRefreshEnabled()) {
                // Pull-to-refresh reruns the same presenter path as onResume.
                getViewHolder().getSwrNotification().setOnRefreshListener(presenter::resumed);
            }
        }

        if (nonNull(getViewHolder().getBtnCategorySelect())) {
            getViewHolder().getBtnCategorySelect().setOnClickListener(this::handleCategoryClick);
        }
    }

    @Override
    public void showLoader() {
        if (nonNull(getViewHolder().getMtxLoaderView())) {
            getViewHolder().getMtxLoaderView().showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (nonNull(getViewHolder().getMtxLoaderView())) {
            getViewHolder().getMtxLoaderView().hideLoader();
        }
    }

    @Override
    public void onNotificationClicked(NotificationCmsItem item) {
        // Clicks reported by the presenter go straight to the outside listener, without the READ
        // update that adapter taps trigger.
        itemClickListener.onNotificationClicked(item);
    }

    @Override
    public void showEmptyView() {
        if (nonNull(getViewHolder().getSwrNotification())) {
            // Disabling the refresh layout blocks pull-to-refresh while the list is empty;
            // showFilledView turns it back on.
            getViewHolder().getSwrNotification().setEnabled(false);
        }
        if (nonNull(getViewHolder().getRvNotification())) {
            // These checks only flip between VISIBLE and GONE, so an INVISIBLE view is left as it
            // is. The same applies to the empty text below.
            if (getViewHolder().getRvNotification().getVisibility() == View.VISIBLE) {
                getViewHolder().getRvNotification().setVisibility(View.GONE);
            }
        }

        if (nonNull(getViewHolder().getTvEmpty())) {
            if (getViewHolder().getTvEmpty().getVisibility() == View.GONE) {
                getViewHolder().getTvEmpty().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showFilledView() {
        if (nonNull(getViewHolder().getSwrNotification())) {
            getViewHolder().getSwrNotification().setEnabled(true);
        }

        if (nonNull(getViewHolder().getRvNotification())) {
            if (getViewHolder().getRvNotification().getVisibility() == View.GONE) {
                getViewHolder().getRvNotification().setVisibility(View.VISIBLE);
            }
        }

        if (nonNull(getViewHolder().getTvEmpty())) {
            if (getViewHolder().getTvEmpty().getVisibility() == View.VISIBLE) {
                getViewHolder().getTvEmpty().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showGetUnreadCountResponse(int unreadCount) {
        if (nonNull(getViewHolder().getTvUnreadSize())) {
            // Example: a count of 3 shows the badge with "3", while 0 or a negative count hides
            // it.
            if (unreadCount > 0) {
                if (getViewHolder().getTvUnreadSize().getVisibility() == View.GONE) {
                    getViewHolder().getTvUnreadSize().setVisibility(View.VISIBLE);
                }
                getViewHolder().getTvUnreadSize().setText(String.valueOf(unreadCount));
            } else {
                if (getViewHolder().getTvUnreadSize().getVisibility() == View.VISIBLE) {
                    getViewHolder().getTvUnreadSize().setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showGetNotificationsResponse(List<NotificationCmsItem> notifications) {
        if (nonNull(getViewHolder().getSwrNotification())) {
            // Stops the refresh spinner whether the load came from a pull or from onResume.
            getViewHolder().getSwrNotification().setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setData(notifications);
        }
    }

    @Override
    public void showGetCategoriesResponse(List<Item> categories) {
        // The first category's value becomes the label before the first load. This needs a
        // non-empty list and a present category text view, since neither is checked.
        getViewHolder().getTvCategoryType().setText(categories.get(0).getValue());
        presenter.getNotifications();
    }

    @Override
    public void onViewDestroyed() {
        // Detaches first, undoing the constructor's attach, before the base class tears down.
        presenter.detach();
        super.onViewDestroyed();
    }

    private void handleCategoryClick(View view) {
        // setOnCategoryClickListener must have been called before the button is tapped.
        categoryClickListener.onClick();
    }


    protected abstract NotificationsCmsAdapter<? extends NotificationsCmsAdapterViewHolder> createAdapter();

    protected abstract boolean isRefreshEnabled();

    protected abstract String getDefaultType();

    protected abstract String getDefaultValue();

    protected boolean nonNull(Object obj) {
        return obj != null;
    }

    public void setNotificationItemClickListener(NotificationsCmsAdapter.NotificationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    public interface CategoryClickListener {

        void onClick();
    }

    public void setSelectedCategoryType(Item category) {
        // Compares by value, so picking the category already shown does nothing. A different one
        // updates the label, is stored and triggers a reload. The presenter must already hold a
        // selected category.
        if (!presenter.getSelectedCategoryItem().getValue().equals(category.getValue())) {
            getViewHolder().getTvCategoryType().setText(category.getValue());
            presenter.setSelectedCategoryItem(category);
            presenter.getNotifications();
        }
    }
}
