/*
 * Dagger factory for the view holder. The factory has no state, so create always returns one
 * shared instance held in a lazily loaded nested class, while get and newInstance build a new
 * holder on each call.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IQViopOrderModifyViewHolder_Factory implements Factory<IQViopOrderModifyViewHolder> {
  @Override
  public IQViopOrderModifyViewHolder get() {
    return newInstance();
  }

  public static IQViopOrderModifyViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IQViopOrderModifyViewHolder newInstance() {
    return new IQViopOrderModifyViewHolder();
  }

  private static final class InstanceHolder {
    private static final IQViopOrderModifyViewHolder_Factory INSTANCE = new IQViopOrderModifyViewHolder_Factory();
  }
}
