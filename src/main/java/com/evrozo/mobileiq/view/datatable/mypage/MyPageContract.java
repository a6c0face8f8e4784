/*
 * Declares the two sides of a view–presenter pair for a watchlist page. The view interface
 * receives lists, errors, tips and navigation requests. The presenter interface takes user actions
 * such as saving, trimming or switching watchlists and checking trade and tip status. Each extends
 * a framework base contract, and the presenter contract is typed to the view contract it drives.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.SelectedColumn;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.tips.TipProvider;
import com.evrozo.mobileiq.view.tips.TipsManager;

import java.util.ArrayList;
import java.util.List;

public interface MyPageContract {

	interface MyPageViewContract extends ViewContract {

		void setWatchList(ArrayList<DataTableListItem> dataTableListItems);

		void showError(InteractionException interactionException);

		void setWatchLists(List<Watchlist> watchLists);

		void setSelectedWatchList(Watchlist selectedWatchList);

		void onAppUpdateCompanyRequired();

		void navigateToLogin();

		void navigateToStockOrder(String symbolCode, String side);

		void navigateToViopOrder(String symbolCode, String side);

		void showNotAllowedTransactionDialog(boolean isCurrentlyEnabled);

		void showTips(TipsManager tipsManager);

	}

	/**
	 * The generic argument ties the presenter to this page's view type, so the view methods above
	 * can be called on it without a cast.
	 */
	interface MyPagePresenterContract extends PresenterContract<MyPageViewContract> {

		SymbolListDataType getListType();

		void updateWatchList(String watchListName, ArrayList<String> symbolList);

		void getWatchListNames();

		void saveSelectedColumn(ArrayList<SelectedColumn> selectedColumns);

		/**
		 * Unlike most presenter methods here, which return void and report back through view
		 * callbacks, this one and getListType answer the caller directly.
		 */
		boolean isPageListUnchanged();

		void removeSymbolFromMyPage(String symbolCode);

		void checkSelectedWatchList();

		void changeSelectedWatchList(Watchlist selectedWatchList);

		void checkTradeStatus(String symbolCode, String side);

		void checkTipStatus(TipProvider tipProvider);

	}

}
