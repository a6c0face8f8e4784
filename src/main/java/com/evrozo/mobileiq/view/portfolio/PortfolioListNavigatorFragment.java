/*
 * Navigator host for the portfolio list that passes a request symbol type and an action menu
 * through to PortfolioListFragment, its first fragment. Callers pack both values with getBundle.
 * When the navigator starts, getInitialBundle reads them back under the same private keys and
 * rebuilds the fragment's own arguments. Code outside this class cannot see the keys, so arguments
 * built any other way will not be found.
 */
package com.evrozo.mobileiq.view.portfolio;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobileiq.view.security.SecurityInterface;

public class PortfolioListNavigatorFragment extends NavigatorFragment implements SecurityInterface
{
    @Override
    public Bundle getInitialBundle()
    {
        // getArguments() must not be null here. If a key is missing, getSerializable returns null
        // and that null is passed on to the fragment.
        return PortfolioListFragment.getBundle((RequestSymbolType) getArguments().getSerializable(ArgumentKeys.requestTypeKey), (ActionMenu) getArguments().getSerializable(ArgumentKeys.menuKey));
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment()
    {
        return PortfolioListFragment.class;
    }

    public static Bundle getBundle(RequestSymbolType requestSymbolType, ActionMenu actionMenu)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ArgumentKeys.requestTypeKey, requestSymbolType);
        bundle.putSerializable(ArgumentKeys.menuKey, actionMenu);
        return bundle;
    }


    private static class ArgumentKeys
    {
        static final String requestTypeKey = "REQUEST_TYPE_KEY";
        static final String menuKey = "MENU";
    }

}
