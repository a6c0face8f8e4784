/*
 * Dagger members injector for PortfolioListDetailFragment. injectMembers fills six fields in
 * order: the child fragment injector through the framework base fragment injector, the logger and
 * Firebase event manager through the app base fragment injector, and then the fragment's business
 * view, presenter and position item manager. Every call pulls a value from each provider, so
 * whether values are shared depends on how the providers are scoped. The fragment reads
 * positionItemManager in onCreate and the other fields during view setup, so injection has to run
 * before those callbacks.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.managers.PositionItemManager;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListDetailFragment_MembersInjector implements MembersInjector<PortfolioListDetailFragment> {
  /**
   * Feeds the child fragment injector field of the framework base fragment.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Supplies the business view, typed with GeneralViewHolder to match the fragment field's generic
   * type.
   */
  private final Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider;

  private final Provider<PortfolioListDetailContract.PortfolioListDetailPresenterContract> presenterProvider;

  private final Provider<PositionItemManager> positionItemManagerProvider;

  public PortfolioListDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider,
      Provider<PortfolioListDetailContract.PortfolioListDetailPresenterContract> presenterProvider,
      Provider<PositionItemManager> positionItemManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
    this.presenterProvider = presenterProvider;
    this.positionItemManagerProvider = positionItemManagerProvider;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<PortfolioListDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<GeneralBusinessView<GeneralViewHolder>> businessViewProvider,
      Provider<PortfolioListDetailContract.PortfolioListDetailPresenterContract> presenterProvider,
      Provider<PositionItemManager> positionItemManagerProvider) {
    return new PortfolioListDetailFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider, presenterProvider, positionItemManagerProvider);
  }

  @Override
  public void injectMembers(PortfolioListDetailFragment instance) {
    // Base-class fields are set first, framework level and then app level, so the fragment's own
    // fields are set last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // onCreate needs the position item manager to build the info title-value pairs.
    injectPositionItemManager(instance, positionItemManagerProvider.get());
  }

  /**
   * This and the two static methods below write package-private fields directly, which is why this
   * class lives in the fragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListDetailFragment.businessView")
  public static void injectBusinessView(PortfolioListDetailFragment instance,
      GeneralBusinessView<GeneralViewHolder> businessView) {
    instance.businessView = businessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListDetailFragment.presenter")
  public static void injectPresenter(PortfolioListDetailFragment instance,
      PortfolioListDetailContract.PortfolioListDetailPresenterContract presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListDetailFragment.positionItemManager")
  public static void injectPositionItemManager(PortfolioListDetailFragment instance,
      PositionItemManager positionItemManager) {
    instance.positionItemManager = positionItemManager;
  }
}
