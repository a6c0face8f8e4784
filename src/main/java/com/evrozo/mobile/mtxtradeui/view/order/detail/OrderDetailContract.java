/*
 * Pairs the interfaces through which the order detail presenter and view talk. The presenter
 * builds rows from an order row item and drives the view with row data, row tints and the summary
 * text. Both interfaces extend the framework's base contracts.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.List;

public class OrderDetailContract {

    public interface OrderDetailViewContract extends ViewContract {

        void setAdapterData(List<String[]> list, NumberFormatHelper numberFormatHelper);
        void addRowColor(String key, EnumTransactionSide transactionSide);
        void hideOrderDetailDesc();
        void setOrderDetailDesc(String desc, EnumTransactionSide transactionSide);

    }

    public interface OrderDetailPresenterContract extends PresenterContract<OrderDetailViewContract> {

            /**
             * The presenter calls back into the view here, so a view must be attached first.
             */
            void constructAdapterList(OrderListRowItem orderListRowItem);

    }

}
