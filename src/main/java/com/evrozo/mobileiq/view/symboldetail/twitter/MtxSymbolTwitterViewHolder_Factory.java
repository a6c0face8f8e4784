/*
 * Creates MtxSymbolTwitterViewHolder for dependency injection. The factory has no state, so create
 * hands out one shared instance, while each get call builds a new holder.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MtxSymbolTwitterViewHolder_Factory implements Factory<MtxSymbolTwitterViewHolder> {
  @Override
  public MtxSymbolTwitterViewHolder get() {
    return newInstance();
  }

  public static MtxSymbolTwitterViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtxSymbolTwitterViewHolder newInstance() {
    return new MtxSymbolTwitterViewHolder();
  }

  /**
   * The nested holder class defers building INSTANCE until create first reads it, and the JVM's
   * class initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MtxSymbolTwitterViewHolder_Factory INSTANCE = new MtxSymbolTwitterViewHolder_Factory();
  }
}
