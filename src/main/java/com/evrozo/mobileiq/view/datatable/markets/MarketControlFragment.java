/*
 * Hosts three tabs for one market category, all built from the same symbol list: quick buy/sell, a
 * symbol list, and a grid temperature map. `onCreate` reads the category name and the symbols from
 * the arguments that `MarketCategoryFragment` fills through `BundleParameters`.
 * `refreshChildActivityState` then adds the tabs, selects the list tab and logs later tab switches
 * through `logTabScreen`. `createTabView` uses the inflater created in `onCreate`.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment;

import java.util.ArrayList;

public class MarketControlFragment extends BaseFragment {
	/**
	 * Starts empty but is replaced by the argument list in `onCreate`. `getStringArrayList`
	 * returns null when the key is absent.
	 */
	private ArrayList<String> symbolList = new ArrayList<>();
	private String categoryName;
	private LayoutInflater layoutInflater;
	
	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);
		FragmentTabHost tabHost = rootView.findViewById(android.R.id.tabhost);
		tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
		tabHost.addTab(tabHost.newTabSpec("MarketFastBuySellTag")
						.setIndicator(createTabView(0))
				, QuickBuySellFragment.class,
				QuickBuySellFragment.getOpeningBundle(symbolList));
		
		// The list tab and the temperature-map tab both use `MarketListFragment` and differ only
		// in view mode, `LIST` versus `GRID`.
		tabHost.addTab(tabHost.newTabSpec("MarketListTag")
						.setIndicator(createTabView(1)),
				MarketListFragment.class, MarketListFragment.getOpeningBundle("", "",
						false, DataTableView.ViewMode.LIST, symbolList));
		
		tabHost.addTab(tabHost.newTabSpec("MarketTempMapTag")
						.setIndicator(createTabView(2)),
				MarketListFragment.class, MarketListFragment.getOpeningBundle("", "",
						false, DataTableView.ViewMode.GRID, symbolList));
		
		// Index 1 is the second tab added, the symbol list, which opens by default.
		tabHost.setCurrentTab(1);

		// The listener is registered after `setCurrentTab`, so the default selection is not
		// logged; only later user switches are.
		tabHost.setOnTabChangedListener(this::logTabScreen);

		setTabHost(tabHost);
	}
	
	/**
	 * The cases must match the tab tags used in `addTab`, and unknown tags are ignored. For
	 * `MarketTempMapTag` the logged text is the category name, ` - `, the temperature-map label,
	 * and a trailing space.
	 */
	private void logTabScreen(String tab) {
		switch (tab) {
			case "MarketListTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("%s - %s ", categoryName, getString(R.string.str_list)));
				break;
			
			case "MarketTempMapTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("%s - %s ", categoryName, getString(R.string.str_temp_map)));
				break;
			case "MarketFastBuySellTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("%s - %s ", categoryName, getString(R.string.fastBuySell)));
				break;
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_markets_controller_view;
	}
	
	@Override
	public String getTitle() {
		return categoryName;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutInflater = LayoutInflater.from(getContext());
		if (getArguments() != null) {
			categoryName = getArguments().getString(BundleParameters.MARKET_CATEGORY_NAME);
			symbolList = getArguments().getStringArrayList(BundleParameters.MARKET_SYMBOL_LIST);
		}
	}
	
	/**
	 * Indices 0 to 2 follow the tab order. Any other index returns null.
	 */
	private View createTabView(int type) {
		switch (type) {
			case 0: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_start_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.fastBuySell);
				return inflatedView;
			}
			
			case 1: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_middle_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.str_symbol_list);
				return inflatedView;
			}
			
			case 2: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_end_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.str_temp_map);
				return inflatedView;
			}
		}
		
		return null;
	}
	
	/**
	 * Argument keys shared with `MarketCategoryFragment`, which builds the bundle that `onCreate`
	 * reads.
	 */
	public class BundleParameters {
		public static final String MARKET_CATEGORY_NAME = "MARKET_CATEGORY_NAME";
		public static final String MARKET_SYMBOL_LIST = "MARKET_SYMBOL_LIST";
	}
}
