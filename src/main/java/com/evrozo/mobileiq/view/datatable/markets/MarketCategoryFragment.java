/*
 * Shows the market category browser through an injected business view. `refreshChildActivityState`
 * gives the business view a fixed one-entry category list, registers this fragment as its
 * listener, and attaches its loader and container. The business view then calls back into this
 * fragment. `setMarketCategoryData` opens the analysis tabs or the symbol tabs for a chosen
 * category, `onSubCategoryClicked` swaps the drawer icon for a back button, and
 * `onMainCategoryReopened` restores the drawer icon.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.models.MarketCategoryType;
import com.belmenex.marketcategory.view.MarketCategoryBusinessView;
import com.belmenex.marketcategory.view.interfaces.MarketCategoryListener;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketCategoryFragment extends BaseFragment implements MarketCategoryListener {
	/**
	 * Filled by `MarketCategoryFragment_MembersInjector`, which assigns these fields directly, so
	 * they must stay non-private.
	 */
	@Inject
	MarketCategoryBusinessView<MarketCategoryViewHolder> businessView;
	@Inject
	SelectedLanguageProperty selectedLanguageProperty;
	
	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);
		// The `instanceof` test alone already excludes null.
		if (getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity) {
			((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();
		}
		
		// gonderilmek istenen kategoriler
		hideTitleIcon();
		// A single analysis category with two titles; `setMarketCategoryData` later asks it for
		// the title in the selected language.
		List<MarketCategory> marketCategories = new ArrayList<>();
		marketCategories.add(new MarketCategory("TopGainers/TopLosers/TradingVolume", "Yükselenler/Düşenler/Hacimliler", MarketCategoryType.ANALYSIS));
		// The listener, first list and loader are set before `onViewCreated`, so they are in place
		// when the business view builds its content.
		businessView.setMarketCategoryListener(this);
		businessView.setFirstList(marketCategories);
		businessView.setMtxLoaderView((MtxLoaderView) rootView.findViewById(R.id.loaderView));
		businessView.onViewCreated((ViewGroup) rootView.findViewById(R.id.rlViewContainer));
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_container_with_loader;
	}
	
	@Override
	public String getTitle() {
		return getString(R.string.strTabTwo);
	}
	
	@Override
	public boolean onBackPressed() {
		// Returns the negation of whatever the business view reports.
		return !businessView.setOnBackPressed();
	}
	
	@Override
	public void onDestroyView() {
		// The business view is released before the base class tears the view down.
		businessView.onViewDestroyed();
		super.onDestroyView();
	}
	
	@Override
	public void onMainCategoryReopened() {
		if (getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity) {
			((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();
		}
	}
	
	@Override
	public void onSubCategoryClicked(MarketCategory subCategory) {
		if (getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity) {
			((MainActivity) getLifecycleActivity()).setNavigationIcon(false, getString(R.string.back),
					R.drawable.nav_back, new MtxOnClickListener() {
						@Override
						public void onSingleClick(View v) {
							// The back button goes through the same path as the hardware back key.
							MarketCategoryFragment.this.onBackPressed();
						}
					});
		}
	}
	
	@Override
	public void setExecption(String msg) {
		Toast.makeText(getLifecycleActivity(), msg, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void setMarketCategoryData(MarketCategory marketCategory) {
		// Uses the upper-cased selected language code, or `TR` when no language is set.
		String categoryName = marketCategory.getTitle(selectedLanguageProperty.getValue() != null ? selectedLanguageProperty.getValue().getValue().toUpperCase() : "TR");
		Bundle bundle = new Bundle();
		// `ANALYSIS` opens the BIST raising/falling/volume tabs. `DEFAULT` fills `bundle` with the
		// symbols and name; the symbol list must be an `ArrayList` at runtime, or the cast throws.
		switch (marketCategory.getMarketCategoryType()) {
			case ANALYSIS:
				startChildActivity(MarketAnalysisControlFragment.class, MarketAnalysisControlFragment.getBundle(categoryName, MarketAnalysisControlFragment.RAISING_FALLING_VOLUME_BIST));
				break;
			
			case DEFAULT:
				bundle.putStringArrayList(MarketControlFragment.BundleParameters.MARKET_SYMBOL_LIST, (ArrayList<String>) marketCategory.getSymbolList());
				bundle.putString(MarketControlFragment.BundleParameters.MARKET_CATEGORY_NAME, categoryName);
				startChildActivity(MarketControlFragment.class, bundle);
				break;
		}
	}
}
