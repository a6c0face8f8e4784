/*
 * Dagger factory for the parameter view holder: create() returns one shared factory made lazily
 * through InstanceHolder, while get() and newInstance() build a new holder on every call.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import dagger.internal.Factory;

public final class WarrantCalculatorViewHolder_Factory implements Factory<WarrantCalculatorViewHolder> {
  @Override
  public WarrantCalculatorViewHolder get() {
    return newInstance();
  }

  public static WarrantCalculatorViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantCalculatorViewHolder newInstance() {
    return new WarrantCalculatorViewHolder();
  }

  private static final class InstanceHolder {
    private static final WarrantCalculatorViewHolder_Factory INSTANCE = new WarrantCalculatorViewHolder_Factory();
  }
}
