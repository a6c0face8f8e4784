/*
 * Navigation container for the stock order-edit flow. getBundle serializes an order with Gson
 * under the key StockOrderEditFragment reads, and the container starts StockOrderEditFragment with
 * its own arguments as that fragment's initial bundle.
 */
package com.evrozo.mobileiq.view.order.edit;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

public class StockOrderEditNavigatorFragment extends NavigatorFragment implements SecurityInterface {
    public StockOrderEditNavigatorFragment() {
    }

    public static Bundle getBundle(@Nullable MTXBridgeOrderItem orderItem) {
        Bundle bundle = new Bundle();
        // A null order gives an empty bundle, which leaves the edit fragment's JSON and order
        // null; no price key is ever written here, so the price override stays unset.
        if (orderItem != null) {
            Gson gson = new Gson();
            String orderItemJson = gson.toJson(orderItem);
            bundle.putString(StockOrderEditFragment.BundleParameters.orderItemJsonKey, orderItemJson);
        }
        return bundle;
    }

    @Override
    public Bundle getInitialBundle() {
        return getArguments();
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return StockOrderEditFragment.class;
    }
}
