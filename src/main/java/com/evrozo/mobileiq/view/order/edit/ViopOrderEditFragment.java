/*
 * Hosts the VIOP order-edit screen by reading a Gson-serialized order from its arguments and
 * delegating editing to an injected IQViopOrderModifyBusinessView. When the view is ready, the
 * business view gets the loader, the child fragment manager and the container, then loads the
 * order. A listener then handles the send outcome: success logs a VIOP analytics event, shows the
 * result in a toast and finishes the activity with RESULT_OK; an error shows a warning dialog; a
 * redirect pushes the confirmation screen in update mode. Unlike the stock screen, it takes no
 * price argument and resumes the business view without any trade-readiness check.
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
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;
import com.evrozo.mobileiq.view.order.edit.viop.IQViopOrderModifyBusinessView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

import javax.inject.Inject;

public class ViopOrderEditFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent {

    /**
     * Does the order-editing work; the picker callbacks and most lifecycle callbacks below are
     * forwarded straight to it.
     */
    @Inject
    IQViopOrderModifyBusinessView viopModifyOrderBusinessView;
    @Inject
    FireBaseEventManager fireBaseEventManager;

    /**
     * Parsed in onCreate and read only to build the success analytics event; it stays null when
     * there are no arguments or the JSON is missing.
     */
    private MTXBridgeOrderItem orderItem;
    private String orderItemJson;

    /**
     * The key must match the one onCreate reads; a null order is serialized by Gson as the JSON
     * text for null.
     */
    public static Bundle getOpeningBundle(MTXBridgeOrderItem order) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.orderItemJsonKey, new Gson().toJson(order));
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // The loader, fragment manager and container are handed over before loadOrder, so the
        // order is loaded into a view that is already attached.
        viopModifyOrderBusinessView.setLoaderView(getLoaderView());
        viopModifyOrderBusinessView.setFragmentManager(getChildFragmentManager());
        viopModifyOrderBusinessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));

        // orderItemJson is filled in onCreate and is null when the fragment was opened without
        // arguments.
        viopModifyOrderBusinessView.loadOrder(orderItemJson);

        viopModifyOrderBusinessView.setViewEventListener(new ModifyOrderBusinessView.ViewEventListener() {

            @Override
            public boolean displayMessage(ModifyOrderBusinessView.MessageType type, String message) {
                // Handles no message type and always reports false.
                return false;
            }

            @Override
            public void onOrderSentSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData) {
                // The send result can arrive after the fragment has lost its activity; in that
                // case nothing is logged, shown or finished.
                if (ViopOrderEditFragment.this.getLifecycleActivity() != null) {
                    // The VIOP analytics event needs the parsed order's symbol and side, so it is
                    // skipped when onCreate parsed nothing.
                    if (orderItem != null) {
                        EnumTransactionSide enumTransactionSide = EnumTransactionSide.getEnum(orderItem.getSide());
                        fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPORDEREDITSENDSUCCESS, orderItem.getSymbol(), enumTransactionSide);
                    }
                    Toast.makeText(getContext(), mtxBridgeOrderResponseData.getResult().getDescription(), Toast.LENGTH_SHORT).show();
                    // RESULT_OK goes back to whoever started this activity for a result, and then
                    // the activity closes.
                    ViopOrderEditFragment.this.getLifecycleActivity().setResult(Activity.RESULT_OK);
                    ViopOrderEditFragment.this.getLifecycleActivity().finish();
                }
            }

            @Override
            public void onOrderSentError(InteractionException interactionException) {
                if (ViopOrderEditFragment.this.getLifecycleActivity() != null) {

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
                // with the ORDEREDIT page tag and the UPDATE sending type.
                ViopOrderEditFragment.this.push(OrderConfirmFragment.class.getCanonicalName(), OrderConfirmFragment.class, true, OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.ORDEREDIT, jsonItem, OrderSendingType.UPDATE));
            }

        });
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
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Resumes unconditionally on reconnect; there is no trade-readiness check here.
        viopModifyOrderBusinessView.onResume();
    }

    @Override
    public void onButtonClicked(String buttonText, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        viopModifyOrderBusinessView.onButtonClicked(buttonText, objectPickerDialog);

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        viopModifyOrderBusinessView.onCancel(objectPickerDialog);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen opening as the "Viop" prefix followed by the localized edit title.
        getLogger().log(LogType.INFO, getClass().getSimpleName(), String.format("Viop %s", getString(R.string.str_order_editable)));
        if (getArguments() != null) {
            orderItemJson = getArguments().getString(BundleParameters.orderItemJsonKey);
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
        viopModifyOrderBusinessView.onViewDestroyed();
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem itemHint, String filterText, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        viopModifyOrderBusinessView.onFilter(view, itemHint, filterText, objectPickerDialog);

    }

    @Override
    public void onPause() {
        super.onPause();
        viopModifyOrderBusinessView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume is unconditional, so every resume reaches the business view, whatever the
        // user's trade state.
        viopModifyOrderBusinessView.onResume();

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> checkedItems, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        viopModifyOrderBusinessView.onSelectionCompleted(checkedItems, objectPickerDialog);

    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem itemHint, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        viopModifyOrderBusinessView.onViewCreate(view, itemHint, objectPickerDialog);

    }

    @Override
    public int selectOnFilter(String filterText, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return viopModifyOrderBusinessView.selectOnFilter(filterText, item, objectPickerDialog);
    }

    /**
     * Key shared by getOpeningBundle, onCreate and ViopOrderEditNavigatorFragment.getBundle; it
     * has the same value as the stock screen's key.
     */
    public static class BundleParameters {
        static final String orderItemJsonKey = "MTX_ORDER_ITEM_JSON";
    }
}
