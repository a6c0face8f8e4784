/*
 * Shows the fields of one order as a list and lets the user cancel that order. onViewHolderCreated
 * attaches the presenter, wires the RecyclerView adapter and hooks up the cancel button. The
 * caller then supplies the row through setOrderCancelParameters, the request through
 * setOrderCancelRequest and a listener through setOrderListener. A click sends the stored request
 * to the presenter, which drives showLoader and hideLoader and reports back through setOrderCancel
 * or setOrderCancelError; both are forwarded to the OrderListener, and onViewDestroyed detaches
 * the presenter.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.baseadapter.ListBaseAdapter;
import com.evrozo.mobile.mtxtradeui.view.order.interfaces.OrderListener;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderCancelBusinessView<VH extends OrderCancelViewHolder> extends BusinessView<VH> implements OrderCancelContract.OrderCancelViewContract {

    private OrderCancelContract.OrderCancelPresenterContract presenter;
    private MtxLoaderView loaderView;
    private ListBaseAdapter listAdapter;
    /**
     * Read only when the cancel button is clicked, so it can be set or replaced at any time before
     * that, and the presenter gets whatever value is stored at click time.
     */
    private OrderCancelInteraction.OrderCancelRequest orderCancelRequest;
    private OrderListener orderListener;

    private Logger logger;

    @Inject
    public OrderCancelBusinessView(VH viewholder, OrderCancelContract.OrderCancelPresenterContract presenter, Logger logger) {
        super(viewholder);
        this.presenter = presenter;
        this.logger = logger;
    }

    private OrderCancelInteraction.OrderCancelRequest getOrderCancelRequest() {
        return orderCancelRequest;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_cancel_view;
    }

    /**
     * Loader calls here and in showLoader do nothing until setLoaderView supplies a loader.
     */
    public void hideLoader() {
        if (this.loaderView != null) {
            this.loaderView.hideLoader();
        }
    }

    public void isVisibleTitle(boolean visible) {
        // A hidden title is GONE, so it also gives up its space.
        if (visible) {
            getViewHolder().getTvOrderCancelTitle().setVisibility(View.VISIBLE);
        } else {
            getViewHolder().getTvOrderCancelTitle().setVisibility(View.GONE);
        }
    }

    /**
     * Detaching the presenter after the base teardown means presenter callbacks that arrive later
     * find getView() null and skip this view.
     */
    public void onViewDestroyed() {
        super.onViewDestroyed();
        this.presenter.detach();
    }

    public void setLoaderView(MtxLoaderView mtxLoaderView) {
        this.loaderView = mtxLoaderView;
    }

    /**
     * Both outcomes go straight to the OrderListener, which setOrderListener has to supply before
     * a cancel is started.
     */
    @Override
    public void setOrderCancel(MTXBridgeOrderResponseData data) {
        orderListener.onSuccess(data);
    }

    @Override
    public void setOrderCancelError(InteractionException interactionException) {
        orderListener.onError(interactionException);
    }

    /**
     * Turns each column entry into a two-element {key, value} array, in the map's iteration order,
     * and hands the whole list to the adapter. For example, a map with three entries produces
     * three rows. listAdapter exists only after onViewHolderCreated, so this must be called after
     * that.
     */
    public void setOrderCancelParameters(OrderListRowItem orderListRowItem) {
        List rows = new ArrayList();
        for (Map.Entry<String, String> entry : orderListRowItem.getColumnFields().entrySet()) {
            rows.add(new String[]{entry.getKey(), entry.getValue()});
        }
        this.listAdapter.setOnChangeItem(rows);
    }

    public void setOrderCancelRequest(OrderCancelInteraction.OrderCancelRequest orderCancelRequest) {
        this.orderCancelRequest = orderCancelRequest;
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    public void showLoader() {
        if (this.loaderView != null) {
            this.loaderView.showLoader();
        }
    }

    /**
     * Attaching first gives the presenter this view before any click can start a cancel. The
     * adapter uses the order_cancel_item layout and the presenter's NumberFormatHelper.
     */
    public void onViewHolderCreated(VH vh) {
        this.presenter.attach(this);
        getViewHolder().getRvOrderCancel().setHasFixedSize(true);
        getViewHolder().getRvOrderCancel().setLayoutManager(new LinearLayoutManager(getContext()));
        this.listAdapter = new ListBaseAdapter(getContext(), R.layout.order_cancel_item, null, this.presenter.getNumberFormatHelper());
        getViewHolder().getRvOrderCancel().setAdapter(this.listAdapter);
        // Each click logs an INFO entry and then sends the request stored at that moment, read
        // through getOrderCancelRequest.
        getViewHolder().getBtnOrderCancel().setOnClickListener(new MtxOnClickListener() {
            public void onSingleClick(View view) {
                OrderCancelBusinessView.this.logger.log(LogType.INFO, "OrderCancel", "click order iptal");
                OrderCancelBusinessView.this.presenter.getOrderCancel(OrderCancelBusinessView.this.getOrderCancelRequest());
            }
        });
    }
}
