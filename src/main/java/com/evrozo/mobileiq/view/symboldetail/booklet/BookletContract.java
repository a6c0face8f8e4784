package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

/**
 * Groups the booklet screen's presenter and view interfaces: the presenter takes a trade-status
 * check for a symbol, side and price, and the view offers the three outcomes that check can lead
 * to.
 */
public class BookletContract {


    public interface BookletPresenterContract extends PresenterContract<BookletViewContract> {
        void checkTradeStatus(String symbol, EnumTransactionSide enumTransactionSide,double price);
    }

    public interface BookletViewContract extends ViewContract {


        void navigateToLogin();

        void onAppUpdateCompanyRequired();

        void navigateToStockOrder(String symbol, EnumTransactionSide enumTransactionSide,Double price);

    }
}
