/*
 * Navigation host for settings, starting with SettingsFragment and no argument Bundle.
 */
package com.evrozo.mobileiq.view.settings;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;

public class SettingsNavigatorFragment extends NavigatorFragment {

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return SettingsFragment.class;
    }

    @Override
    public Bundle getInitialBundle() {
        // Returning null means SettingsFragment is opened without arguments.
        return null;
    }
}
