/*
 * Pairs the trade menu presenter and view interfaces: the view hands the presenter menu entries,
 * and the presenter sends back the list to show.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import java.util.List;

public class TradeMenuContract {

    public interface Presenter extends PresenterContract<View> {

        /**
         * Returns nothing; the result arrives through View.setMenuList.
         */
        void getMenuList();

        void setMenu(ActionMenu[] menus);

        TradeMenuManager getTradeMenuManager();

    }

    public interface View extends ViewContract {
        void setMenuList(List<ActionMenu> list);
    }
}
