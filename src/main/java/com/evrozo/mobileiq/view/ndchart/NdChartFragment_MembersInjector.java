/*
 * Dagger members injector that fills the injected fields of NdChartFragment. It keeps one provider
 * per field, and injectMembers takes a value from each and assigns them in a fixed order. The
 * child fragment injector goes through the framework base fragment's injector, then the logger and
 * event manager through the app base fragment's injector. Last come this fragment's chart view and
 * theme property. The static inject methods each assign a single field and can be called on their
 * own.
 */
package com.evrozo.mobileiq.view.ndchart;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NdChartFragment_MembersInjector implements MembersInjector<NdChartFragment> {
  // Providers are resolved only when injectMembers runs, not when this injector is built.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppNdChartView> appNdChartViewProvider;

  private final Provider<ThemeProperty> themePropertyProvider;

  public NdChartFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppNdChartView> appNdChartViewProvider,
      Provider<ThemeProperty> themePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appNdChartViewProvider = appNdChartViewProvider;
    this.themePropertyProvider = themePropertyProvider;
  }

  public static MembersInjector<NdChartFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppNdChartView> appNdChartViewProvider,
      Provider<ThemeProperty> themePropertyProvider) {
    return new NdChartFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appNdChartViewProvider, themePropertyProvider);
  }

  @Override
  public void injectMembers(NdChartFragment instance) {
    // Two different classes named BaseFragment_MembersInjector are used: the imported framework
    // one for the child fragment injector, and the fully qualified app one for the logger and
    // event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The chart view comes from its provider at this point, so each injected fragment gets
    // whatever that provider returns.
    injectAppNdChartView(instance, appNdChartViewProvider.get());
    injectThemeProperty(instance, themePropertyProvider.get());
  }

  // The target field has no access modifier, so this method, being in the same package, can assign
  // it directly; the theme property method below relies on the same access.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.ndchart.NdChartFragment.appNdChartView")
  public static void injectAppNdChartView(NdChartFragment instance, AppNdChartView appNdChartView) {
    instance.appNdChartView = appNdChartView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.ndchart.NdChartFragment.themeProperty")
  public static void injectThemeProperty(NdChartFragment instance, ThemeProperty themeProperty) {
    instance.themeProperty = themeProperty;
  }
}
