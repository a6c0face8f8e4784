/*
 * Opens one of three trading screens (order entry, order list or portfolio), picked by a menu
 * value in the arguments, and builds that screen's arguments. getInitialFragment stores the menu
 * in operationMenu and, for the portfolio, fills actionMenus from the selected company's menu
 * tree. getInitialBundle reads both fields, so it must run after getInitialFragment; if it runs
 * first, it sees a null menu and returns null. The exchange id argument selects the share or
 * futures variant and defaults to ISE_Shares when it is absent or empty.
 */
package com.evrozo.mobileiq.view.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.view.notification.enums.MatriksIqOperationMenu;
import com.evrozo.mobileiq.view.orderList.MainOrderListFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListNavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.models.response.notification.OrderSide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MatriksIqOperationNavigatorFragment extends NavigatorFragment implements SecurityInterface {
    @Inject
    TradeMenuManager tradeMenuManager;

    @Inject
    CompanyManager companyManager;

    private MatriksIqOperationMenu operationMenu;
    /**
     * Leaf menus with the PORTFOLIO action, appended by collectActionMenus and searched by
     * exchange id in getInitialBundle. The list is never cleared, so repeated calls to
     * getInitialFragment append the same entries again, and the first match still wins.
     */
    private List<ActionMenu> actionMenus = new ArrayList<>();

    /**
     * Argument keys: getBundle writes them and both initial-lookup methods read them, so a renamed
     * key must change on both sides.
     */
    public class BundleParameters {
        static final String symbolKey = "SYMBOL_VARANT";
        static final String operationMenuKey = "SYMBOL_VARANT_MENU";
        static final String orderSideKey = "SYMBOL_ORDER_SIDE";
        static final String exchangeIdKey = "SYMBOL_EXCHANGE_ID";
    }

    /**
     * The exchange id is stored as a String object, so the getString calls below read it back.
     */
    public static Bundle getBundle(String varianSymbol, String exchangeId, OrderSide orderSide, MatriksIqOperationMenu operationMenu) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.symbolKey, varianSymbol);
        bundle.putSerializable(BundleParameters.exchangeIdKey, exchangeId);
        bundle.putSerializable(BundleParameters.orderSideKey, orderSide);
        bundle.putSerializable(BundleParameters.operationMenuKey, operationMenu);

        return bundle;
    }

    @Override
    public Bundle getInitialBundle() {
        // The same shares default is applied in getInitialFragment, and the two must stay in step
        // so that the chosen class and its bundle match.
        EnumExchangeID exchangeID = EnumExchangeID.ISE_Shares;
        String exchangeIdString = getArguments().getString(BundleParameters.exchangeIdKey);
        if (exchangeIdString != null && !exchangeIdString.isEmpty()) {
            exchangeID = EnumExchangeID.getEnum(exchangeIdString);
        }
        String varianSymbol = getArguments().getString(BundleParameters.symbolKey);

        OrderSide orderSide = (OrderSide) getArguments().getSerializable(BundleParameters.orderSideKey);

        // If EnumExchangeID.getEnum yields null, every branch is skipped and the method returns
        // null.
        if (getArguments() != null && exchangeID != null){
            if (MatriksIqOperationMenu.ORDERPAGE.equals(operationMenu)) {

                if (EnumExchangeID.ISE_Shares.equals(exchangeID)) {
                    // A null side or BUY becomes Buy, and any other side becomes Sell. For
                    // example, SELL maps to Sell and null maps to Buy. Exchanges other than shares
                    // and futures match neither branch and reach the final null.
                    return StockOrderNavigatorFragment.getBundle(varianSymbol, orderSide != null && !orderSide.equals(OrderSide.BUY) ? EnumTransactionSide.Sell : EnumTransactionSide.Buy);
                } else if (EnumExchangeID.ISE_Futures.equals(exchangeID)) {
                    return ViopOrderNavigatorFragment.getBundle(varianSymbol, orderSide != null && !orderSide.equals(OrderSide.BUY) ? EnumTransactionSide.Sell : EnumTransactionSide.Buy);
                }
            } else if (MatriksIqOperationMenu.ORDERLIST.equals(operationMenu)) {
                // Any exchange other than ISE_Shares is treated as futures here, so both the type
                // and the menu take the VIOP side.
                RequestSymbolType type = exchangeID.equals(EnumExchangeID.ISE_Shares) ? RequestSymbolType.SHARE : RequestSymbolType.VIOP;
                ActionMenu menu = exchangeID.equals(EnumExchangeID.ISE_Shares) ? tradeMenuManager.getStockOrderListMenu() : tradeMenuManager.getViopOrderListMenu();
                return MainOrderListFragment.getBundle(type, menu);
            } else if (MatriksIqOperationMenu.PORTFOLIO.equals(operationMenu)) {
                // menu stays null when no collected entry carries this exchange id, and that null
                // is passed on to the portfolio list.
                ActionMenu menu = null;
                for (int i = 0; i < actionMenus.size(); i++) {
                    if (actionMenus.get(i).getExchangeId().equals(exchangeID.getStringValue())) {
                        menu = actionMenus.get(i);
                        break;
                    }
                }
                if(EnumExchangeID.ISE_Shares.equals(exchangeID)){
                    return PortfolioListNavigatorFragment.getBundle(RequestSymbolType.SHARE, menu);
                }else if(EnumExchangeID.ISE_Futures.equals(exchangeID)){
                    return PortfolioListNavigatorFragment.getBundle(RequestSymbolType.VIOP, menu);
                }else {
                    return PortfolioListNavigatorFragment.getBundle(RequestSymbolType.WARRANTS, menu);
                }
            }
        }

        return null;
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        EnumExchangeID exchangeID = EnumExchangeID.ISE_Shares;
        operationMenu = (MatriksIqOperationMenu) getArguments().getSerializable(BundleParameters.operationMenuKey);
        String exchangeIdString = getArguments().getString(BundleParameters.exchangeIdKey);
        if (exchangeIdString != null && !exchangeIdString.isEmpty()) {
            exchangeID = EnumExchangeID.getEnum(exchangeIdString);
        }

        if (MatriksIqOperationMenu.ORDERPAGE.equals(operationMenu)) {

            if (EnumExchangeID.ISE_Shares.equals(exchangeID)) {
                return StockOrderNavigatorFragment.class;
            } else {

                // Any non-share exchange opens the futures order screen here, while
                // getInitialBundle returns null for exchanges outside shares and futures.
                return ViopOrderNavigatorFragment.class;
            }
        } else if (MatriksIqOperationMenu.PORTFOLIO.equals(operationMenu)) {
            // Must run before getInitialBundle, whose portfolio branch searches the list built
            // here.
            collectActionMenus(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.PORTFOLIO);
            return PortfolioListNavigatorFragment.class;
        } else if (MatriksIqOperationMenu.ORDERLIST.equals(operationMenu)) {
            return MainOrderListFragment.class;
        }
        return null;
    }

    /**
     * Walks the menu tree depth first. An item with a submenu is not tested itself but is searched
     * recursively, and a leaf is added when its action matches. The break keeps only the first
     * matching leaf per list, but leaves under sibling submenus are still added. For [A(sub: [P1,
     * P2]), P3] with all three matching, P1 and P3 are added.
     */
    private void collectActionMenus(ActionMenu[] menus, ActionMenu.Action action) {
        for (ActionMenu menu : menus) {
            if (menu.getSubMenu() != null) {
                collectActionMenus(menu.getSubMenu(), action);
            } else {
                if (menu.getAction().equals(action)) {
                    actionMenus.add(menu);
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
