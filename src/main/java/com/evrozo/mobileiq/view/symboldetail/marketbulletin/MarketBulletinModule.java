/*
 * Binds the presenter contract to MarketBulletinPresenter, so injecting the contract yields that
 * class built through its injected constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import dagger.Binds;

@dagger.Module
public abstract class MarketBulletinModule {
    @Binds
    public abstract MarketBulletinContract.Presenter bindsMarketBulletinPresenter(MarketBulletinPresenter presenter);
}
