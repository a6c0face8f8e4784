/*
 * Supplies SymbolCapitalIncreasePresenter instances. A new presenter is built on every `get`,
 * while `create` always returns one shared factory.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbolCapitalIncreasePresenter_Factory implements Factory<SymbolCapitalIncreasePresenter> {
  @Override
  public SymbolCapitalIncreasePresenter get() {
    return newInstance();
  }

  public static SymbolCapitalIncreasePresenter_Factory create() {
    // The holder class creates the single shared factory on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SymbolCapitalIncreasePresenter newInstance() {
    return new SymbolCapitalIncreasePresenter();
  }

  private static final class InstanceHolder {
    private static final SymbolCapitalIncreasePresenter_Factory INSTANCE = new SymbolCapitalIncreasePresenter_Factory();
  }
}
