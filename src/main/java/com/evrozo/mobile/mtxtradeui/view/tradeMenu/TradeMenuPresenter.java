/*
 * Holds the menu entries set by the view and, when asked, filters them into the list the view
 * shows. Entries without an action are dropped, and entries that need a login appear only while
 * the user is ready to trade.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TradeMenuPresenter extends BasePresenter<TradeMenuContract.View> implements TradeMenuContract.Presenter {

    private final UserManager userManager;
    /**
     * Null until setMenu runs; getMenuList does nothing while it is null.
     */
    private ActionMenu[] menus;
    private final TradeMenuManager tradeMenuManager;

    @Inject
    public TradeMenuPresenter(UserManager userManager, TradeMenuManager tradeMenuManager){
        this.userManager = userManager;
        this.tradeMenuManager = tradeMenuManager;
    }
    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public void setMenu(ActionMenu[] menus) {
        this.menus = menus;
    }


    @Override
    public void getMenuList() {
        // The filter runs on each call, so the login check reflects the user's state at that
        // moment.
        if(menus !=null) {
            List<ActionMenu> actionMenuList = new ArrayList<>();
            for (ActionMenu menu:
                 menus) {
                if(menu.getAction()!=null){
                    if(menu.isAfterLogin()){
                        // menus that need a login are only shown once trading is ready
                        if(userManager.isReadyForTrade()){
                            actionMenuList.add(menu);
                        }
                    } else {
                        actionMenuList.add(menu);
                    }

                }
            }
            // Needs an attached view; an empty list is still sent when every entry is filtered
            // out.
            getView().setMenuList(actionMenuList);
        }
    }

    @Override
    public TradeMenuManager getTradeMenuManager() {
        return tradeMenuManager;
    }


}
