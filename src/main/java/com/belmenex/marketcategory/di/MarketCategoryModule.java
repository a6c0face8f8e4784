/*
 * Dagger module that binds the market category screen's interfaces to their implementations: the
 * view holder, the business view and the presenter contract.
 */
package com.belmenex.marketcategory.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.belmenex.marketcategory.view.MarketCategoryBusinessView;
import com.belmenex.marketcategory.view.MarketCategoryContract;
import com.belmenex.marketcategory.view.MarketCategoryPresenter;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MarketCategoryModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(MarketCategoryViewHolder viewHolder);

    @Binds
    abstract BusinessView<MarketCategoryViewHolder> bindBusinessView(MarketCategoryBusinessView<MarketCategoryViewHolder> businessView);

    @PerScreen
    @Binds
    public abstract MarketCategoryContract.MarketCategoryPresenterContract proivder(MarketCategoryPresenter presenter);
}
