/*
 * Hosts the park order list screen. onCreate reads an action menu from the arguments. Setup then
 * passes that menu, the loader and a listener for confirm, delete, success and risk events to the
 * injected list view before handing it its container. The toolbar menu opens a more-options popup
 * for deleting all or sending all orders together, and in card mode a sort popup. The presenter
 * supplies the title, the current page view type and the row conversion for collective sending,
 * and onDestroy detaches it and releases the list view.
 */
package com.evrozo.mobileiq.view.parkorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderCardModel;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.datatable.DataTableOptionPopup;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;
import com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment;
import com.evrozo.mobileiq.view.orderList.SortOptionPopup;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@code ParkOrderListFragment} is a Fragment({@link BaseFragment}) that extends
 * {@link BaseFragment} to implement the {@link ParkOrderListFragmentContract.View}.
 * MVP pattern is used to implement the ParkOrderListFragmentContract
 */


public class ParkOrderListFragment
        extends BaseFragment
        implements ParkOrderListFragmentContract.View, HasAccountView {

    /**
     * Argument key shared by getBundle and onCreate.
     */
    private static class BundleKeys {

        private static final String MENU_KEY = "MENU";
    }

    @Inject
    AppParkOrderListView listView;

    @Inject
    ParkOrderListFragmentContract.Presenter presenter;

    @Inject
    FireBaseEventManager fireBaseEventManager;

    /**
     * actionMenu stays null unless the arguments carried an ActionMenu. moreButtonView is only set
     * in onPrepareOptionsMenu and anchors both popups.
     */
    private ActionMenu actionMenu;
    private LinearLayout moreButtonView;

    public static Bundle getBundle(EnumExchangeID exchangeID) {
        Bundle bundle = new Bundle();
        // The exchange id is stored under the menu key as a Serializable.
        bundle.putSerializable(BundleKeys.MENU_KEY, exchangeID);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Turning on the options menu makes the host call onCreateOptionsMenu and
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // Attaches the presenter to this view, and onDestroy detaches it.
        presenter.attach(this);
        listView.setMenu(actionMenu);
        listView.setMtxLoaderView((MtxLoaderView) view.findViewById(R.id.loaderView));
        listView.setParkOrderListener(new ParkOrderListener() {
            @Override
            public void onConfirm(MTXBridgeOrderItem orderItem) {
                // The order travels as Gson JSON inside the confirm screen's bundle. PARKORDER
                // marks the source page and NEW marks it as a new send.
                String serializedOrderItem = new Gson().toJson(orderItem);
                push(OrderConfirmFragment.class.getCanonicalName(),
                        OrderConfirmFragment.class,
                        true,
                        OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.PARKORDER, serializedOrderItem, OrderSendingType.NEW));
            }

            @Override
            public void onOrderDeleted(MTXBridgeOrderItem orderItem) {
                // Only shows the delete message, and dismissing the dialog is the one action it
                // takes.
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.park_order_delete_message), (dialog, which) -> {
                    dialog.dismiss();
                });
            }

            @Override
            public void onSuccess(MTXBridgeOrderItem orderItem) {
                // The activity may be gone when the send succeeds, and in that case nothing is
                // logged and nothing is closed.
                if(getLifecycleActivity() != null) {
                    EnumTransactionSide enumTransactionSide = EnumTransactionSide.getEnum(orderItem.getSide());

                    // VIOP and stock orders are logged as different analytics events, each with
                    // the symbol and the side parsed from the order.
                    if (orderItem.isViopSymbol()) {
                        fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPPARKORDERSENDSUCCESS, orderItem.getSymbol(), enumTransactionSide);
                    } else {
                        fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKPARKORDERSENDSUCCESS, orderItem.getSymbol(), enumTransactionSide);
                    }

                    // RESULT_OK goes back to whoever started the activity, and finish closes the
                    // whole activity, not only this fragment.
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    getLifecycleActivity().finish();
                }
            }

            @Override
            public boolean showRiskDialog(String message, DialogType type, DialogResult dialogResult) {
                // Returns whether a dialog was shown. It returns false with no activity, and then
                // neither onDialogOk nor onDialogCancel is called.
                if(getLifecycleActivity() != null) {
                    // BRUT_SWAP gets a one-button warning that can only confirm. Every other type
                    // gets cancel and OK buttons that call onDialogCancel or onDialogOk before
                    // closing.
                    if (type.equals(DialogType.BRUT_SWAP)) {
                        DialogHelpers.showWarnDialog(getLifecycleActivity(), message, ((dialog, which) -> {
                            dialogResult.onDialogOk();
                            dialog.dismiss();
                        }));
                    } else {
                        DialogHelpers.showDialog(getLifecycleActivity(),
                                getString(R.string.dialog_title_warn),
                                message,
                                false,
                                getString(R.string.str_cancel_2),
                                (dialog, which) -> {
                                    dialogResult.onDialogCancel();
                                    dialog.dismiss();
                                },
                                getString(R.string.ok),
                                (dialog, which) -> {
                                    dialogResult.onDialogOk();
                                    dialog.dismiss();
                                }, null, null);
                    }
                    return true;
                }else
                    return false;
            }
        });

        // Called after the menu, loader and listener are set, handing the list view the
        // rlViewContainer group from this fragment's layout.
        listView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
    }

    @Override
    public String getTitle() {
        // The presenter builds the title from actionMenu, which may be null.
        return presenter.getTitle(actionMenu);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After a lost connection comes back, the list is reloaded.
        listView.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Object menu = getArguments().getSerializable(BundleKeys.MENU_KEY);
            if (menu instanceof ActionMenu) {
                actionMenu = (ActionMenu) menu;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.park_order_list_menu, menu);
    }

    @Override
    public void onCurrentAccountChanged(String value) {
        // Any account change refreshes the list, and the new value itself is not used here.
        listView.refresh();
    }

    @Override
    public void onDestroy() {
        // Detaching comes before the list view is released and before super.onDestroy, mirroring
        // the setup in refreshChildActivityState.
        presenter.detach();
        listView.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two checks are independent, and super is always called whichever item was chosen.
        if (item.getItemId() == R.id.showMore) {
            showMoreOptionsPopup();
        }

        if (item.getItemId() == R.id.filter) {
            showSortPopup();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem showMoreItem = menu.findItem(R.id.showMore);
        // The more item uses a custom action view, which does not route taps to
        // onOptionsItemSelected by itself. A click listener therefore forwards them, and the view
        // is kept as the popup anchor.
        moreButtonView = (LinearLayout) showMoreItem.getActionView();

        moreButtonView.setOnClickListener((view -> {
            onMoreButtonClicked(showMoreItem, view);
        }));

        MenuItem filterItem = menu.findItem(R.id.filter);
        // Sorting is offered only in the card page view, so the filter item is hidden in any other
        // view type.
        filterItem.setVisible(presenter.getSelectPageView().equals(PageViewType.CARD));
        super.onPrepareOptionsMenu(menu);
    }

    private void onMoreButtonClicked(MenuItem item, View view) {
        // Forwards the tap as a normal menu selection, so showMoreOptionsPopup runs.
        onOptionsItemSelected(item);
    }

    private void onSortFieldSelected(SortOptionPopup popup, int position, ColumnSortListManager.ColumnSortField selectedField) {
        // The popup is closed first, and then the chosen column becomes the list's sort field.
        popup.dismiss();
        listView.setSelectedSortColumnItem(selectedField);
    }

    private void onDataTableOptionSelected(DataTableOptionPopup popup, int position, String option) {
        popup.dismiss();

        List<MTXBridgeOrderItem> orders = new ArrayList<>();

        // Card mode keeps orders wrapped in card models, so each item is unwrapped. Any other mode
        // reads the plain order list.
        if (presenter.getSelectPageView().equals(PageViewType.CARD)) {
            List<ParkOrderCardModel> listCardModel = listView.getParkOrderGenericList();

            for (ParkOrderCardModel model : listCardModel) {
                orders.add(model.getItem());
            }
        } else {
            orders = listView.getParkOrders();
        }

        // With a null or empty list neither option does anything, and no message is shown.
        if (orders != null && orders.size() > 0) {
            // Options are matched by their localized text, so these strings must stay the same as
            // those added in showMoreOptionsPopup.
            if (option.equals(getString(R.string.collective_all_delete))) {
                showDeleteAllConfirmation(orders);
            } else if (option.equals(getString(R.string.collective_send))) {
                // The presenter turns the orders into list rows for the collective order screen,
                // opened as a child activity with the same action menu.
                startChildActivity(CollectiveOrderFragment.class,
                        CollectiveOrderFragment.getOpeningBundle(OrderSendingType.NEW, presenter.getOrderList(orders), null, actionMenu));
            }
        }
    }

    private void showDeleteAllConfirmation(List<MTXBridgeOrderItem> orders) {
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(),
                getLifecycleActivity().getString(R.string.dialog_title_info),
                getLifecycleActivity().getString(R.string.park_order_all_delete_warning),
                getLifecycleActivity().getString(R.string.ok),
                (dialog, which) -> {
                    // Only the first order is handed to the list view for deletion, after its key
                    // is set to an empty string. The cancel button has no listener.
                    orders.get(0).setKey("");
                    listView.onOrderDelete(orders.get(0));
                },
                getLifecycleActivity().getString(R.string.cancel),
                null
        );
    }

    private void showSortPopup() {
        List<ColumnSortListManager.ColumnSortField> sortList = listView.getColumnSortList();

        // With no sortable columns no popup is shown.
        if (!sortList.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View view = layoutInflater.inflate(R.layout.popup_list_with_arrow, null);
            SortOptionPopup sortOptionPopup = new SortOptionPopup(view, sortList);
            sortOptionPopup.setDialogWidth(230);
            sortOptionPopup.setItemSelectListener((position, selectedField) -> onSortFieldSelected(sortOptionPopup, position, selectedField));
            // Anchored to moreButtonView, which is set only in onPrepareOptionsMenu, so this runs
            // after the menu has been prepared.
            sortOptionPopup.showAsDropDown(moreButtonView);
        }
    }

    private void showMoreOptionsPopup() {

        // The list order sets each option's position, but selection is handled by comparing text,
        // not position.
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.collective_all_delete));
        options.add(getString(R.string.collective_send));

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.popup_list_with_arrow, null);
        DataTableOptionPopup dataTableOptionPopup = new DataTableOptionPopup(view, options);
        dataTableOptionPopup.setDialogWidth(180);
        dataTableOptionPopup.setItemSelectListener((position, option) -> onDataTableOptionSelected(dataTableOptionPopup, position, option));
        dataTableOptionPopup.showAsDropDown(moreButtonView);
    }
}
