/*
 * Shows a confirmation screen for one order and reports the result of sending it. onCreate decodes
 * the order from a JSON argument, along with the page tag and the sending type.
 * refreshChildActivityState then configures the injected business view, hands it the container and
 * installs an OrderListener. On success the listener logs an analytics event chosen by page tag
 * and instrument kind, shows the response description and finishes the activity with RESULT_OK. On
 * error it shows a warning whose button either pops the fragment or finishes the activity, while
 * the business view drives the loader through the LoaderListener methods.
 */
package com.evrozo.mobileiq.view.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.interfaces.OrderListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.LoaderListener;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.confirm.IQOrderConfirmBusinessView;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class OrderConfirmFragment extends BaseFragment implements LoaderListener, SecurityInterface {

    @Inject
    IQOrderConfirmBusinessView businessView;

    /**
     * Decoded with Gson in onCreate from the JSON argument; refreshChildActivityState dereferences
     * it right away, so the fragment must be opened with the arguments built by getBundle.
     */
    private MTXBridgeOrderItem orderItem;

    private MtxLoaderView loaderView;

    /**
     * Read from the arguments and handed unchanged to the business view.
     */
    private OrderSendingType orderSendingType;

    @Inject
    FireBaseEventManager fireBaseEventManager;

    /**
     * May be null, and then onSuccess skips analytics logging but still shows the toast and
     * finishes the activity.
     */
    private FireBaseEventManager.PageTag pageTag;

    /**
     * Keys shared by getBundle and onCreate; a key changed on only one side makes onCreate read
     * null for that value.
     */
    public static final class BundleParameters {
        static final String pageTagKey = "PAGE_TAG";
        static final String jsonOrderKey = "JSON_ORDER";
        static final String orderSendingTypeKey = "ORDER_SENDING_TYPE";
    }

    /**
     * The order travels as a JSON string that onCreate parses into MTXBridgeOrderItem, while the
     * page tag and sending type are stored as Serializable and cast back on read.
     */
    public static Bundle getBundle(FireBaseEventManager.PageTag pageTag, String jsonOrderItem, OrderSendingType type) {
        Bundle args = new Bundle();
        args.putString(BundleParameters.jsonOrderKey, jsonOrderItem);
        args.putSerializable(BundleParameters.pageTagKey, pageTag);
        args.putSerializable(BundleParameters.orderSendingTypeKey, type);
        return args;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_order_confirm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // showLoader and hideLoader use this field, so they rely on this assignment having already
        // run.
        loaderView = getLoaderView();
        businessView.setLoaderListener(this);

        // For VIOP orders the process-type and total-price rows are disabled, and other orders
        // keep every row; the set, like the sending type, is given to the business view before
        // onViewCreated receives the container.
        if (orderItem.isViopSymbol()) {
            Set<OrderConfirmBusinessView.OrderConfirmRow> disabledRows = new HashSet<>();
            disabledRows.add(OrderConfirmBusinessView.OrderConfirmRow.PROCESS_TYPE);
            disabledRows.add(OrderConfirmBusinessView.OrderConfirmRow.TOTAL_PRICE);
            businessView.setDisabledRows(disabledRows);
        }

        businessView.setOrderSendingType(orderSendingType);
        businessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
        businessView.setOrderItem(orderItem);
        businessView.setOrderListener(new OrderListener() {
            @Override
            public void onSuccess(MTXBridgeOrderResponseData orderResponse) {
                // The send result can arrive after the fragment has left its activity; with no
                // activity nothing is logged, shown or finished.
                if (getLifecycleActivity() != null) {
                    if (pageTag != null) {
                        // The side is computed once for whichever case runs, and a page tag
                        // outside the four cases below logs no event. Example: ORDEREDIT with a
                        // non-VIOP item logs STOCKORDEREDITSENDSUCCESS with the item's symbol and
                        // side.
                        EnumTransactionSide side = EnumTransactionSide.getEnum(orderItem.getSide());
                        switch (pageTag) {
                            case ORDER: {
                                if (orderItem.isViopSymbol()) {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPORDERSENDSUCCESS, orderItem.getSymbol(), side);
                                } else {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKORDERSENDSUCCESS, orderItem.getSymbol(), side);
                                }
                            }
                            break;
                            case ORDEREDIT: {
                                if (orderItem.isViopSymbol()) {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPORDEREDITSENDSUCCESS, orderItem.getSymbol(), side);
                                } else {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKORDEREDITSENDSUCCESS, orderItem.getSymbol(), side);
                                }
                            }
                            break;
                            case PARKORDER: {
                                if (orderItem.isViopSymbol()) {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPPARKORDERSENDSUCCESS, orderItem.getSymbol(), side);
                                } else {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKPARKORDERSENDSUCCESS, orderItem.getSymbol(), side);
                                }
                            }
                            break;
                            case QUICKBUYSELL: {
                                if (orderItem.isViopSymbol()) {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPQUICKBUYSELLSENDSUCCESS, orderItem.getSymbol(), side);
                                } else {
                                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKQUICKBUYSELLSENDSUCCESS, orderItem.getSymbol(), side);
                                }
                            }
                            break;
                        }
                    }
                    getLogger().log(LogType.INFO, getClass().getSimpleName(), "Emir Gönderimi Başarılı.");
                    Toast.makeText(getContext(), orderResponse.getResult().getDescription(), Toast.LENGTH_SHORT).show();
                    // RESULT_OK is set before finish so the launching screen receives it when this
                    // activity closes.
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    getLifecycleActivity().finish();
                }
            }

            @Override
            public void onError(InteractionException exception) {
                if (getLifecycleActivity() != null) {
                    // The dialog shows the exception message, and its button leaves the screen
                    // through handleWarnClick.
                    DialogHelpers.showWarnDialog(getLifecycleActivity(), exception.getMessage(), (dialogInterface, i) -> {
                        handleWarnClick(dialogInterface, i);
                    });
                }
            }

            private void handleWarnClick(DialogInterface dialogInterface, int i) {
                // Inside a NavigatorFragment only this fragment is popped; otherwise the whole
                // hosting activity is finished.
                if (getParentFragment() instanceof NavigatorFragment) {
                    pop();
                } else {
                    getLifecycleActivity().finish();
                }
            }
        });
        // A side equal to "1" selects the bid button selector; any other side value selects the
        // ask selector.
        businessView.setConfirmButtonColor(orderItem.getSide().equals("1") ? R.drawable.selector_btn_order_confirm_bid : R.drawable.selector_btn_order_confirm_ask);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set parameters
        if (getArguments() != null) {
            String jsonOrderItem = getArguments().getString(BundleParameters.jsonOrderKey);
            pageTag = (FireBaseEventManager.PageTag) getArguments().getSerializable(BundleParameters.pageTagKey);
            orderSendingType = (OrderSendingType) getArguments().getSerializable(BundleParameters.orderSendingTypeKey);
            orderItem = new Gson().fromJson(jsonOrderItem, MTXBridgeOrderItem.class);
            setPopResult(getArguments());
        }
    }

    @Override
    public void onDestroyView() {
        // The business view is released before the base class tears the view down.
        businessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }
}
