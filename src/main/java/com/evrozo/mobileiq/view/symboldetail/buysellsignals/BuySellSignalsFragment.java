/*
 * Hosts a two-page swipeable pager, page 0 showing buy signals and page 1 sell signals, with a tab
 * strip whose titles follow the same position rule. It also holds the market chosen for the signal
 * pages. The pager adapter is built with this fragment, so each page's parent fragment is this
 * one, and the pages reach the market through the listener interface.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.buysell_signal.SignalType;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

public class BuySellSignalsFragment extends BaseFragment implements MarketTypeSelectionListener {

    /**
     * Null until setMarket is called, so getMarket can return null before then.
     */
    public TextValueItem market = null;
    /**
     * Position 0 maps to the buy title and every other position to the sell title, matching
     * createFragment.
     */
    private String getTabTitle(int position) {
        int pageTitleStringId;
        if (position == 0) {
            pageTitleStringId = R.string.buy_signals;
        } else {
            pageTitleStringId = R.string.sell_signals;
        }
        return getString(pageTitleStringId);
    }

    private void bindTab(TabLayout.Tab tab, int position) {
        tab.setText(getTabTitle(position));
    }


    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        ViewPager2 viewPager2 = view.findViewById(R.id.viewPager2);
        viewPager2.setAdapter(new SignalPagerAdapter(this));

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager2, (tab, position) -> bindTab(tab, position));
        // attach links tab selection to the pager and creates one tab per adapter item, calling
        // bindTab for each.
        tabLayoutMediator.attach();
    }

    @Override
    public TextValueItem getMarket() {
        return market;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strBuySellSignals);
    }

    @Override
    public void setMarket(TextValueItem market) {
        this.market = market;
        // market must be non-null here; the title becomes its text, a dash, then the base title,
        // so a market text of "Main" gives "Main - " followed by the strBuySellSignals string.
        setTitle(market.getText() + " - " + getString(R.string.strBuySellSignals));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_sell_signals_pager_fragment;
    }

    private static class SignalPagerAdapter extends FragmentStateAdapter {
        public SignalPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return SignalFragment.newInstance(SignalType.BUY);
            } else {
                return SignalFragment.newInstance(SignalType.SELL);
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages; getTabTitle and createFragment both assume only positions 0 and
            // 1.
            return 2;
        }
    }
}
