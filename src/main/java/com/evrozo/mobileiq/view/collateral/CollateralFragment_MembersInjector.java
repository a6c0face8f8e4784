/*
 * Fills the injected fields of a CollateralFragment from five providers. injectMembers resolves
 * each provider once per call and passes the value to a setter in a fixed order. That order is the
 * framework base fragment's child injector, then the app base fragment's logger and event manager,
 * then the fragment's own business view and presenter. The constructor and create only store
 * providers, so nothing is resolved until injectMembers runs. The fields must be filled before
 * refreshChildActivityState uses presenter and businessView.
 */
package com.evrozo.mobileiq.view.collateral;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollateralFragment_MembersInjector implements MembersInjector<CollateralFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider;

  // Typed as the interface, so the fragment depends only on CollateralPresenterContract and not on
  // a concrete presenter class.
  private final Provider<CollateralContract.CollateralPresenterContract> presenterProvider;

  public CollateralFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider,
      Provider<CollateralContract.CollateralPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollateralFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider,
      Provider<CollateralContract.CollateralPresenterContract> presenterProvider) {
    return new CollateralFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollateralFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The full package name is needed because the imported BaseFragment_MembersInjector is the
    // framework class with the same simple name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-visible field directly, which is why businessView and presenter in
  // CollateralFragment are not private; the annotation names the target field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.collateral.CollateralFragment.businessView")
  public static void injectBusinessView(CollateralFragment instance,
      GeneralBusinessView<GeneralViewHolder> businessView) {
    instance.businessView = businessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.collateral.CollateralFragment.presenter")
  public static void injectPresenter(CollateralFragment instance,
      CollateralContract.CollateralPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
