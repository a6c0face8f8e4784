/*
 * Dagger members injector that sets the presenter's symbolManager field from a provider.
 * injectMembers takes a value from the provider on each call. The presenter factory also calls the
 * static injectSymbolManager directly, right after construction.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderListFragmentPresenter_MembersInjector implements MembersInjector<ParkOrderListFragmentPresenter> {
  private final Provider<SymbolManager> symbolManagerProvider;

  public ParkOrderListFragmentPresenter_MembersInjector(
      Provider<SymbolManager> symbolManagerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<ParkOrderListFragmentPresenter> create(
      Provider<SymbolManager> symbolManagerProvider) {
    return new ParkOrderListFragmentPresenter_MembersInjector(symbolManagerProvider);
  }

  @Override
  public void injectMembers(ParkOrderListFragmentPresenter instance) {
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.parkorder.ParkOrderListFragmentPresenter.symbolManager")
  public static void injectSymbolManager(ParkOrderListFragmentPresenter instance,
      SymbolManager symbolManager) {
    // A direct field write, which works because the field is package-private and this class sits
    // in the presenter's package.
    instance.symbolManager = symbolManager;
  }
}
