/*
 * Fills the injected fields of PortfolioListDetailInfoFragment from four Dagger providers.
 * injectMembers first sets the child fragment injector through the framework's base-fragment
 * injector. It then sets the logger and FireBaseEventManager through the app's own base-fragment
 * injector, and last sets the business view through this class's static helper. Both base
 * injectors share the simple name BaseFragment_MembersInjector, so the app one is written with its
 * full package.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListDetailInfoFragment_MembersInjector implements MembersInjector<PortfolioListDetailInfoFragment> {
  /**
   * One provider per injected field; get() is called on each one every time injectMembers runs.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider;

  public PortfolioListDetailInfoFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
  }

  /**
   * Static entry point that only wraps the four providers in a new injector.
   */
  public static MembersInjector<PortfolioListDetailInfoFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider) {
    return new PortfolioListDetailInfoFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider);
  }

  @Override
  public void injectMembers(PortfolioListDetailInfoFragment instance) {
    // Base-class fields are filled before the subclass field, following the class hierarchy.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
  }

  /**
   * The annotation names the exact field this helper assigns; direct assignment works because
   * businessView is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListDetailInfoFragment.businessView")
  public static void injectBusinessView(PortfolioListDetailInfoFragment instance,
      GeneralBusinessView<GeneralViewHolder> businessView) {
    instance.businessView = businessView;
  }
}
