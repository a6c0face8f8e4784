/*
 * Has the same shape as the list navigator, but its first screen is EftRecordsFragment; it also
 * supplies a null initial bundle.
 */
package com.evrozo.mobileiq.view.eft;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.eft.records.EftRecordsFragment;

public class EftNavigatorFragment extends NavigatorFragment {

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return EftRecordsFragment.class;
    }

    @Override
    public Bundle getInitialBundle() {
        return null;
    }
}
