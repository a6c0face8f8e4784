/*
 * Shows a two-row orders menu and opens the matching order list when a row is tapped. Each refresh
 * fills the titles once and builds a MainOrderAdapter over them, with this fragment as the tap
 * listener, plus a linear layout and a divider. A tap on row 0 selects shares and the stock order
 * menu. Any other row selects VIOP and the VIOP menu. Both menus come from the injected
 * TradeMenuManager, and the selection is passed in the bundle of a child MainOrderListFragment.
 */
package com.evrozo.mobileiq.view.tabOrder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.orderList.MainOrderListFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainOrderFragment extends BaseFragment implements MainOrderAdapter.MainOrderAdapterInterface {
    private final ArrayList<String> menuTitles = new ArrayList<>();
    @Inject
    TradeMenuManager tradeMenuManager;

    private void populateMenuTitles() {

        // The isEmpty check stops the titles from being added again on later refreshes. Without
        // it, the list would grow to 4, then 6 rows.
        if (menuTitles != null && menuTitles.isEmpty()) {
            // The order here matters: selectedListener treats position 0 as stock and every other
            // position as VIOP.
            menuTitles.add(getString(R.string.str_my_stock_orders));
            menuTitles.add(getString(R.string.str_my_viop_orders));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_orders_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        hideTitleIcon();
        populateMenuTitles();
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        // Each refresh creates a new adapter, but all of them share the same menuTitles list.
        final MainOrderAdapter adapter = new MainOrderAdapter(menuTitles);
        adapter.setMainOrderAdapterInterface(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable
                (ContextCompat.getDrawable(getContext(),
                        R.drawable.divider));
        rvList.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public String getTitle() {
        return getString(R.string.strTabFollowOrder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void selectedListener(int position) {
        // For example, tapping row 1 gives VIOP and getViopOrderListMenu(), while row 0 gives
        // SHARE and getStockOrderListMenu().
        RequestSymbolType type = position == 0 ? RequestSymbolType.SHARE : RequestSymbolType.VIOP;
        ActionMenu actionMenu = position == 0 ? tradeMenuManager.getStockOrderListMenu() : tradeMenuManager.getViopOrderListMenu();

        startChildActivity(MainOrderListFragment.class, MainOrderListFragment.getBundle(type, actionMenu));
    }
}
