/*
 * Fills the injected fields of a TradingViewFragment. injectMembers asks each of its five
 * providers for a value and assigns it. The framework base fragment's child-fragment injector goes
 * in first, then the app base fragment's logger and event manager, then this fragment's business
 * view and theme property. The static inject methods write the fragment's package-private fields
 * directly, which works only because this class shares the fragment's package. An instance holds
 * only providers, so it can be reused for any number of fragments.
 */
package com.evrozo.mobileiq.view.tradingView;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.belmenex.mtxcharts.view.TradingViewBusinessView;
import com.belmenex.mtxcharts.view.TradingViewViewHolder;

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
public final class TradingViewFragment_MembersInjector implements MembersInjector<TradingViewFragment> {
  // Providers are held rather than values; every injectMembers call asks each one again through
  // get(), so whether two fragments share an object depends on the provider.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<TradingViewBusinessView<TradingViewViewHolder>> tradingViewBusinessViewProvider;

  private final Provider<ThemeProperty> themePropertyProvider;

  public TradingViewFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradingViewBusinessView<TradingViewViewHolder>> tradingViewBusinessViewProvider,
      Provider<ThemeProperty> themePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.tradingViewBusinessViewProvider = tradingViewBusinessViewProvider;
    this.themePropertyProvider = themePropertyProvider;
  }

  // Static equivalent of the constructor, taking the five providers in the same order.
  public static MembersInjector<TradingViewFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradingViewBusinessView<TradingViewViewHolder>> tradingViewBusinessViewProvider,
      Provider<ThemeProperty> themePropertyProvider) {
    return new TradingViewFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, tradingViewBusinessViewProvider, themePropertyProvider);
  }

  // Base-class fields are assigned before this fragment's own fields; each provider's get() is
  // called once per injected fragment.
  @Override
  public void injectMembers(TradingViewFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectTradingViewBusinessView(instance, tradingViewBusinessViewProvider.get());
    injectThemeProperty(instance, themePropertyProvider.get());
  }

  // The annotation names the field this method writes; the method is also callable on its own to
  // set just the business view.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.tradingView.TradingViewFragment.tradingViewBusinessView")
  public static void injectTradingViewBusinessView(TradingViewFragment instance,
      TradingViewBusinessView<TradingViewViewHolder> tradingViewBusinessView) {
    instance.tradingViewBusinessView = tradingViewBusinessView;
  }

  // Sets only the theme property, which refreshChildActivityState reads to choose the chart theme.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.tradingView.TradingViewFragment.themeProperty")
  public static void injectThemeProperty(TradingViewFragment instance, ThemeProperty themeProperty) {
    instance.themeProperty = themeProperty;
  }
}
