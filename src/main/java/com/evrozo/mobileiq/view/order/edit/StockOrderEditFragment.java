/*
 * Hosts the stock order-edit screen by reading a Gson-serialized order, and optionally a price,
 * from its arguments and handing the real work to an injected IQStockOrderModifyBusinessView. Once
 * the view exists, the business view gets the loader, the child fragment manager and the
 * container, then loads the order. A listener then reacts to the send outcome: success logs an
 * analytics event, shows the result in a toast and finishes the activity with RESULT_OK; an error
 * shows a warning dialog; a redirect pushes the confirmation screen in update mode. Lifecycle and
 * object-picker callbacks are forwarded one-to-one to the business view.
 */
package com.evrozo.mobileiq.view.order.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;
import com.evrozo.mobileiq.view.order.edit.stock.IQStockOrderModifyBusinessView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

import javax.inject.Inject;

public class StockOrderEditFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent {

    /**
     * Does the order-editing work; the picker callbacks and most lifecycle callbacks below are
     * forwarded straight to it.
     */
    @Inject
    IQStockOrderModifyBusinessView stockModifyOrderBusinessView;
    /**
     * Used only as a gate: the business view is resumed only while this reports the user ready for
     * trade.
     */
    @Inject
    UserManager userManager;
    @Inject
    FireBaseEventManager fireBaseEventManager;

    /**
     * Parsed in onCreate from orderItemJson and read only for the success analytics event; it
     * stays null when there are no arguments or the JSON is missing.
     */
    private MTXBridgeOrderItem orderItem;
    private String orderItemJson;
    /**
     * Optional price from the arguments; when non-null it is pushed into the business view after
     * the order is loaded.
     */
    private String price;

    /**
     * Stores no price, so onCreate reads null for the price and setPrice is skipped.
     */
    public static Bundle getOpeningBundle(MTXBridgeOrderItem orderItem) {
        return getOpeningBundle(orderItem, null);
    }

    public static Bundle getOpeningBundle(MTXBridgeOrderItem orderItem, String price) {
        // Keys here must match those read back in onCreate; a null price is stored as a null
        // entry, which getString later returns as null.
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.orderItemJsonKey, new Gson().toJson(orderItem));
        bundle.putString(BundleParameters.priceKey, price);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // The loader, fragment manager and container go to the business view before loadOrder, so
        // the order is loaded into a view that is already attached.
        stockModifyOrderBusinessView.setLoaderView(getLoaderView());
        stockModifyOrderBusinessView.setFragmentManager(getChildFragmentManager());
        stockModifyOrderBusinessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));

        // orderItemJson is filled in onCreate and is null when the fragment was opened without
        // arguments.
        stockModifyOrderBusinessView.loadOrder(orderItemJson);

        stockModifyOrderBusinessView.setViewEventListener(new ModifyOrderBusinessView.ViewEventListener() {

            @Override
            public boolean displayMessage(ModifyOrderBusinessView.MessageType type, String message) {
                // Handles no message type and always reports false.
                return false;
            }

            @Override
            public void onOrderSentSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData) {
                // The send result can arrive after the fragment has lost its activity; in that
                // case nothing is logged, shown or finished.
                if (StockOrderEditFragment.this.getLifecycleActivity() != null) {
                    // The analytics event needs the symbol and side of the parsed order, so it is
                    // skipped when onCreate parsed nothing.
                    if (orderItem != null) {
                        EnumTransactionSide enumTransactionSide = EnumTransactionSide.getEnum(orderItem.getSide());
                        fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKORDEREDITSENDSUCCESS, orderItem.getSymbol(), enumTransactionSide);
                    }
                    Toast.makeText(getContext(), mtxBridgeOrderResponseData.getResult().getDescription(), Toast.LENGTH_SHORT).show();
                    // RESULT_OK goes back to whoever started this activity for a result, and then
                    // the activity closes.
                    StockOrderEditFragment.this.getLifecycleActivity().setResult(Activity.RESULT_OK);
                    StockOrderEditFragment.this.getLifecycleActivity().finish();
                }
            }

            @Override
            public void onOrderSentError(InteractionException interactionException) {
                if (StockOrderEditFragment.this.getLifecycleActivity() != null) {

                    // Shows the exception message in a warning dialog whose button only dismisses
                    // it, so the user stays on the edit screen.
                    DialogHelpers.showWarnDialog(getLifecycleActivity(), interactionException.getMessage(), (dialog, which) -> {
                        dialog.dismiss();

                    });
                }
            }

            @Override
            public void redirectOrder(String jsonItem) {
                // Opens OrderConfirmFragment with the JSON supplied by the business view, tagged
                // with the ORDEREDIT page tag and the UPDATE sending type, so the confirmation
                // screen sends a modification rather than a new order.
                StockOrderEditFragment.this.push(OrderConfirmFragment.class.getCanonicalName(), OrderConfirmFragment.class, true, OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.ORDEREDIT, jsonItem, OrderSendingType.UPDATE));
            }


        });
        // Set after loadOrder, so a price passed in the opening bundle is applied on top of the
        // loaded order.
        if (price != null) {
            stockModifyOrderBusinessView.setPrice(price);
        }
    }

    @Override
    public boolean retain() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_order_editable);

    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Uses the same trade-readiness check as onResume, so a reconnect never resumes the
        // business view for a user who is not ready to trade.
        if (userManager.isReadyForTrade()) {
            stockModifyOrderBusinessView.onResume();
        }
    }

    @Override
    public void onButtonClicked(String buttonText, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        stockModifyOrderBusinessView.onButtonClicked(buttonText, objectPickerDialog);

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        stockModifyOrderBusinessView.onCancel(objectPickerDialog);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen opening as the "Hisse" prefix followed by the localized edit title.
        getLogger().log(LogType.INFO, getClass().getSimpleName(), String.format("Hisse %s", getString(R.string.str_order_editable)));
        if (getArguments() != null) {
            orderItemJson = getArguments().getString(BundleParameters.orderItemJsonKey);
            price = getArguments().getString(BundleParameters.priceKey);
            Gson gson = new Gson();
            // Gson returns null for a null string, so a bundle without the JSON key leaves
            // orderItem null instead of throwing.
            orderItem = gson.fromJson(orderItemJson, MTXBridgeOrderItem.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The business view is released in onDestroy, not onDestroyView, which matches retain()
        // returning true.
        stockModifyOrderBusinessView.onViewDestroyed();
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem itemHint, String filterText, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        stockModifyOrderBusinessView.onFilter(view, itemHint, filterText, objectPickerDialog);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is unconditional, unlike onResume, so a pause can reach the business view
        // without a matching resume.
        stockModifyOrderBusinessView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userManager.isReadyForTrade()) {
            stockModifyOrderBusinessView.onResume();
        }
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> checkedItems, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        stockModifyOrderBusinessView.onSelectionCompleted(checkedItems, objectPickerDialog);

    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem itemHint, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        stockModifyOrderBusinessView.onViewCreate(view, itemHint, objectPickerDialog);

    }

    @Override
    public int selectOnFilter(String filterText, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return stockModifyOrderBusinessView.selectOnFilter(filterText, item, objectPickerDialog);
    }

    /**
     * Keys shared by getOpeningBundle, onCreate and StockOrderEditNavigatorFragment.getBundle;
     * changing a value breaks bundles that are built with the old key.
     */
    public static class BundleParameters {
        static final String orderItemJsonKey = "MTX_ORDER_ITEM_JSON";
        static final String priceKey = "PRICE";
    }
}
