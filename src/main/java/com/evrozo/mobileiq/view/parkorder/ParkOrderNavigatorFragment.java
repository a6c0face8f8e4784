/*
 * Navigation host for the park-order screens. It opens ParkOrderListFragment first and passes its
 * own arguments on as that fragment's initial bundle, so callers should build those arguments with
 * getBundle, which stores the ActionMenu as a serializable under the MENU key.
 */
package com.evrozo.mobileiq.view.parkorder;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobileiq.view.security.SecurityInterface;

public class ParkOrderNavigatorFragment extends NavigatorFragment implements SecurityInterface {

    public static Bundle getBundle(ActionMenu menu) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleKeys.MENU, menu);
        return bundle;
    }

    @Override
    public Bundle getInitialBundle() {
        return getArguments();
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return ParkOrderListFragment.class;
    }

    private static class BundleKeys {
        private static final String MENU = "MENU";
    }
}
