/*
 * Dagger Factory for GeneralViewHolder, which needs no dependencies.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralViewHolder_Factory implements Factory<GeneralViewHolder> {
  @Override
  public GeneralViewHolder get() {
    return newInstance();
  }

  // create returns one shared factory held lazily in InstanceHolder, but each get still builds a
  // new view holder.
  public static GeneralViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralViewHolder newInstance() {
    return new GeneralViewHolder();
  }

  private static final class InstanceHolder {
    private static final GeneralViewHolder_Factory INSTANCE = new GeneralViewHolder_Factory();
  }
}
