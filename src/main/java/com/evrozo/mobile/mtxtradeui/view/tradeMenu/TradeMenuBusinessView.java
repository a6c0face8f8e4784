/*
 * Shows a trade menu as a list or a grid and wires it to a presenter. Callers set the menu, the
 * display options and the click listener first. When the view holder is created, the presenter is
 * attached and one adapter is built for the chosen mode. Each resume asks the presenter to load
 * the menu, and the presenter answers through setMenuList; clicks pass through to the
 * MenuClickListener.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.companylist.adapter.ItemOffsetDecoration;

import java.util.List;

import javax.inject.Inject;

public class TradeMenuBusinessView<VH extends TradeMenuViewHolder> extends BusinessView<VH> implements TradeMenuContract.View, BaseTradeMenuRecyclerViewAdapter.ItemClickListener {

    private final TradeMenuContract.Presenter presenter;
    /**
     * Must be set before onViewHolderCreated, as must the divider, span count, space size and
     * tint, because they are read only there.
     */
    private WarrantListType recyclerViewType = WarrantListType.LIST;
    private MenuClickListener menuClickListener;
    private DividerItemDecoration dividerDecoration;
    private TradeMenuRecyclerViewAdapter listAdapter;
    private TradeMenuRecyclerGridViewAdapter gridAdapter;
    private int gridSpanCount = 3;
    /**
     * A dimension resource id by default, handed unchanged to ItemOffsetDecoration in grid mode.
     */
    private int spaceSize = R.dimen.item_offset;
    /**
     * Passed to the grid adapter as its tint attribute; the list adapter never tints.
     */
    private Integer iconTintColor;


    @Inject
    public TradeMenuBusinessView(VH viewHolder, TradeMenuContract.Presenter presenter) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_menu_view;
    }

    @Override
    public void onMenuClicked(ActionMenu menu) {
        // setMenuClickListener must have been called before any click.
        menuClickListener.onMenuClicked(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume runs the presenter's filter, including the login check, against
        // the current state.
        presenter.getMenuList();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        presenter.detach();
    }

    public void setDividerItemDecoration(DividerItemDecoration decoration) {
        this.dividerDecoration = decoration;
    }

    public void setGridViewSpanCount(int count) {
        this.gridSpanCount = count;
    }

    public void setIconTintColor(Integer tintColor) {
        this.iconTintColor = tintColor;
    }

    public void setMenu(ActionMenu menu) {
        // Only the entry's sub menu items are listed.
        presenter.setMenu(menu.getSubMenu());
    }

    public void setMenu(ActionMenu[] menus) {
        presenter.setMenu(menus);
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void setMenuList(List<ActionMenu> menuList) {
        // Only the adapter for the mode in effect at onViewHolderCreated exists, so the mode must
        // not change afterwards.
        if (recyclerViewType == WarrantListType.LIST)
            listAdapter.setData(menuList);
        else
            gridAdapter.setData(menuList);
    }

    public void setRecyclerViewType(WarrantListType type) {
        this.recyclerViewType = type;
    }

    public void setSpaceSize(int size) {
        this.spaceSize = size;
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {

        // Attached before the adapters are built, since the presenter sends its results back to
        // this view.
        presenter.attach(this);
        if (recyclerViewType == WarrantListType.LIST) {
            // The divider is optional and applies only in list mode.
            if (dividerDecoration != null)
                getViewHolder().getTradeMenuRecyclerView().addItemDecoration(dividerDecoration);
            getViewHolder().getTradeMenuRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            listAdapter = new TradeMenuRecyclerViewAdapter(getContext(), this, presenter.getTradeMenuManager());
            getViewHolder().getTradeMenuRecyclerView().setAdapter(listAdapter);
        } else {
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), spaceSize);
            getViewHolder().getTradeMenuRecyclerView().addItemDecoration(itemDecoration);
            getViewHolder().getTradeMenuRecyclerView().setHasFixedSize(true);
            // Grid mode uses the spacing decoration and gridSpanCount columns, 3 by default.
            getViewHolder().getTradeMenuRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), gridSpanCount));
            gridAdapter = new TradeMenuRecyclerGridViewAdapter(getContext(), this, presenter.getTradeMenuManager(), iconTintColor);
            getViewHolder().getTradeMenuRecyclerView().setAdapter(gridAdapter);
        }
    }
}
