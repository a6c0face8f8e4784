/*
 * Hosts a three-tab screen of raising, falling and volume lists for one market category.
 * `getBundle` stores the category name and a sub-type constant, and `onCreate` reads them back.
 * `refreshChildActivityState` then uses the sub-type to fill the tabs. For BIST the tabs open
 * `RaisingFallingVolumeFragment`; for options and futures they open `FutureOptionRFVFragment` with
 * the category name. `createTabView` builds each tab's rounded start, middle or end indicator from
 * the inflater created in `onCreate`, so `onCreate` must run before the tabs are built.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment;
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.FutureOptionRFVFragment;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

public class MarketAnalysisControlFragment extends BaseFragment {
	/**
	 * These three values are the accepted sub-types stored under the private
	 * `RAISING_FALLING_VOLUME` key. `MARKET_CATEGORY_NAME` is the key for the title.
	 */
	public static final String RAISING_FALLING_VOLUME_BIST = "RAISING_FALLING_VOLUME_BIST";
	public static final String RAISING_FALLING_VOLUME_OPTION = "RAISING_FALLING_VOLUME_OPTION";
	public static final String RAISING_FALLING_VOLUME_FUTURE = "RAISING_FALLING_VOLUME_FUTURE";
	public static final String MARKET_CATEGORY_NAME = "MARKET_CATEGORY_NAME";
	private static final String RAISING_FALLING_VOLUME = "RAISING_FALLING_VOLUME";
	
	private String categoryName;
	private String raisingFallingVolumeType;
	/**
	 * Set in `onCreate` and read only by `createTabView`.
	 */
	private LayoutInflater layoutInflater;
	
	
	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);
		// `setup` has to run before any `addTab` call, because it wires the tab host to the child
		// fragment manager and the content container.
		FragmentTabHost tabHost = rootView.findViewById(android.R.id.tabhost);
		tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
		// `raisingFallingVolumeType` must hold one of the three public constants. A switch on a
		// null `String` throws `NullPointerException`, and an unknown value adds no tabs.
		switch (raisingFallingVolumeType) {
			case RAISING_FALLING_VOLUME_BIST:
				// The BIST tabs pass null where the option and future tabs pass `categoryName`.
				tabHost.addTab(tabHost.newTabSpec("MarketListRaising")
								.setIndicator(createTabView(0))
						, RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(null,RaisingFallingVolume.SHARE_RAISING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListFalling")
								.setIndicator(createTabView(1)),
						RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(null,RaisingFallingVolume.SHARE_FALLING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListVolume")
								.setIndicator(createTabView(2)),
						RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(null,RaisingFallingVolume.SHARE_VOLUME));
				break;
			case RAISING_FALLING_VOLUME_OPTION:
				tabHost.addTab(tabHost.newTabSpec("MarketListRaising")
								.setIndicator(createTabView(0))
						, FutureOptionRFVFragment.class, FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.OPTION_RAISING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListFalling")
								.setIndicator(createTabView(1)),
						FutureOptionRFVFragment.class,
						FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.OPTION_FALLING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListVolume")
								.setIndicator(createTabView(2)),
						FutureOptionRFVFragment.class,
						FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.OPTION_VOLUME));
				break;
			case RAISING_FALLING_VOLUME_FUTURE:
				tabHost.addTab(tabHost.newTabSpec("MarketListRaising")
								.setIndicator(createTabView(0))
						, FutureOptionRFVFragment.class,
						FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.FUTURE_RAISING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListFalling")
								.setIndicator(createTabView(1)),
						FutureOptionRFVFragment.class,
						FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.FUTURE_FALLING));
				
				tabHost.addTab(tabHost.newTabSpec("MarketListVolume")
								.setIndicator(createTabView(2)),
						FutureOptionRFVFragment.class,
						FutureOptionRFVFragment.Companion.getOpeningBundle(
								categoryName, RaisingFallingVolume.FUTURE_VOLUME));
				break;
		}
		// The host is handed over only after all three tabs exist.
		setTabHost(tabHost);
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
			categoryName = getArguments().getString(MARKET_CATEGORY_NAME);
			raisingFallingVolumeType = getArguments().getString(RAISING_FALLING_VOLUME);
		}
	}
	
	/**
	 * Builds the arguments that `onCreate` reads. `type` becomes the title and `subType` selects
	 * the tab set; `MarketCategoryFragment` passes `RAISING_FALLING_VOLUME_BIST` here.
	 */
	public static Bundle getBundle(String type, String subType) {
		Bundle bundle = new Bundle();
		bundle.putString(MARKET_CATEGORY_NAME, type);
		bundle.putString(RAISING_FALLING_VOLUME, subType);
		return bundle;
	}
	
	/**
	 * Indices 0, 1 and 2 pick the start, middle and end rounded layouts with their labels; any
	 * other index returns null. Each view is inflated with no parent, so the tab host attaches it.
	 */
	private View createTabView(int type) {
		switch (type) {
			case 0: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_start_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.raising_falling_raising);
				return inflatedView;
			}
			
			case 1: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_middle_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.raising_falling_falling);
				return inflatedView;
			}
			
			case 2: {
				View inflatedView = layoutInflater.inflate(R.layout.rounded_tab_end_view, null, false);
				MtxTextView mtxTextView = inflatedView.findViewById(R.id.tv_tab);
				mtxTextView.setText(R.string.raising_falling_volume);
				return inflatedView;
			}
		}
		
		return null;
	}
	
}
