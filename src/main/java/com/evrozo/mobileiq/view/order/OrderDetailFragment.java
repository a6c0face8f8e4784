/*
 * Shows the details of one selected order and lets the user pick an action for it from a bottom
 * dialog. onCreate decodes the selected row, the surrounding order list and the action menu from
 * the arguments. refreshChildActivityState attaches this fragment to the presenter as its view,
 * configures the business view and asks the presenter for menu entries. Entries arriving in
 * setMenuList turn the options menu on, and its item opens an ObjectPicker whose chosen label goes
 * to the presenter. The action given to setOrderList picks which screen to push or start, and
 * price-based edits open from navigateOrderEditPage.
 */
package com.evrozo.mobileiq.view.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment;
import com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment;
import com.evrozo.mobileiq.view.order.edit.ViopOrderEditFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

import javax.inject.Inject;

public class OrderDetailFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, OrderNavigatorContract.OrderNavigatorViewContract, SecurityInterface {

    @Inject
    OrderDetailBusinessView<OrderDetailViewHolder> businessView;

    @Inject
    OrderNavigatorContract.OrderNavigatorPresenterContract presenter;

    @Inject
    NumberFormatHelper numberFormatHelper;

    /**
     * Decoded in onCreate; every branch of setOrderList and navigateOrderEditPage reads its order
     * item.
     */
    private OrderListRowItem selectedRowItem;
    /**
     * Read from the arguments, so each instance keeps the list it was opened with.
     */
    private List<OrderListRowItem> orderRowItemList;
    /**
     * Filled by setMenuList; its values are the labels offered in the picker.
     */
    private SortedMap<EnumOrderMenu, String> menuList;
    /**
     * Passed on unchanged to CollectiveOrderFragment for the bulk cancel and modify actions.
     */
    private ActionMenu actionMenu;

    public static class BundleParameters {
        public static final String ORDER_LIST_ROW_ITEM = "selectedOrderRowItem";
        public static final String CURRENT_ORDER_LIST = "currentOrderList";
        /**
         * Private, so only getBundle and onCreate use it, unlike the two public keys.
         */
        private static final String menuKey = "MENU";
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_order_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail_view;
    }

    /**
     * The current list is stored in the Bundle as JSON. The row JSON is a String
     * stored as Serializable, and onCreate reads it back with get and a cast.
     */
    public static Bundle getBundle(String jsonOrderListRowItem, List<OrderListRowItem> currentOrderList, ActionMenu menu) {
        Bundle args = new Bundle();
        args.putString(BundleParameters.CURRENT_ORDER_LIST, new Gson().toJson(currentOrderList));
        args.putSerializable(BundleParameters.ORDER_LIST_ROW_ITEM, jsonOrderListRowItem);
        args.putSerializable(BundleParameters.menuKey, menu);
        return args;
    }


    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The presenter is attached first and asked for the menu last, after the business view has
        // its bid/ask colors, its row and its container.
        presenter.attach(this);
        businessView.colorBuySellRow(R.attr.bid, R.attr.ask);
        businessView.setOrderListRowItem(selectedRowItem);
        businessView.onViewCreated((ViewGroup) view.findViewById(R.id.container));

