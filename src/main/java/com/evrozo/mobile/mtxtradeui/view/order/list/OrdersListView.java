/*
 * Shows an order list that the presenter fills, as either a card list or a classic column list,
 * picked by the presenter's page view type. Callers must set the adjust item, the action menu and
 * the account-number visibility before the view holder is created. At that point
 * onViewHolderCreated reads them, builds exactly one of the two adapters and gives the menu's
 * column key to the presenter. Order data reaches setOrderItems, which turns rows into card items
 * or passes rows and columns to the classic adapter. In classic mode createColumns builds the
 * header row, and its last header can be tapped to step through the extra columns.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersListView<VH extends OrdersListViewHolder> extends BusinessView<VH> implements OrdersListContract.OrdersListViewContract
{
    /**
     * The card list starts empty, so getOrderCardViewList is never null. The row list stays null
     * until setOrderItems or setClassicItemList runs.
     */
    @Inject
    public OrdersListView(OrderItemHelper orderItemHelper, OrdersListContract.OrdersListPresenterContract presenter, VH holder)
    {
        super(holder);

        this.presenter = presenter;
        this.orderItemHelper = orderItemHelper;

        this.cardViewList = new ArrayList<>();
    }

    private OrderListAdjustItem adjustItem;
    private OrderListRecyclerViewAdapter classicAdapter;
    private OrderListRecyclerViewCardAdapter cardAdapter;
    private final OrdersListContract.OrdersListPresenterContract presenter;
    private final OrderItemHelper orderItemHelper;
    /**
     * Index into the full column list of the column that the last, changeable header shows.
     * createColumns copies it from the classic adapter's end value index.
     */
    private int currentColumnIndex;
    private MtxLoaderView loaderView;
    private boolean accountNoVisible = false;
    private ActionMenu menu;
    /**
     * Cleared and refilled in place by fillCardViewList, but replaced as a whole by
     * setCardItemList.
     */
    private List<OrderListCardView> cardViewList;
    private List<OrderListRowItem> orderListRowItems;


    /**
     * Builds one card per row. Each card gets the symbol, limit price and order date, read from
     * the row's bridge order item through the helper, plus a reference to the row itself so the
     * card can reach it later.
     */
    private void fillCardViewList(List<OrderListRowItem> orderListRowItems)
    {
        cardViewList.clear();
        for (OrderListRowItem item :
                orderListRowItems)
        {
            OrderListCardView cardItem = new OrderListCardView();
            // Fresh column descriptors are built for each row. The helper gets a field name, a
            // type code and, for the date, a format pattern, and returns the formatted value.
            Company.Column symbolColumn = new Company.Column();
            symbolColumn.setField("Symbol");
            symbolColumn.setType("ST");
            Company.Column lotColumn = new Company.Column();
            lotColumn.setField("LimitPrice");
            lotColumn.setType("DO");
            Company.Column orderDateTime = new Company.Column();
            orderDateTime.setField("OrderDate");
            orderDateTime.setType("DT");
            orderDateTime.setFormat("dd.MM.yyyy HH:mm:ss");
            cardItem.setSymbolName(orderItemHelper.getColumnData(item.getMtxBridgeOrderItem(), symbolColumn));
            cardItem.setPrice(orderItemHelper.getColumnData(item.getMtxBridgeOrderItem(), lotColumn));
            cardItem.setOrderDate(orderItemHelper.getColumnData(item.getMtxBridgeOrderItem(), orderDateTime));
            cardItem.setOrderListRowItem(item);
            cardViewList.add(cardItem);
        }
    }


    private void cycleChangeableColumn(ArrayList<OrderListColumn> columnList, View view, View v)
    {
        // Cycles over the columns past the fixed ones. For example, with 4 showing columns and 6
        // columns in all, the index goes 3, 4, 5, then 6 reaches the size and wraps to 3.
        currentColumnIndex++;

        if(currentColumnIndex >= columnList.size())
        {
            currentColumnIndex = adjustItem.getShowingColumnCount() - 1;
        }
        ((TextView)view.findViewById(adjustItem.getTitleTextViewId())).setText(columnList.get(currentColumnIndex).getTitle());

        // Keeps the adapter's last cell showing the same column as the header text set just above.
        classicAdapter.setEndValueIndex(currentColumnIndex);

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_orders_list;
    }

    @Override
    public void createColumns(ArrayList<OrderListColumn> orderListColumns)
    {

        // Clears the old headers so that repeated calls do not stack duplicates.
        getViewHolder().getColumnTitlePartLinearLayout().removeAllViews();
        for (int i = 0; i < orderListColumns.size(); i++)
        {
            OrderListColumn currentColumn = orderListColumns.get(i);

            // Only the first showing-column-count columns get a header. Columns past that can only
            // appear through cycling the last header.
            if(i >= adjustItem.getShowingColumnCount())
            {
                break;
            }

            View viewForTitle;
            // Only the last visible header becomes clickable, and only when the adjust item allows
            // it.
            if(adjustItem.isMakeLastColumnChangeable() && i == adjustItem.getShowingColumnCount() - 1)
            {
                // Continues cycling from the column the adapter is showing when the headers are rebuilt.
                currentColumnIndex = classicAdapter.getEndValueIndex();
                viewForTitle = LayoutInflater.from(getContext()).inflate(adjustItem.getChangeableTitleTextViewLayoutId(), getViewHolder().getColumnTitlePartLinearLayout(), false);
                // An effectively final copy, which the lambda needs in order to capture the view.
                View finalViewForTitle = viewForTitle;
                viewForTitle.setOnClickListener(v -> cycleChangeableColumn(orderListColumns, finalViewForTitle, v));
            }
            else
            {
                viewForTitle = LayoutInflater.from(getContext()).inflate(adjustItem.getTitleTextViewLayoutId(), getViewHolder().getColumnTitlePartLinearLayout(), false);
            }
            TextView titleTextView = viewForTitle.findViewById(adjustItem.getTitleTextViewId());
            if(i == 0)
            {
                titleTextView.setGravity(adjustItem.getTitleGravity());
            }

            String title = currentColumn.getTitle();

            // The last header takes its title from the column the adapter is currently showing,
            // not from its own position. After cycling to index 5, it shows column 5's title.
            if(i == adjustItem.getShowingColumnCount() - 1)
            {
                title = orderListColumns.get(classicAdapter.getEndValueIndex()).getTitle();
            }


            titleTextView.setText(title);
            getViewHolder().getColumnTitlePartLinearLayout().addView(viewForTitle);
        }
    }

    public List<ColumnSortListManager.ColumnSortField> getColumnSortList()
    {
        return presenter.getColumnFilterList();
    }

    public List<OrderListRowItem> getCurrentOrderListRowItems()
    {
        return orderListRowItems;
    }

    public List<OrderListCardView> getOrderCardViewList()
    {
        return cardViewList;
    }

    public void getOrders(CacheType cacheType)
    {
        // The adjust item must already be set, because it is passed along as it is.
        presenter.getOrderList(adjustItem, cacheType);
    }

    @Override
    public void hideLoader()
    {
        if(loaderView != null)
        {
            loaderView.hideLoader();
        }
    }

    @Override
    public void onViewCreated(ViewGroup viewGroup)
    {
        super.onViewCreated(viewGroup);
    }

    @Override
    public void onViewDestroyed()
    {
        // Detaches the presenter before the base class tears the view down.
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    public void presenterError(InteractionException interactionException)
    {
        Toast.makeText(getContext(),interactionException.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAccountNo(String accountNo)
    {
        getViewHolder().getTvAccountNo().setText(getContext().getString(R.string.account_no, accountNo));
    }

    public void setAdjustItem(OrderListAdjustItem adjustItem)
    {
        this.adjustItem = adjustItem;
    }

    @Override
    public void setCardItemList(List<OrderListCardView> list)
    {
        // Keeps the list given and hands the same instance to the card adapter. The card adapter
        // only exists in card mode.
        this.cardViewList = list;
        cardAdapter.setCardItems(this.cardViewList);
    }

    @Override
    public void setClassicItemList(List<OrderListRowItem> rowItems)
    {
        this.orderListRowItems = rowItems;
        // Needs the classic adapter, which only exists in classic mode.
        classicAdapter.setRowItems(rowItems,adjustItem.getMtxSwipeMenu());

    }


    public void setMenu(ActionMenu menu)
    {
        this.menu = menu;
    }

    public void setMtxLoaderView(MtxLoaderView mtxLoaderView)
    {
        loaderView = mtxLoaderView;
    }

    @Override
    public void setOrderItems(ArrayList<OrderListRowItem> orderItemList, ArrayList<OrderListColumn> columnList)
    {
        // A copy, so later changes to the caller's list do not change this view's rows.
        orderListRowItems  = new ArrayList<>(orderItemList);
        if(presenter.getSelectPageViewType().equals(PageViewType.CARD))
        {
            fillCardViewList(orderItemList);
            cardAdapter.setColumnsData(columnList);
            cardAdapter.setCardItems(cardViewList);
        }
        else
        {
            classicAdapter.setRowItemsWithColumns(orderItemList, columnList,adjustItem.getMtxSwipeMenu());
        }


    }

    @Override
    public void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField)
    {
        // Both lists are passed in either mode. In classic mode the card list may still be empty
        // from construction.
        presenter.setSelectedSortColumnItem(columnSortField,cardViewList,orderListRowItems);
    }

    public void showAccountNoPart(boolean show)
    {
        // Read only in setupClassicAdapter, so it has no effect unless it is called before the
        // view holder is created.
        accountNoVisible = show;
    }

    @Override
    public void showLoader()
    {
        if(loaderView != null)
        {
            loaderView.showLoader();
        }
    }

    private void setupClassicAdapter()
    {
        classicAdapter = new OrderListRecyclerViewAdapter(adjustItem.getOrderListCommunicator(), adjustItem,orderItemHelper);
        classicAdapter.setMtxSwipeMenu(adjustItem.getMtxSwipeMenu());
        getViewHolder().getOrderListRecyclerView().setAdapter(classicAdapter);


        // Card mode hides this part in every case, whatever the flag says.
        getViewHolder().getAccountNoPartLinearLayout().setVisibility(accountNoVisible ? View.VISIBLE : View.GONE);
    }

    private void setupCardAdapter()
    {
        cardAdapter = new OrderListRecyclerViewCardAdapter(adjustItem.getOrderListCommunicator());
        getViewHolder().getOrderListRecyclerView().setAdapter(cardAdapter);

        getViewHolder().getAccountNoPartLinearLayout().setVisibility(View.GONE);
        getViewHolder().getColumnTitlePartLinearLayout().setVisibility(View.GONE);
    }

    @Override
    public void onViewHolderCreated(VH viewHolder)
    {
        getViewHolder().getOrderListRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // Attaches the presenter before it is asked for the page view type that picks the adapter.
        presenter.attach(this);
        if(presenter.getSelectPageViewType().equals(PageViewType.CARD))
        {
            setupCardAdapter();
        }
        else
        {
            setupClassicAdapter();
        }

        // The menu must already be set by setMenu; otherwise this dereference fails.
        presenter.setColumnKey(menu.getColumnKey());

    }

    public void setOrderItems(MTXBridgeOrderItem[] accountOrderItems)
    {
        presenter.setOrderItems(accountOrderItems);
    }
}
