/*
 * Business view for modifying a Viop order: it supplies its layout and turns each Error the
 * presenter reports into a localized message. The message goes to the view event listener as a
 * warning. It falls back to a short Toast when no listener is set or the listener returns false.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import android.widget.Toast;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;

import javax.inject.Inject;

public class ViopModifyOrderBusinessView<VH extends ViopModifyOrderViewHolder> extends ModifyOrderBusinessView<VH> implements ViopModifyOrderContract.ViopModifyOrderViewContract {

    @Inject
    public ViopModifyOrderBusinessView(VH viewHolder, UISettingsManager uiSettingsManager, ViopModifyOrderContract.ViopModifyOrderPresenterContract presenterContract) {
        super(viewHolder, uiSettingsManager, presenterContract);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viop_modify_order_business_view;
    }

    /**
     * The switch covers all five Error constants, so message is never left empty for a non-null
     * error. A null error throws NullPointerException at the switch.
     */
    @Override
    public void showError(Error error) {
        String message = "";

        switch (error) {
            case MISSING_QUANTITY:
                message = getContext().getResources().getString(R.string.err_missing_quantity);
                break;
            case MISSING_DATE:
                message = getContext().getResources().getString(R.string.err_missing_date);
                break;
            case MISSING_PRICE:
                message = getContext().getResources().getString(R.string.err_missing_price);
                break;
            case ORDER_TIME_ERROR:
                message = getContext().getResources().getString(R.string.err_missing_order_time);
                break;
            case ORDER_TYPE_ERROR:
                message = getContext().getResources().getString(R.string.err_missing_order_type);
                break;
        }

        // Exactly one display path is taken. For example, with a listener whose displayMessage
        // returns true, no Toast is shown.
        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(MessageType.WARNING, message)) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }
}
