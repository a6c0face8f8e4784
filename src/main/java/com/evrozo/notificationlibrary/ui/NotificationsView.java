/*
 * Binds a paged, swipe-refreshable list of notification items to a presenter. The view forwards
 * refreshes, scroll-to-end triggers, item taps and deletes to the presenter, and the presenter
 * calls back through the contract methods with results, progress and errors. Subclasses supply the
 * layout, the adapter, the divider and whether pull-to-refresh is on. Three pieces of state are
 * shared across these callbacks: the adapter's list, the record id of the last item a page was
 * requested after, and a loading flag that blocks overlapping page requests. The presenter is
 * attached in the constructor and detached when the view is destroyed.
 */
package com.evrozo.notificationlibrary.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;

import java.util.ArrayList;
import java.util.List;

abstract public class NotificationsView<VH extends NotificationsViewHolder> extends BusinessView<VH> implements NotificationsContract.View{

    /**
     * Record id of the last item for which a next page was requested. lastNotificationItemClear
     * sets it to "", which the presenter calls on every refresh load and after a failed load, and
     * which also runs after delete-all.
     */
    private String lastRecordId;
    private NotificationsContract.Presenter presenter;
    private NotificationsAdapter<? extends NotificationsAdapterViewHolder> adapter;
    private NotificationsAdapter.NotificationItemClickListener itemClickListener;
    private UnReadMessageCountListener unReadMessageCountListener;
    /**
     * True from the moment a next page is triggered until hideListProgress marks a response or an
     * error; it stops repeated triggers while scrolling.
     */
    private boolean isLoading;

    public interface UnReadMessageCountListener{
        void unReadMessageCount (int unReadMessageCount);
    }

    /**
     * The presenter is attached here, but the adapter is only built later in onViewHolderCreated.
     * Loads such as getNotificationList should therefore start only after the view holder exists,
     * because the callbacks touch the adapter.
     */
    public NotificationsView(VH viewHolder, NotificationsContract.Presenter presenter) {
        super(viewHolder);
        this.presenter = presenter;
        this.presenter.attach(this);
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The list is set up whatever isRefreshEnabled returns; when it returns false, no refresh
        // listener is installed.
        setupRecyclerView();
        if (isRefreshEnabled()) {
            setupSwipeRefresh();
        }
    }

    private void setupSwipeRefresh() {
        // A pull-to-refresh asks for the first page again, and the presenter then clears its
        // cursor and this view's lastRecordId.
        getViewHolder().getSwipeRefreshLayout().setOnRefreshListener(() -> reloadNotifications());
    }

    private void reloadNotifications() {
        presenter.getNotifications(true);
    }

    private void setupRecyclerView() {
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider decoration is attached only when a subclass supplies a drawable; with null,
        // the list gets no divider.
        if (getDividerDrawable() != null) {
            itemDecorator.setDrawable(getDividerDrawable());
            getViewHolder().getRecyclerView().addItemDecoration(itemDecorator);
        }
        // The layout manager must be set before setupPagination, which reads it back and casts it
        // to LinearLayoutManager.
        getViewHolder().getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        adapter.setClickListener(new NotificationsAdapter.NotificationItemClickListener() {
            @Override
            public void onNotificationClicked(NotificationItem item) {
                // The presenter is asked to mark the item read first, and then the host listener
                // is told. That listener is called without a null check, so
                // setNotificationItemClickListener needs to run before items can be tapped.
                presenter.readNotification(item);
                itemClickListener.onNotificationClicked(item);
            }

            @Override
            public void onNotificationDeleteClicked(NotificationItem item) {
                // Deletion is only passed to the presenter and the host; the adapter's list is not
                // changed here.
                presenter.deleteNotification(item);
                itemClickListener.onNotificationDeleteClicked(item);
            }
        });
        getViewHolder().getRecyclerView().setAdapter(adapter);
        setupPagination(getViewHolder().getRecyclerView());
    }

