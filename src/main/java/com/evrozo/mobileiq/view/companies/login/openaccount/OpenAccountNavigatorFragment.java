/*
 * Hosts the open-account flow. It starts with OpenAccountFragment and passes its own arguments
 * through unchanged as that fragment's opening bundle.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;

public class OpenAccountNavigatorFragment extends NavigatorFragment {

    @Override
    public Bundle getInitialBundle() {
        return getArguments();
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return OpenAccountFragment.class;
    }

}
