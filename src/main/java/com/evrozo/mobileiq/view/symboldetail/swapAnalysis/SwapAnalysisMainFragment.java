/*
 * Two-tab container for swap analysis, with one tab for the stock and one for the company. Both
 * tabs receive the fragment's arguments bundle unchanged. The tabs are built in
 * refreshChildActivityState once the layout exists, and getOpeningBundle builds the arguments that
 * callers pass in.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.models.TabModel;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.SymbolSwapAnalysisFragment;

import java.util.ArrayList;

public class SwapAnalysisMainFragment extends BaseFragment {

    private FragmentTabHost tabHost;

    @Override
    protected int getLayoutId() {
        return R.layout.swap_analysis_main;
    }

    /**
     * tabHost must be assigned before setupTabs. The host goes to setTabHost only after its tabs
     * exist.
     */
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
        setupTabs(getArguments());
        setTabHost(tabHost);
    }

    private void setupTabs(Bundle bundle) {
        // setup must run before any addTab. Tab content goes into android.R.id.tabcontent and is
        // managed by the child fragment manager, so the tab fragments are children of this
        // fragment.
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);

        ArrayList<TabModel> tabModels = createTabModels(bundle);
        for (int i = 0; i < tabModels.size(); i++) {
            TabModel tabModel = tabModels.get(i);
            // Tab tags are the list positions as strings: "0" for the stock tab and "1" for the
            // company tab.
            tabHost.addTab(tabHost.newTabSpec(i + "").setIndicator(createTabIndicator(tabModel.getTitle())), tabModel.getTabClass(), tabModel.getBundle());
        }
    }

    private ArrayList<TabModel> createTabModels(Bundle bundle) {
        ArrayList<TabModel> models = new ArrayList<>();
        // Both tabs share the same bundle instance, so a SYMBOL entry reaches each of them.
        models.add(new TabModel(SymbolSwapAnalysisFragment.class, getString(R.string.swap_analysis_stock), bundle));
        models.add(new TabModel(CompanySwapAnalysisFragment.class, getString(R.string.swap_analysis_company), bundle));
        return models;
    }

    public static Bundle getOpeningBundle(@Nullable String symbol) {
        Bundle bundle = new Bundle();
        // A null symbol leaves the bundle empty, with no SYMBOL key rather than a null value.
        if (symbol != null) {
            bundle.putString("SYMBOL", symbol);
        }
        return bundle;
    }
}
