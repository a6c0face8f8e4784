/*
 * Fills the injectable fields of IndicatorsFragment from five providers. The constructor and
 * create only store the providers. Each injectMembers call pulls a value from every provider with
 * get() and hands it to the field setter of the class that declares the field, base classes first
 * and numberFormatHelper last.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IndicatorsFragment_MembersInjector implements MembersInjector<IndicatorsFragment> {
  /**
   * Kept as providers rather than values, so each injection asks for its instances at that moment.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IndicatorsContract.Presenter> presenterProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public IndicatorsFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IndicatorsContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  /**
   * Static shortcut that builds the injector from the same five providers in the same order.
   */
  public static MembersInjector<IndicatorsFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IndicatorsContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new IndicatorsFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(IndicatorsFragment instance) {
    // The two BaseFragment_MembersInjector classes live in different packages, so the second is
    // written with its full name. Each sets the field declared by its own base class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // Supplies the presenter that the fragment attaches itself to when its views are set up.
    BaseTechnicalAnalysisFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Set last. The fragment passes this helper into StockIndicatorAdapter when it builds its
    // views, so injection has to happen before that.
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(IndicatorsFragment instance,
      NumberFormatHelper numberFormatHelper) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.numberFormatHelper = numberFormatHelper;
  }
}
