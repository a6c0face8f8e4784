/*
 * Dagger factory for the view holder: create() returns one shared factory, while get() and
 * newInstance() build a new holder on every call.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import dagger.internal.Factory;

public final class WarrantCalculatorResultViewHolder_Factory implements Factory<WarrantCalculatorResultViewHolder> {
  @Override
  public WarrantCalculatorResultViewHolder get() {
    return newInstance();
  }

  public static WarrantCalculatorResultViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantCalculatorResultViewHolder newInstance() {
    return new WarrantCalculatorResultViewHolder();
  }

  /**
   * The nested class delays building the shared factory until create() is first used.
   */
  private static final class InstanceHolder {
    private static final WarrantCalculatorResultViewHolder_Factory INSTANCE = new WarrantCalculatorResultViewHolder_Factory();
  }
}
