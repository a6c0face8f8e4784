/*
 * Builds a two-tab screen: the news list first and the economic calendar second.
 * refreshChildActivityState sets the drawer icon when the host is MainActivity, hides the title
 * icon, then finds the FragmentTabHost and fills it. setupTabs attaches the host to the child
 * fragment manager, adds one tab per TabModel and hands the host to the base class.
 */
package com.evrozo.mobileiq.view.news;

import android.view.View;

import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.models.TabModel;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.news.economic.EconomicCalendarFragment;

import java.util.ArrayList;

public class NewsMainFragment extends BaseFragment{

	private FragmentTabHost tabHost;


	/**
	 * List order is tab order. Neither tab gets an opening bundle.
	 */
	private ArrayList<TabModel> createTabModels(){
		ArrayList<TabModel> tabList = new ArrayList<>();
		tabList.add(new TabModel(NewsFragment.class, getString(R.string.news_news), null));
		tabList.add(new TabModel(EconomicCalendarFragment.class, getString(R.string.news_economic_calendar), null));
		return tabList;
	}

	private void setupTabs() {
		// Attaches the host to the child fragment manager and the tabcontent container before any
		// tab is added.
		tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
		ArrayList<TabModel> tabList = createTabModels();
		for (int i = 0; i < tabList.size(); i++) {
			TabModel tabModel = tabList.get(i);
			// Each tab's tag is its list index as a string, so news is "0" and the calendar is
			// "1".
			tabHost.addTab(
					tabHost.newTabSpec("" + i)
							.setIndicator(createTabIndicator(tabModel.getTitle(), TabType.NORMAL)),
					tabModel.getTabClass(),
					tabModel.getBundle()
			);
		}

		setTabHost(tabHost);
	}

	@Override
	public String getTitle() {
		return getString(R.string.strTabThree);
	}


	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);

		// The drawer icon is set only when this fragment is hosted by MainActivity.
		if(getLifecycleActivity()!=null && getLifecycleActivity() instanceof MainActivity){
			((MainActivity)getLifecycleActivity()).setNavigationDrawerIcon();
		}

		hideTitleIcon();
		// Must be looked up before setupTabs, which dereferences tabHost.
		tabHost = rootView.findViewById(android.R.id.tabhost);
		setupTabs();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.news_main_fragment;
	}

}
