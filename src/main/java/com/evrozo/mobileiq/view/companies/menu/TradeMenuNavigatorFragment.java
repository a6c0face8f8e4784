/*
 * Hosts the trade menu flow as a navigator whose first screen is TradeMenuMainLoginFragment,
 * started with this fragment's own arguments as its bundle.
 */
package com.evrozo.mobileiq.view.companies.menu;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment;

public class TradeMenuNavigatorFragment extends NavigatorFragment {


	@Override
	public Bundle getInitialBundle() {
		return getArguments();
	}

	@Override
	public Class<? extends BaseFragment> getInitialFragment() {
		return TradeMenuMainLoginFragment.class;
	}
}
