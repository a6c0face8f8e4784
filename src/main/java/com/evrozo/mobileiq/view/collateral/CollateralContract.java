/*
 * Pairs the collateral screen's view and presenter interfaces. The presenter loads collateral for
 * an exchange and resolves a menu title, and it reports back through the view's loader, error and
 * data callbacks.
 */
package com.evrozo.mobileiq.view.collateral;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;

public class CollateralContract {
    public interface CollateralViewContract extends ViewContract {
        void hideLoader();

        void setError(InteractionException exception);

        /**
         * Each array is one row, which CollateralPresenter fills as key then value.
         */
        void setCollateral(List<String[]> data);

        void showLoader();
    }

    public interface CollateralPresenterContract extends PresenterContract<CollateralViewContract> {

        void getCollateral(EnumExchangeID exchangeID);

        String getTitle(ActionMenu menu);

    }

}
