/*
 * Dagger factory that builds the presenter through its no-argument constructor. create returns one
 * shared factory, while get and newInstance make a new presenter on every call.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SymbolBalanceAnalysisPresenter_Factory implements Factory<SymbolBalanceAnalysisPresenter> {
  @Override
  public SymbolBalanceAnalysisPresenter get() {
    return newInstance();
  }

  public static SymbolBalanceAnalysisPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SymbolBalanceAnalysisPresenter newInstance() {
    return new SymbolBalanceAnalysisPresenter();
  }

  /**
   * The holder class is loaded on first use of create, so the JVM's class-initialization rules
   * make the single factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SymbolBalanceAnalysisPresenter_Factory INSTANCE = new SymbolBalanceAnalysisPresenter_Factory();
  }
}
