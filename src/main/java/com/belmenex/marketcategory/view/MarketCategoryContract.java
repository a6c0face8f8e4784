/*
 * Pairs the view and presenter interfaces of the market category screen. The presenter loads
 * categories on request and reports back through the view's loader, list and error methods. The
 * presenter contract is typed to this view interface.
 */
package com.belmenex.marketcategory.view;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.MarketCategory;

import java.util.List;

public class MarketCategoryContract {
    public interface MarketCategoryViewContract extends ViewContract {
        void showLoader();
        void hideLoader();
        void setMarketCategories(List<MarketCategory> marketCategories);
        void setProcessInteractionException(InteractionException e);
    }

    public interface  MarketCategoryPresenterContract extends PresenterContract<MarketCategoryViewContract> {
        void getMarketCategories();
    }
}
