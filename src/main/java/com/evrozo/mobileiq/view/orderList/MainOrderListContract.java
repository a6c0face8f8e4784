/*
 * Pairs the order-list view and presenter contracts; neither adds any member to the framework base
 * interfaces it extends.
 */
package com.evrozo.mobileiq.view.orderList;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class MainOrderListContract {
    public interface MainOrderListViewContract extends ViewContract {

    }

    public interface MainOrderListPresenterContract extends PresenterContract<MainOrderListViewContract> {

    }
}
