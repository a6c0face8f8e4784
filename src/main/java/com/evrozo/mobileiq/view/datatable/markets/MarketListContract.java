/*
 * Declares the view and presenter interfaces for the market list screen. The presenter is bound to
 * the view contract and handles trade checks and warrant lookups; the view performs the navigation
 * and dialogs that follow from them.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;

import java.util.List;

public interface MarketListContract {
	interface MarketListViewContract extends ViewContract {
		void showNotAllowedTransactionDialog();

		void openSymbolDetail(String symbol);

		void navigateToStockOrder(String symbol, String buyPrice);

		void navigateToViopOrder(String symbol, String buyPrice);

		void onAppUpdateCompanyRequired();

		void navigateToLogin();

		void openWarrantsByUnderlying(String symbol, List<String> underlyingWarrantList);
	}

	interface MarketListPresenterContract extends PresenterContract<MarketListViewContract> {
		/**
		 * `side` is passed through as a plain string to check trading for that side of the order.
		 */
		void checkTradeStatus(String symbol, String side);

		SymbolListDataType getListType();

		boolean checkSymbolIsInSelectedPage(String symbol);

		void getUnderlyingWarrants(String symbol, String view);
	}
}
