/*
 * Android screen part that shows one order's details as a RecyclerView of label/value rows with an
 * optional summary text above it. The host sets the order with setOrderListRowItem, and when the
 * view holder is created the view attaches itself to the presenter and asks it to build rows from
 * that item. The presenter calls back with addRowColor for rows to tint, then setOrderDetailDesc
 * and setAdapterData. Colors collected in rowColors are handed to the adapter when it is built.
 * Destroying the view detaches the presenter.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.baseadapter.ListBaseAdapter;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailBusinessView<VH extends OrderDetailViewHolder> extends BusinessView<VH> implements
        OrderDetailContract.OrderDetailViewContract {

    /**
     * Off until colorBuySellRow is called; while off, addRowColor records nothing, so no row gets
     * a tint.
     */
    private boolean colorRowsEnabled = false;
    /**
     * Row key to resolved color int, filled by addRowColor and passed to the adapter in
     * setAdapterData; a repeated key keeps the last color.
     */
    private final Map<String, Integer> rowColors = new HashMap<>();
    private final OrderDetailContract.OrderDetailPresenterContract presenter;
    /**
     * Must be set by the host before the view holder is created, because onViewHolderCreated
     * passes it straight to the presenter.
     */
    private OrderListRowItem rowItem;

    /**
     * Hold theme attribute ids from colorBuySellRow; each use resolves them to a color through
     * ViewUtil.getAttributeColor.
     */
    @ColorInt
    private int buyColorAttr, sellColorAttr;


    @Inject
    public OrderDetailBusinessView(VH viewHolder,
                                   OrderDetailContract.OrderDetailPresenterContract presenter) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_view;
    }

    @Override
    public void addRowColor(String key, EnumTransactionSide transactionSide) {

        if (!colorRowsEnabled) {
            return;
        }

        // Buy maps to the buy attribute; every other side, including null, falls to the sell
        // attribute.
        final int color = transactionSide == EnumTransactionSide.Buy ?
                ViewUtil.getAttributeColor(getContext(), buyColorAttr) :
                ViewUtil.getAttributeColor(getContext(), sellColorAttr);

        rowColors.put(key, color);
    }

    /**
     * Must be called before the presenter builds the list, since addRowColor ignores calls made
     * while coloring is off.
     */
    public void colorBuySellRow(@AttrRes int buyColorAttr, @AttrRes int sellColorAttr) {

        colorRowsEnabled = true;
        this.buyColorAttr = buyColorAttr;
        this.sellColorAttr = sellColorAttr;
    }

    @Override
    public void hideOrderDetailDesc() {
        // The description view is looked up by id in the holder and can be absent from the layout,
        // so every use checks for null.
        if (getViewHolder().getTvOrderDetailDesc() != null) {
            getViewHolder().getTvOrderDetailDesc().setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Releases the presenter link made in onViewHolderCreated.
        presenter.detach();
    }

    @Override
    public void setAdapterData(List<String[]> list, NumberFormatHelper numberFormatHelper) {

        // Each call builds a new layout manager and a new adapter, replacing whatever the list
        // showed before.
        getViewHolder().getRvOrderDetail().setHasFixedSize(true);
        getViewHolder().getRvOrderDetail().setLayoutManager(new LinearLayoutManager(getContext()));

        // rowColors already holds its tints at this point, because constructAdapterList calls
        // addRowColor before setAdapterData.
        ListBaseAdapter listBaseAdapter = new ListBaseAdapter(getContext(), R.layout.order_detail_item, rowColors
                , numberFormatHelper);
        getViewHolder().getRvOrderDetail().setAdapter(listBaseAdapter);
        listBaseAdapter.setOnChangeItem(list);

    }

    @Override
    public void setOrderDetailDesc(String desc, EnumTransactionSide transactionSide) {
        if(getViewHolder().getTvOrderDetailDesc()!=null){
            getViewHolder().getTvOrderDetailDesc().setText(desc);
            // Background follows the same Buy-or-other split as addRowColor, using the attributes
            // from colorBuySellRow.
            if(transactionSide == EnumTransactionSide.Buy){
                getViewHolder().getTvOrderDetailDesc().setBackgroundColor(ViewUtil.getAttributeColor(getContext(), buyColorAttr));
            }else{
                getViewHolder().getTvOrderDetailDesc().setBackgroundColor(ViewUtil.getAttributeColor(getContext(), sellColorAttr));
            }
        }
    }


    public void setOrderListRowItem(OrderListRowItem rowItem) {

        this.rowItem = rowItem;

    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // attach comes first so the presenter holds this view when constructAdapterList calls back
        // into it; rowItem must already be set.
        presenter.attach(this);
        presenter.constructAdapterList(rowItem);
    }

}
