/*
 * Navigation wrapper that hosts OrderCancelFragment as its only screen and passes its own
 * arguments to it unchanged, so the key written by getBundle is the key the child reads.
 */
package com.evrozo.mobileiq.view.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;

public class OrderCancelNavigatorFragment extends NavigatorFragment implements SecurityInterface {

    public static Bundle getBundle(@Nullable String selectedOrderRowItem) {
        Bundle bundle = new Bundle();
        // A null item leaves the key out, and the child then has no order row to cancel.
        if (selectedOrderRowItem != null) {
            bundle.putString(OrderCancelFragment.BundleParameters.ORDER_LIST_ROW_ITEM, selectedOrderRowItem);
        }

        return bundle;
    }

    @Override
    public Bundle getInitialBundle() {
        return getArguments();
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return OrderCancelFragment.class;
    }

}
