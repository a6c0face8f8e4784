/*
 * Builds a tabbed screen for a set of underlyings under one title and an optional type. Callers
 * pack these values into arguments with getOpeningBundle, and onCreate copies them into fields.
 * refreshChildActivityState then reads those fields while filling the FragmentTabHost with a quick
 * buy/sell tab and two MarketListFragment tabs, one in list mode and one in grid mode. The list
 * tab is selected first, and later tab switches are logged through logTabChange.
 */
package com.evrozo.mobileiq.view.warrants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketListFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment;
import com.evrozo.mobileiq.view.main.MainActivity;

import java.util.ArrayList;

public class WarrantsFragment extends BaseFragment {

    private ArrayList<String> underlyings;
    private String title;
    private String type;

    /**
     * Argument keys shared by getOpeningBundle and onCreate. If a key is changed in one place and
     * not the other, the matching field reads as null.
     */
    private class ExtraKeys {
        private static final String underlyingsKey = "UNDERLYINGS";
        private static final String titleKey = "TITLE";
        private static final String typeKey = "TYPE";
    }

    /**
     * The list tab logs the symbol list label and the quick buy/sell tab logs its own label; any
     * other tab id logs the map label.
     */
    private void logTabChange(String tabId) {
        if (tabId.equals("MyPageListTag")) {
            getLogger().log(LogType.INFO, "EKRAN", String.format(title + " - %s ",
                    getString(R.string.mypage_symbol_list)));
        }
        else if (tabId.equals("MarketFastBuySellTag")) {
            getLogger().log(LogType.INFO, "EKRAN", String.format(title + " - %s ",
                    getString(R.string.fastBuySell)));
        }
        else {
            getLogger().log(LogType.INFO, "EKRAN", String.format(title + " - %s ",
                    getString(R.string.str_temp_map)));
        }
    }

    /**
     * Tipsiz, başlık ve underlying listesi ile açılan ekran
     *
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String title, ArrayList<String> underlyings){
        // Passes a null type, so onCreate reads type as null and both market list tabs receive a
        // null type.
        return getOpeningBundle(null, title, underlyings);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        // Only a MainActivity host gets its navigation drawer icon updated; other hosts skip the
        // call.
        if(getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity){
            ((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();
        }

        FragmentTabHost tabHost = view.findViewById(android.R.id.tabhost);
        // The tab host must be set up with the child fragment manager before any addTab call,
        // because each tab's content is a child fragment shown in the tabcontent container.
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);


        tabHost.addTab(tabHost.newTabSpec("MarketFastBuySellTag").setIndicator(createTabIndicator(getString(R.string.fastBuySell))), QuickBuySellFragment.class,
                QuickBuySellFragment.getOpeningBundle(underlyings));

        tabHost.addTab(tabHost.newTabSpec("MyPageListTag").setIndicator(createTabIndicator(getString(R.string.mypage_symbol_list))), MarketListFragment.class,
                MarketListFragment.getOpeningBundle(type, title, true, DataTableView.ViewMode.LIST, underlyings));

        // Uses the same fragment and arguments as the list tab, except for GRID view mode instead
        // of LIST.
        tabHost.addTab(tabHost.newTabSpec("TempMapTag").setIndicator(createTabIndicator(getString(R.string.str_temp_map))), MarketListFragment.class,
                MarketListFragment.getOpeningBundle(type, title, true, DataTableView.ViewMode.GRID, underlyings));
        // Index 1 is the second tab added, the list tab. This call runs before the listener is
        // attached, so the initial selection is not logged.
        tabHost.setCurrentTab(1);

        tabHost.setOnTabChangedListener(this::logTabChange);
        setTabHost(tabHost);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited inflater from this fragment's context during onCreate, before the
        // view-building steps run.
        layoutInflater = LayoutInflater.from(getContext());

        // Without arguments, underlyings, title and type all stay null.
        if (getArguments() != null) {
            underlyings = getArguments().getStringArrayList(ExtraKeys.underlyingsKey);
            title = getArguments().getString(ExtraKeys.titleKey);
            type = getArguments().getString(ExtraKeys.typeKey);
        }
    }

    /**
     * Tip, başlık ve underlying listesi ile açılan ekran
     *
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String type, String title, ArrayList<String> underlyings){
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.titleKey, title);
        bundle.putString(ExtraKeys.typeKey, type);
        bundle.putStringArrayList(ExtraKeys.underlyingsKey, underlyings);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_controller_view;
    }
}
