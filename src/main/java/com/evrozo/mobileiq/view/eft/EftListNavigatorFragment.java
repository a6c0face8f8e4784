/*
 * Navigator fragment that names EftListFragment as its first screen and supplies no initial
 * arguments for it.
 */
package com.evrozo.mobileiq.view.eft;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.eft.list.EftListFragment;

public class EftListNavigatorFragment extends NavigatorFragment {

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return EftListFragment.class;
    }

    @Override
    public Bundle getInitialBundle() {
        return null;
    }
}
