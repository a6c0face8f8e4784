/*
 * Fragment that hosts the empty-portfolio business view for one menu entry. onCreate reads the
 * ActionMenu from the arguments that getBundle builds. refreshChildActivityState then gives the
 * view its loader, the exchange derived from that menu and its container, and getTitle names the
 * screen from the same menu. A change of account asks the view to refresh.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class EmptyPortfolioFragment extends BaseFragment implements HasAccountView
{
    @Inject
    AppEmptyPortfolioView emptyPortfolioBusinessView;
    @Inject
    TradeMenuManager tradeMenuManager;

    private ActionMenu menu;

    /**
     * Stores the menu as a Serializable under MENU_KEY, the same key that onCreate reads back.
     */
    public static Bundle getBundle(ActionMenu menu)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ArgumentKeys.MENU_KEY, menu);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view)
    {
        super.refreshChildActivityState(view);

        // The loader and exchange are set before onViewCreated so that they are in place when the
        // view starts up. The menu must already have been read in onCreate.
        MtxLoaderView mtxLoaderView = (MtxLoaderView) view.findViewById(R.id.loaderView);
        emptyPortfolioBusinessView.setMtxLoaderView(mtxLoaderView);
        // Only an exact match with the shares exchange string selects ISE_Shares. Every other id,
        // including an unknown one, falls through to ISE_Futures.
        emptyPortfolioBusinessView.setExchangeId(menu.getExchangeId().equals(EnumExchangeID.ISE_Shares.getStringValue()) ?
                EnumExchangeID.ISE_Shares :
                EnumExchangeID.ISE_Futures);
        emptyPortfolioBusinessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
    }

    @Override
    public String getTitle()
    {
        return tradeMenuManager.getMenuTitleByLanguage(menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments, menu stays null.
        if (getArguments() != null)
        {
            menu = (ActionMenu) (getArguments().getSerializable(ArgumentKeys.MENU_KEY));
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.empty_portfolio_container_view;
    }

    private static class ArgumentKeys
    {
        final static String MENU_KEY = "MENU";
    }

    @Override
    public void onCurrentAccountChanged(String customerNumber)
    {
        emptyPortfolioBusinessView.refresh();
    }
}
