package com.evrozo.notificationlibrary.ui.notificationcms;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.models.response.notification.NotificationAction;
import com.belmenex.cmsconnection.vo.response.GetCategoriesResponse;
import com.belmenex.cmsconnection.vo.response.GetNotificationsResponse;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.NotificationCmsItem;
import com.belmenex.cmsconnection.vo.response.NotificationModel;
import com.belmenex.cmsconnection.vo.response.SetNotificationResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the CMS notification screen. It holds the category list, the selected category and
 * the last loaded notifications. Each server result reaches the view only if a view is still
 * attached when the callback runs.
 */
public class NotificationsCmsViewPresenter extends BasePresenter<NotificationsCmsContract.View>
        implements NotificationsCmsContract.Presenter {

    private final NotificationManager notificationManager;

    private Item selectedCategoryItem;
    private List<Item> categoryList = new ArrayList<>();
    private List<NotificationCmsItem> notificationList = new ArrayList<>();

    /**
     * These stay empty until setDefault is called, and every manager call sends them exactly as
     * stored.
     */
    private String appCode = "";
    private String languageCode = "";

    /**
     * This is assigned after the constructor returns, so it is still null during construction.
     */
    @Inject
    SymbolManager symbolManager;

    @Inject
    NotificationsCmsViewPresenter(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    public static class PresenterInteractionException extends InteractionException {
        public PresenterInteractionException(String publicMessage) {
            super(publicMessage);
        }
    }

    /**
     * When no category is selected yet, an empty key is passed on to the manager unchanged.
     */
    private String getSelectedCategoryKey() {
        return selectedCategoryItem != null ? selectedCategoryItem.getKey() : "";
    }

    /**
     * Returns true for a null or empty list, so readAllNotification sends nothing until loaded
     * notifications include at least one unread item.
     */
    private boolean allNotificationsRead() {
        boolean allNotificationRead = true;
        if (notificationList != null && !notificationList.isEmpty()) {
            for (NotificationCmsItem item : notificationList) {
                if (item.isUnread()) {
                    allNotificationRead = false;
                    break;
                }
            }
        }
        return allNotificationRead;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void checkSymbolCode(NotificationCmsItem item) {
        if (item.getNotificationModel() == null || item.getNotificationModel().getNotificationAction() == null) {
            return;
        }

        String symbol = item.getNotificationModel().getSymbol();
        // valueOf throws IllegalArgumentException when the service key matches no
        // NotificationAction constant.
        NotificationAction action = NotificationAction.valueOf(item.getNotificationModel().getNotificationAction().getServiceKey());
        boolean isSymbolAction = action == NotificationAction.SYMBOL_DETAIL || action == NotificationAction.SYMBOL_GRAPH
                || action == NotificationAction.SYMBOL_DEPTH || action == NotificationAction.SYMBOL_DISTRIBUTION;

        // Non-symbol actions always open. Symbol actions open only if SymbolManager knows the
        // symbol; otherwise the click does nothing.
        if (!isSymbolAction) {
            getView().onNotificationClicked(item);
        } else if (symbol != null && symbolManager.getSymbol(symbol) != null) {
            getView().onNotificationClicked(item);
        }
    }

    @Override
    public void deleteAllNotification() {
        // No record ids are sent, only the selected category key with the DELETED status.
        setNotification(null, null, getSelectedCategoryKey(), NotificationActionStatus.DELETED.getValue(),
                null, null);
    }

    @Override
    public void getCategories() {
        if (getView() != null) {
            getView().showLoader();
        }

        notificationManager.getCategories(appCode, languageCode, new NotificationManager.GetCategoriesListener() {

            @Override
            public void onError(InteractionException exception) {
                // The view is checked again here because it may detach before the response
                // arrives.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showError(exception);
                }
            }

            @Override
            public void onSuccess(GetCategoriesResponse response) {
                if (getView() != null) {
                    getView().hideLoader();

                    if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {

                        // This sums the unread counts of all categories. For example, categories
                        // with 2, 0 and 5 unread show 7.
                        int totalUnreadCount = 0;
                        for (Item item : response.getItems()) {
                            totalUnreadCount = totalUnreadCount + item.getUnread();
                        }

                        // This is a shallow copy, so later changes to the response list do not
                        // change categoryList.
                        categoryList = new ArrayList<>(response.getItems());
                        // Every successful load selects the first category and replaces any
                        // earlier selection.
                        setSelectedCategoryItem(response.getItems().get(0));
                        getView().showGetUnreadCountResponse(totalUnreadCount);
                        getView().showGetCategoriesResponse(response.getItems());
                    } else {
                        // Here an empty result is shown as an error, whereas an empty notification
                        // list in getNotifications shows the empty view.
                        getView().showError(new PresenterInteractionException("Kategori listesi alınamadı."));
                    }
                }
            }
        });
    }

    @Override
    public List<Item> getCategoryList() {
        return categoryList;
    }

    @Override
    public List<NotificationCmsItem> getNotificationList() {
        return notificationList;
    }

    @Override
    public void getNotifications() {
        if (getView() != null) {
            getView().showLoader();
        }

        notificationManager.getNotifications(appCode, languageCode, getSelectedCategoryKey(),
                new NotificationManager.GetNotificationsListener() {
                    @Override
                    public void onError(InteractionException exception) {
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().showError(exception);
                        }
                    }

                    @Override
                    public void onSuccess(GetNotificationsResponse response) {
                        if (getView() != null) {
                            getView().hideLoader();

                            // On a null or empty response, notificationList keeps its previous
                            // contents while the empty view is shown.
                            if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
                                // Each item's jsonData is its model: what a tap on it opens, under the item's row id.
                                for (NotificationCmsItem item : response.getItems()) {
                                    NotificationModel model = new Gson().fromJson(item.getJsonData(), NotificationModel.class);
                                    if (model != null && model.getMessageId() == null) model.setMessageId(item.getRowId());
                                    item.setNotificationModel(model);
                                }
                                notificationList = new ArrayList<>(response.getItems());
                                getView().showFilledView();
                                getView().showGetNotificationsResponse(response.getItems());
                            } else {
                                getView().showEmptyView();
                            }
                        }
                    }
                });
    }

    @Override
    public Item getSelectedCategoryItem() {
        return selectedCategoryItem;
    }

    @Override
    public void getUnreadCount() {
        notificationManager.getUnreadCount(appCode, languageCode, new NotificationManager.GetUnreadCountListener() {
            @Override
            public void onError(InteractionException exception) {
                if (getView() != null) {
                    getView().showError(exception);
                }
            }

            @Override
            public void onSuccess(GetUnreadCountResponse response) {
                if (getView() != null) {
                    // A null response is shown as 0 unread.
                    getView().showGetUnreadCountResponse(response != null ? response.getNumber() : 0);
                }
            }
        });
    }

    @Override
    public void readAllNotification() {
        if (!allNotificationsRead()) {
            setNotification(null, null, getSelectedCategoryKey(), NotificationActionStatus.READ.getValue(),
                    null, null);
        }
    }

    @Override
    public void resumed() {
        // An empty category list means categories have not loaded yet. Loading them also selects
        // the first one. Otherwise the count and the notifications of the current category are
        // refreshed.
        if (!categoryList.isEmpty()) {
            getUnreadCount();
            getNotifications();
        } else {
            getCategories();
        }
    }

    @Override
    public void setDefault(String appCode, String languageCode) {
        this.appCode = appCode;
        this.languageCode = languageCode;
    }

    @Override
    public void setNotification(String recordId, List<String> recordIds, String category,
                                int notificationAction, List<Item> itemList, NotificationModel notificationModel) {
        notificationManager.setNotification(appCode, languageCode, recordId, recordIds, category,
                notificationAction, itemList, new NotificationManager.SetNotificationListener() {
                    @Override
                    public void onError(InteractionException exception) {
                        if (getView() != null) {
                            getView().showError(exception);
                        }
                    }

                    @Override
                    public void onSuccess(SetNotificationResponse response) {
                        if (getView() != null) {
                            // When a model with an action is passed, a successful call refreshes
                            // neither the count nor the list.
                            if (notificationModel != null && notificationModel.getNotificationAction() != null) {
                                return;
                            }

                            getUnreadCount();
                            // A delete with a non-empty category clears the local list and view
                            // without reloading. Every other case reloads notifications, after the
                            // unread count request has been made.
                            if (NotificationActionStatus.DELETED.getValue() == notificationAction
                                    && category != null && !category.isEmpty()) {
                                notificationList.clear();
                                getView().showEmptyView();
                                getView().showGetNotificationsResponse(new ArrayList<>());
                            } else {
                                getNotifications();
                            }
                        }
                    }
                });
    }

    @Override
    public void setSelectedCategoryItem(Item selectedItem) {
        selectedCategoryItem = selectedItem;
    }
}
