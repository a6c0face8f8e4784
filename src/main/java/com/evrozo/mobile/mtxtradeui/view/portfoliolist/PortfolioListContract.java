/*
 * Pairs the view and presenter interfaces of the portfolio list. The presenter is attached to a
 * view, asked for columns, rows and sort options, and sends results back through the view methods.
 * It also keeps the column index the classic list shows, and it reports the page view type the
 * view uses to pick card or classic layout.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListCardView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;

import java.util.List;

public class PortfolioListContract {

    /**
     * Calls the presenter makes into the screen: columns, full rows, or already-built card or
     * classic lists, plus errors, the account number and loader state.
     */
    public interface PortfolioListViewContract extends ViewContract {
        void setPortfolioColumns(Company.Column[] columns);

        void setPortfolioList(List<PortfolioListMultiSection> list);

        void setCardItemList(List<PortfolioListCardView> portfolioListCardViews);

        void setClassicItemList(List<PortfolioListMultiSection> portfolioListMultiSections);

        void presenterError(InteractionException error);

        void setAccountNo(String accountNo);

        void showLoader();

        void hideLoader();
    }

    public interface PortfolioListPresenterContract extends PresenterContract<PortfolioListViewContract> {

        void setColumnKey(String columnKey);

        void getPortfolioList(RequestSymbolType symbolType, String account, CacheType cacheType);

        void getPortfolioListColumns();

        List<ColumnSortListManager.ColumnSortField> getColumnFilterList();

        void setMenu(ActionMenu menu);

        PageViewType getSelectPageViewType();

        /**
         * Takes the chosen sort field together with the view's current card rows and stored
         * classic rows.
         */
        void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField, List<PortfolioListCardView> items, List<PortfolioListMultiSection> classicList);

        /**
         * Read during classic setup; the view writes the index back through
         * savePortfolioColumnIndex when it is destroyed.
         */
        int getPortfolioColumnIndex();

        void savePortfolioColumnIndex(int value);

        /**
         * Passed to the classic adapter together with tablet mode.
         */
        int getShowingColumnCount();
    }
}
