/*
 * Dagger-generated injector that fills the fragment's injected fields from providers. It sets the
 * child fragment injector inherited from the framework base fragment first, then tradeMenuManager
 * and companyManager. It writes the package-private fields directly, which the shared package
 * allows. Injection must finish before the fragment's navigation methods read the two managers, or
 * they would see null.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatriksIqOperationNavigatorFragment_MembersInjector implements MembersInjector<MatriksIqOperationNavigatorFragment> {
  /**
   * There is one provider per injected field, and each is asked for a value on every injectMembers
   * call.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public MatriksIqOperationNavigatorFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  public static MembersInjector<MatriksIqOperationNavigatorFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new MatriksIqOperationNavigatorFragment_MembersInjector(childFragmentInjectorProvider, tradeMenuManagerProvider, companyManagerProvider);
  }

  @Override
  public void injectMembers(MatriksIqOperationNavigatorFragment instance) {
    // The inherited field is set first through the base class's own injector, then this class's
    // two fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
    injectCompanyManager(instance, companyManagerProvider.get());
  }

  /**
   * Static setters let other generated code inject a single field; the annotation names the field
   * each one writes.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.MatriksIqOperationNavigatorFragment.tradeMenuManager")
  public static void injectTradeMenuManager(MatriksIqOperationNavigatorFragment instance,
      TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.MatriksIqOperationNavigatorFragment.companyManager")
  public static void injectCompanyManager(MatriksIqOperationNavigatorFragment instance,
      CompanyManager companyManager) {
    instance.companyManager = companyManager;
  }
}
