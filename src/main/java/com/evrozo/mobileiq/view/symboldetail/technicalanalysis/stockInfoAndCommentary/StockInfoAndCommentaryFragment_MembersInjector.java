/*
 * Fills a StockInfoAndCommentaryFragment's injected fields from providers, working down the class
 * hierarchy from the framework base fragment to this fragment's own formatter field. create and
 * the constructor only store the five providers. Each injectMembers call asks every provider for a
 * value at that moment, so whether instances are shared depends on how each provider is scoped.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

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
public final class StockInfoAndCommentaryFragment_MembersInjector implements MembersInjector<StockInfoAndCommentaryFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<StockInfoAndCommentaryContract.Presenter> presenterProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public StockInfoAndCommentaryFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<StockInfoAndCommentaryContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<StockInfoAndCommentaryFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<StockInfoAndCommentaryContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new StockInfoAndCommentaryFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(StockInfoAndCommentaryFragment instance) {
    // Base classes are filled first: the framework base fragment, then the app's base fragment
    // with the logger and event manager, then the technical-analysis base with the presenter. The
    // fragment's own field is filled last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    BaseTechnicalAnalysisFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the package-private numberFormatHelper field that the fragment passes to its
    // StockInformationAdapter.
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * Static, and tagged with the field's full name, so other injectors can set the same field
   * without an instance of this class; it writes the field directly, so the field must stay
   * visible to this package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(StockInfoAndCommentaryFragment instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
