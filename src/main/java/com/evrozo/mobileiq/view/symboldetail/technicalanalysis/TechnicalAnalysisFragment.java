/*
 * Hosts three swipeable technical-analysis pages under a tab strip and keeps the symbol they
 * share. On each view-state refresh, a fresh pager adapter supplies the pages by position, and a
 * tab mediator labels each tab through getTabTitle using the same positions, so the two switches
 * must stay in step. The adapter is built on this fragment, so the pages live in its child
 * fragment manager and see it as their parent. That is how they reach setSymbol and getSymbol.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart.CommentsAndChartFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryFragment;

public class TechnicalAnalysisFragment extends BaseFragment implements SymbolSelectionListener {

    /**
     * Stays null until setSymbol is first called, so readers must handle null.
     */
    public TextValueItem symbol = null;

    @Override
    protected int getLayoutId() {
        return R.layout.technical_analysis_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager2);
        TechnicalAnalysisPagerAdapter adapter = new TechnicalAnalysisPagerAdapter(this);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        new TabLayoutMediator(tabLayout, viewPager,
                this::setTabTitle).attach();
    }

    /**
     * Positions 0 to 2 mirror the page order in createFragment; any other position yields an empty
     * title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return getString(R.string.strStockInfoAndTechnicalCommentary);
            case 1:
                return getString(R.string.strIndicators);
            case 2:
                return getString(R.string.strIndicatorCommentsAndChart);
            default:
                return "";
        }
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(getTabTitle(position));
    }

    @Override
    public TextValueItem getSymbol() {
        return symbol;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strTechnicalAnalysis);
    }

    /**
     * The symbol must be non-null because its value is read at once; for a value of X the title
     * becomes "X - " followed by the technical analysis label.
     */
    @Override
    public void setSymbol(TextValueItem symbol) {
        this.symbol = symbol;
        setTitle(symbol.getValue() + " - " + getString(R.string.strTechnicalAnalysis));
    }

    private static class TechnicalAnalysisPagerAdapter extends FragmentStateAdapter {


        public TechnicalAnalysisPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new StockInfoAndCommentaryFragment();

                case 1:
                    return new IndicatorsFragment();

                // Position 2, and any position past it, yields the comments-and-chart page;
                // getItemCount keeps positions within 0 to 2.
                default:
                    return new CommentsAndChartFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }

    }
}