        presenter.getMenuList(selectedRowItem);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order_selected, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mOrderSelected) {
            // Offers menuList's values, in the map's sorted key order, in a dialog anchored to the
            // bottom of the screen; the choice comes back to this fragment in
            // onSelectionCompleted.
            new ObjectPicker.Builder(getChildFragmentManager(),
                    "DlgPeriod",
                    menuList.values().toArray(),
                    null,
                    false,
                    R.style.DialogSnack,
                    R.layout.simple_snack_dialog_2,
                    R.layout.simple_snack_dialog_cell)
                    .setGravity(Gravity.BOTTOM)
                    .build()
                    .showDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedRowItem = new Gson().fromJson((String) getArguments().get(BundleParameters.ORDER_LIST_ROW_ITEM), OrderListRowItem.class);
            actionMenu = (ActionMenu) getArguments().getSerializable(BundleParameters.menuKey);
            // The anonymous TypeToken carries the generic type, so Gson builds a List of
            // OrderListRowItem instead of a list of generic maps.
            orderRowItemList = new Gson().fromJson(getArguments().getString(BundleParameters.CURRENT_ORDER_LIST), new TypeToken<List<OrderListRowItem>>() {}.getType());
        }
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Only the first selection is used. Its label is sent along with this screen's list.
        presenter.getOrderList(selections.get(0).toString(), selectedRowItem, orderRowItemList);
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        ((MtxTextView) view.findViewById(R.id.tv_desc)).setText(selectionItem.getItem(String.class));
    }

    @Override
    public void onButtonClicked(String selections, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public int selectOnFilter(String filterTerm, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

    @Override
    public void onDestroyView() {
        businessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void setMenuList(SortedMap<EnumOrderMenu, String> menuList) {
        // The options menu is turned on only for a non-null, non-empty map; a later null or empty
        // map does not turn it off.
        this.menuList = menuList;

        if (menuList != null && menuList.size() > 0) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void setOrderList(List<OrderListRowItem> orderListRowItemList, EnumOrderMenu enumOrderMenu) {
        // Each action takes its own route; enum values not listed here do nothing.
        switch (enumOrderMenu) {
            case CANCEL:
                push(OrderCancelFragment.class.getCanonicalName(), OrderCancelFragment.class, true, OrderCancelFragment.getBundle(new Gson().toJson(selectedRowItem)));
                break;

            case MODIFY:
                // The order's exchange ID string is compared with ISE_Futures's string value: a
                // match opens the VIOP edit screen, and any other exchange opens the stock edit
                // screen.
                if (selectedRowItem.getMtxBridgeOrderItem().getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {
                    push(ViopOrderEditFragment.class.getCanonicalName(), ViopOrderEditFragment.class, true, ViopOrderEditFragment.getOpeningBundle(selectedRowItem.getMtxBridgeOrderItem()));

                } else {
                    push(StockOrderEditFragment.class.getCanonicalName(), StockOrderEditFragment.class, true, StockOrderEditFragment.getOpeningBundle(selectedRowItem.getMtxBridgeOrderItem()));
                }
                break;
            case ALL_CANCEL:
            case ALL_CANCEL_PRICE:
                // Both bulk-cancel actions start CollectiveOrderFragment in CANCEL mode with the
                // list passed to this method, then finish this activity; the two bulk-modify
                // actions below do the same in UPDATE mode.
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment.getOpeningBundle(OrderSendingType.CANCEL, orderListRowItemList, selectedRowItem, actionMenu));
                getLifecycleActivity().finish();
                break;
            case ALL_MODIFY:
            case ALL_MODIFY_PRICE:
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment.getOpeningBundle(OrderSendingType.UPDATE, orderListRowItemList, selectedRowItem, actionMenu));
                getLifecycleActivity().finish();
                break;

            case CHAIN_ORDER:

                EnumTransactionSide enumSide = EnumTransactionSide.getEnum(selectedRowItem.getMtxBridgeOrderItem().getSide());

                // Chain orders open only when the presenter's exchange is ISE_Shares, and
                // otherwise nothing happens. The new order takes the opposite side: Buy becomes
                // Sell and any other side becomes Buy, and both order IDs of the selected order
                // are passed along.
                if (presenter.getExchangeId().equals(EnumExchangeID.ISE_Shares)) {

                    String symbol = selectedRowItem.getMtxBridgeOrderItem().getSymbol();

                    EnumTransactionSide side = enumSide.equals(EnumTransactionSide.Buy) ? EnumTransactionSide.Sell : EnumTransactionSide.Buy;
                    startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbol, side,
                            selectedRowItem.getMtxBridgeOrderItem().getID().getOrderID2(),
                            selectedRowItem.getMtxBridgeOrderItem().getID().getOrderID()));
                }
                break;
            case MODIFY_MARKET_PRICE:
                // These two actions need a price first, so the presenter is given the action and
                // the order instead of a screen being opened here.
                presenter.requestPrice(EnumOrderMenu.MODIFY_MARKET_PRICE, selectedRowItem.getMtxBridgeOrderItem());
                break;
            case FIRST_PASSIVE:
                presenter.requestPrice(EnumOrderMenu.FIRST_PASSIVE, selectedRowItem.getMtxBridgeOrderItem());
                break;
        }
    }

    @Override
    public void navigateOrderEditPage(String price) {
        // A null price opens nothing; otherwise the stock edit screen always opens with the
        // selected order and the given price, whatever the order's exchange.
        if (price != null) {
            push(StockOrderEditFragment.class.getCanonicalName(), StockOrderEditFragment.class, true, StockOrderEditFragment.getOpeningBundle(selectedRowItem.getMtxBridgeOrderItem(), price));
        }
    }
}
