/*
 * Presenter for the order-list screen that holds no state; both attach hooks do nothing, leaving
 * all behaviour to BasePresenter.
 */
package com.evrozo.mobileiq.view.orderList;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;

public class MainOrderListPresenter extends BasePresenter<MainOrderListContract.MainOrderListViewContract> implements MainOrderListContract.MainOrderListPresenterContract {
    @Override
    protected void onViewDetached() {

    }

    @Override
    protected void onViewAttached() {

    }
}
