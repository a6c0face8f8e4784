/*
 * Dagger factory for AppEmptyPortfolioViewHolder, which has no dependencies. One shared factory
 * instance, created lazily through the nested holder class on the first create() call, returns a
 * new holder from every get().
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEmptyPortfolioViewHolder_Factory implements Factory<AppEmptyPortfolioViewHolder> {
  @Override
  public AppEmptyPortfolioViewHolder get() {
    return newInstance();
  }

  public static AppEmptyPortfolioViewHolder_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AppEmptyPortfolioViewHolder newInstance() {
    return new AppEmptyPortfolioViewHolder();
  }

  private static final class SingletonHolder {
    private static final AppEmptyPortfolioViewHolder_Factory INSTANCE = new AppEmptyPortfolioViewHolder_Factory();
  }
}
