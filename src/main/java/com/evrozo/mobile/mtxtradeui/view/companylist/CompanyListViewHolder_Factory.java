/*
 * Provides CompanyListViewHolder for Dagger with no dependencies. create always returns one shared
 * factory, held in a nested class and created when that class is first used. get and newInstance
 * build a new view holder on every call.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyListViewHolder_Factory implements Factory<CompanyListViewHolder> {
  @Override
  public CompanyListViewHolder get() {
    return newInstance();
  }

  public static CompanyListViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyListViewHolder newInstance() {
    return new CompanyListViewHolder();
  }

  private static final class InstanceHolder {
    static final CompanyListViewHolder_Factory INSTANCE = new CompanyListViewHolder_Factory();
  }
}
