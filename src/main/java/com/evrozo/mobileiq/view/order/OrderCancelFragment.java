/*
 * Cancel-order screen: it takes the selected order as a JSON string argument and parses it in
 * onCreate. The parsed row goes to an injected business view, which performs the cancel and
 * reports back through the OrderListener callbacks. onCreate must have parsed the row before
 * refreshChildActivityState reads it to build the cancel request. The outcome appears in a
 * non-cancelable dialog: an error leaves the user on this screen, and a success closes the host
 * activity.
 */
package com.evrozo.mobileiq.view.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.interfaces.OrderListener;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class OrderCancelFragment extends BaseFragment implements OrderListener {

    public static class BundleParameters {
        public final static String ORDER_LIST_ROW_ITEM = "selectedOrderRowItem";
    }

    @Inject
    OrderCancelBusinessView<OrderCancelViewHolder> businessView;

    /**
     * Raw JSON as received, kept only to feed Gson.
     */
    private String selectedOrderJson;

    private OrderListRowItem orderListRowItem;

    public static Bundle getBundle(String selectedOrderRowItem) {
        Bundle bundle = new Bundle();
        // The value is stored as a String object, so the getString call in onCreate reads it back.
        bundle.putSerializable(BundleParameters.ORDER_LIST_ROW_ITEM, selectedOrderRowItem);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View baseView) {
        super.refreshChildActivityState(baseView);

        businessView.onViewCreated((ViewGroup) baseView.findViewById(R.id.rlViewContainer));

        businessView.setOrderListener(this);

        businessView.setLoaderView((MtxLoaderView) baseView.findViewById(R.id.loaderView));

        // The exchange comes from the id string recorded on the order item itself, not from any
        // screen state.
        EnumExchangeID exchangeID = EnumExchangeID.getEnum(orderListRowItem.getMtxBridgeOrderItem().getExchangeId());

        businessView.setOrderCancelRequest(new OrderCancelInteraction.OrderCancelRequest(exchangeID, orderListRowItem.getMtxBridgeOrderItem()));

        businessView.setOrderCancelParameters(orderListRowItem);
    }

    @Override
    public String getTitle() {

        return getString(R.string.str_order_cancelable);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedOrderJson = getArguments().getString(BundleParameters.ORDER_LIST_ROW_ITEM);
            // refreshChildActivityState dereferences this row, so arguments carrying this key are
            // required.
            orderListRowItem = new Gson().fromJson(selectedOrderJson, OrderListRowItem.class);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the business view before the base class tears down the fragment's view.
        businessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onError(InteractionException exception) {
        // A failure shows the exception message under the error title.
        showResultDialog(true, exception.getMessage());
    }

    @Override
    public void onSuccess(MTXBridgeOrderResponseData data) {
        showResultDialog(false, data.getResult().getDescription());
    }

    private void showResultDialog(boolean isError, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(isError ? R.string.dialog_title_error : R.string.dialog_title_info));
        builder.setMessage(message);
        // Not cancelable, so the dialog closes only through its button. On error the button just
        // dismisses it; on success it finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            if (isError) {
                dialog.dismiss();
            } else {
                getLifecycleActivity().finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
