/*
 * Hosts two tabs, price alarms and news alarms, inside a FragmentTabHost, and hands each tab
 * fragment this fragment's own arguments. onCreate reads the opened-from-tab flag and prepares the
 * inflater that the tab labels use. refreshChildActivityState then switches the main activity's
 * drawer icon when the flag is set, hides the title icon and builds the tabs. getOpeningBundle
 * produces the arguments that carry the flag.
 */
package com.evrozo.mobileiq.view.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.main.MainActivity;

public class AlertFragment extends BaseFragment  {

    /**
     * Created in onCreate from the fragment's context; createTabIndicatorView uses it, so tab
     * building depends on onCreate having run.
     */
    private LayoutInflater layoutInflater2;
    /**
     * False unless the arguments carry the flag as true.
     */
    private boolean openedFromTab;
    /**
     * Position 0 gives the price alarm label, 1 gives the news alarm label, and any other position
     * gives null. Views are inflated without a parent so the tab widget supplies their layout.
     */
    private View createTabIndicatorView(int position){

        View tabIndicator;

        switch (position){
            case 0:
                tabIndicator = layoutInflater2.inflate(R.layout.rounded_tab_middle_view, null,false);
                MtxTextView tv =  tabIndicator.findViewById(R.id.tv_tab);
                tv.setText(R.string.str_price_alarm);
                break;
            case 1:
                tabIndicator = layoutInflater2.inflate(R.layout.rounded_tab_middle_view, null,false);
                MtxTextView tv2 =  tabIndicator.findViewById(R.id.tv_tab);
                tv2.setText(R.string.str_new_alarm);
                break;
            default:
                tabIndicator = null;
                break;
        }

        return tabIndicator;
    }

    public static Bundle getOpeningBundle(Boolean isOpenedFromTab) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(BundleParameters.openedFromTabKey, isOpenedFromTab);
            return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_view;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Changes the drawer icon only when an activity is present and the screen was opened from
        // a tab; the cast requires that activity to be MainActivity.
        if (getLifecycleActivity() != null)
        {
            if (openedFromTab) {
                ((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();
            }
        }
        hideTitleIcon();
        FragmentTabHost tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);

        // setup must come before addTab, because it gives the host the child fragment manager and
        // the container id where tab fragments are placed.
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
        // Both tabs receive the same arguments bundle, so anything the caller puts there reaches
        // each tab fragment.
        tabHost.addTab(tabHost.newTabSpec("pricealarms").setIndicator(createTabIndicatorView(0)),
                PriceAlertFragment.class, getArguments());
        tabHost.addTab(tabHost.newTabSpec("newalarms").setIndicator(createTabIndicatorView(1)),
                NewsAlertFragment.class, getArguments());

        setTabHost(tabHost);
    }

    @Override
    public String getTitle() {
        return getString(R.string.strAlarms);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(BundleParameters.openedFromTabKey)) {
                openedFromTab = getArguments().getBoolean(BundleParameters.openedFromTabKey);
            }
        }
        layoutInflater2 = LayoutInflater.from(getContext());
    }

    public static class BundleParameters {
        static final String openedFromTabKey = "OpenedFromTab";
    }
}