    private void setupPagination(RecyclerView recyclerView) {
        // Captured once at setup; the listener checks it for null on each idle event.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops, so a single fling leads to at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager != null) {
                        int totalItemCount = layoutManager.getItemCount();
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // Load the next page only when scrolled to the end of a list made of full pages of 20
                        boolean needPagination = firstVisibleItemPosition > 0 && lastVisibleItemPosition > 0;
                        boolean lastItem = totalItemCount <= lastVisibleItemPosition + 1;
                        boolean remainder = (totalItemCount % 20) == 0;
                        boolean result;
                        // Example: with 40 items and visible positions 30 to 39, first > 0, 40 <=
                        // 39 + 1 and 40 % 20 == 0, so a page is requested. With 35 items the
                        // remainder test fails, so a short page counts as the last one.
                        result = needPagination && lastItem && remainder;

                        if (!isLoading && result) {
                            // Comparing against the last adapter item's record id stops the same
                            // end of list from requesting the same page twice. A refresh or a
                            // failed load resets lastRecordId to an empty string, which allows a
                            // retry.
                            if (!lastRecordId.equals(adapter.getItem(totalItemCount - 1).getRecordID())) {
                                isLoading = true;
                                lastRecordId = adapter.getItem(totalItemCount - 1).getRecordID();
                                presenter.getNotifications(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showNotifications(boolean fromRefresh, List<NotificationItem> notificationItems) {
        // The refresh spinner and the loading flag are cleared here as well as in
        // hideListProgress, so the next page trigger opens again.
        getViewHolder().getSwipeRefreshLayout().setRefreshing(false);
        isLoading = false;
        if (fromRefresh){
            // A refresh replaces the whole list and then asks the presenter to mark everything
            // read. That call is posted to the main looper, so it runs after this method returns.
            adapter.setData(notificationItems);
            presenter.getAllReadNotifications();
        }else {
            // For a next page, the current items are cached in the presenter. The presenter strips
            // from the new page any item whose record id is already shown, and the rest are
            // appended.
            presenter.setAdapaterItem(adapter.getList());
            if (!notificationItems.isEmpty()){
                adapter.addItems(presenter.deleteNotificationItem(notificationItems));
            }
        }

        // The choice is made from the adapter's list after the update, so an empty next page on a
        // filled list keeps the filled view. A null list is swapped for an empty one before the
        // empty state is shown.
        if (adapter.getList() == null || adapter.getList().size() == 0) {
            adapter.setData(new ArrayList<>());
            showEmptyView();
        } else {
            showFilledView();
        }
    }

    public void getAllDeleteNotifications() {
        presenter.getAllDeleteNotifications();
    }

    @Override
    public void showAllDeleteNotificationMessage(boolean isSuccess) {
        if (isSuccess){
            // On success the pagination marker is reset and the adapter is emptied; on failure
            // nothing changes.
            lastNotificationItemClear();
            adapter.setData(new ArrayList<>());
        }
    }

    @Override
    public void showAllReadNotificationMessage(boolean isSuccess) {
    }

    @Override
    public void showDeletedNotificationMessage(NotificationItem item) {
    }

    @Override
    public void showReadNotificationMessagge(NotificationItem item) {
    }

    @Override
    public void showScreenProgress() {
    }

    @Override
    public void hideScreenProgress() {
    }

    @Override
    public void showListProgress() {
        // Progress is shown as an extra adapter item, which hideListProgress removes.
        adapter.addProgressItem();
    }

    @Override
    public void hideListProgress() {
        adapter.removeProgressItem();
        getViewHolder().getSwipeRefreshLayout().setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void lastNotificationItemClear() {
        lastRecordId = "";
    }

    @Override
    public void setUnReadMessageCount(int unReadMessageCount) {
        // The count is dropped when no listener is registered.
        if (unReadMessageCountListener != null) {
            unReadMessageCountListener.unReadMessageCount(unReadMessageCount);
        }
    }

    public void setUnReadMessageCountListener(UnReadMessageCountListener unReadMessageCountListener) {
        this.unReadMessageCountListener = unReadMessageCountListener;
    }

    protected void showEmptyView() {
        // Pull-to-refresh stays disabled while the empty text is shown, until showFilledView
        // enables it again.
        getViewHolder().getSwipeRefreshLayout().setEnabled(false);
        getViewHolder().getRecyclerView().setVisibility(View.GONE);
        getViewHolder().getEmptyViewTextView().setVisibility(View.VISIBLE);
    }

    protected void showFilledView() {
        getViewHolder().getSwipeRefreshLayout().setEnabled(true);
        getViewHolder().getRecyclerView().setVisibility(View.VISIBLE);
        getViewHolder().getEmptyViewTextView().setVisibility(View.GONE);
    }

    public void setLoginType(LoginType loginType) {
        presenter.setLoginType(loginType);
    }

    public void getNotificationList(){
        presenter.getNotifications(true);
    }

    public void setNotificationItemClickListener(NotificationsAdapter.NotificationItemClickListener notificationItemClickListener) {
        this.itemClickListener = notificationItemClickListener;
    }

    @Override
    public void onViewDestroyed() {
        // The presenter is detached before the base class tears down, so late callbacks find no
        // view; the presenter checks getView before each call.
        presenter.detach();
        super.onViewDestroyed();
    }

    abstract protected boolean isRefreshEnabled();

    abstract protected NotificationsAdapter<? extends NotificationsAdapterViewHolder> createAdapter();

    abstract protected Drawable getDividerDrawable();

    abstract protected int getLayoutResId();
}
