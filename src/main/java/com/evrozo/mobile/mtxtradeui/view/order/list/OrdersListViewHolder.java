/*
 * Finds and keeps the four widgets of the order list layout: the header row, the recycler view,
 * the account number text and its container. The view reads them through the getters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class OrdersListViewHolder extends BusinessViewHolder
{
    @Inject
    public OrdersListViewHolder() {}

    private LinearLayout columnTitlePart;
    private RecyclerView orderListRecyclerView;
    private MtxTextView tvAccountNo;
    private LinearLayout accountNoPart;


    /**
     * Must run on the inflated layout before any getter is used. Until then every getter returns
     * null, and the view uses all four widgets.
     */
    @Override
    public void findViews(View rootView)
    {
        columnTitlePart = rootView.findViewById(R.id.orderList_linearLayout_columnTitlePart);
        orderListRecyclerView = rootView.findViewById(R.id.orderList_recyclerView);
        tvAccountNo = rootView.findViewById(R.id.tvAccounNo);
        accountNoPart = rootView.findViewById(R.id.orderList_linearLayout_accountNoPart);
    }

    public LinearLayout getAccountNoPartLinearLayout()
    {
        return accountNoPart;
    }

    public LinearLayout getColumnTitlePartLinearLayout()
    {
        return columnTitlePart;
    }

    public RecyclerView getOrderListRecyclerView()
    {
        return orderListRecyclerView;
    }

    public MtxTextView getTvAccountNo()
    {
        return tvAccountNo;
    }
}
