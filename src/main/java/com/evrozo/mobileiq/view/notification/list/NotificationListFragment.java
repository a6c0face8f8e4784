/*
 * Shows the notification list screen. When the view state is refreshed, it configures the injected
 * list view with the login type and an item click listener, attaches it to the layout root and
 * requests the notifications. Tapping an item copies the non-null fields of its model into a
 * Bundle and starts IQNotificationActivity with it. The options menu adds a delete-all action that
 * opens a confirmation dialog; accepting asks the list view to delete every notification. Both
 * injected fields must be set before refreshChildActivityState runs, because it dereferences them
 * right away.
 */
package com.evrozo.mobileiq.view.notification.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.notification.IQNotificationActivity;
import com.evrozo.mobileiq.view.notification.list.subclasses.AppNotificationsView;
import com.evrozo.notificationlibrary.ui.NotificationsAdapter;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import javax.inject.Inject;

public class NotificationListFragment extends BaseFragment {

    /**
     * Injected list view that does the fetching, rendering and deleting; this fragment only
     * configures it and forwards user actions to it.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    AppNotificationsView notificationListView;

    /**
     * Read only to pick the login type passed to the list view.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    AppManager appManager;

    @Override
    public String getTitle() {
        return getString(R.string.notification_center);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_list_fragment;
    }

    /**
     * Runs the list view setup and a fresh fetch on every call, so each refresh of the view state
     * reloads the notifications.
     */
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Makes the framework call onCreateOptionsMenu; without it the delete-all action would not
        // be added.
        setHasOptionsMenu(true);

        // Converts the app-level login type enum into the bridge module's LoginType: only KURUM
        // maps to KURUM, and any other value, null included, falls through to HAVUZ.
        LoginType loginType = appManager.getLoginType() == com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.KURUM ? LoginType
                .KURUM : LoginType.HAVUZ;

        notificationListView.setLoginType(loginType);
        // Only item clicks are acted on; the per-item delete callback has an empty body.
        notificationListView.setNotificationItemClickListener(new NotificationsAdapter.NotificationItemClickListener() {
            @Override
            public void onNotificationClicked(NotificationItem notificationItem) {
                openNotification(notificationItem);
            }

            @Override
            public void onNotificationDeleteClicked(NotificationItem notificationItem) {

            }
        });
        // Binds the list view to the container in notification_list_fragment, the layout this
        // fragment returns from getLayoutId; login type and listener are set before this.
        notificationListView.onViewCreated((ViewGroup) view.findViewById(R.id.notificationListFragment_linearLayout_root));
        // Asks the list view to load the notifications after it has been bound to its container.
        notificationListView.getNotificationList();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notification_menu, menu);

        MenuItem deleteItem = menu.findItem(R.id.notification_all_delete);

        // A custom action view takes over the item's rendering and receives the clicks itself, so
        // the delete-all tap is handled by the listener below rather than by
        // onOptionsItemSelected.
        deleteItem.setActionView(R.layout.menu_item_notification_delete);
        deleteItem.getActionView().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cancel button dismisses the dialog explicitly; the accept handler does not
                // dismiss it and only asks the list view to delete all notifications.
                DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_info),
                        getString(R.string.all_delete_notification_question), false,
                        getString(R.string.logout_dialog_cancel), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }, getString(R.string.str_accept_2), (dialogInterface, i) -> {
                            notificationListView.getAllDeleteNotifications();
                        }, null, null);
            }
        });

    }

    /**
     * Fills the extras for IQNotificationActivity. Each value is stored under its fixed key only
     * when non-null, so the activity finds the key absent rather than holding a null string. Two
     * fields are turned into strings first: the action through getServiceKey and the order side
     * through getCode. The alert text comes from the item, not the model. For example, a model
     * with only a message id "m1" and a symbol "X", on an item with no text, yields a bundle with
     * exactly the keys messageId and symbol.
     */
    private void openNotification(NotificationItem notificationItem) {
        Intent intent = new Intent(getLifecycleActivity(), IQNotificationActivity.class);
        NotificationModel notificationModel = notificationItem.getNotificationModel();
        Bundle notificationBundle = new Bundle();
        if (notificationModel.getMessageId() != null) {
            notificationBundle.putString("messageId", notificationModel.getMessageId());
        }
        if (notificationModel.getItemId() != null) {
            notificationBundle.putString("itemId", notificationModel.getItemId());
        }
        if (notificationModel.getNotificationAction() != null) {
            notificationBundle.putString("action", notificationModel.getNotificationAction().getServiceKey());
        }
        if (notificationModel.getExchangeId() != null) {
            notificationBundle.putString("exchangeId", notificationModel.getExchangeId());
        }
        if (notificationModel.getSymbol() != null) {

            notificationBundle.putString("symbol", notificationModel.getSymbol());
        }
        if (notificationModel.getOrderSide() != null) {
            notificationBundle.putString("orderSide", notificationModel.getOrderSide().getCode());
        }
        if (notificationModel.getUrl() != null) {
            notificationBundle.putString("url", notificationModel.getUrl());
        }
        if (notificationItem.getText() != null) {
            notificationBundle.putString("alert", notificationItem.getText());
        }
        intent.putExtras(notificationBundle);
        startActivity(intent);
    }

}
