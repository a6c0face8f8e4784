/*
 * Dagger-generated injector for `MarketCategoryFragment`. `create` or the constructor keeps one
 * provider per dependency. `injectMembers` then pulls a value from each provider and assigns it:
 * first the framework base fragment's child injector, then the app base fragment's logger and
 * event manager, and last this fragment's own two fields.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.belmenex.marketcategory.view.MarketCategoryBusinessView;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketCategoryFragment_MembersInjector implements MembersInjector<MarketCategoryFragment> {
  /**
   * One provider per injected field. Each `get()` call happens during `injectMembers`, so values
   * are resolved at injection time, not at construction.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<MarketCategoryBusinessView<MarketCategoryViewHolder>> businessViewProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public MarketCategoryFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MarketCategoryBusinessView<MarketCategoryViewHolder>> businessViewProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same five providers in the same
   * order.
   */
  public static MembersInjector<MarketCategoryFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MarketCategoryBusinessView<MarketCategoryViewHolder>> businessViewProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new MarketCategoryFragment_MembersInjector(dispatchingInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(MarketCategoryFragment instance) {
    // Base-class members are injected before the subclass's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The static helpers write the package-private fields directly. The fragment fields must
   * therefore stay non-private and in this package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.markets.MarketCategoryFragment.businessView")
  public static void injectBusinessView(MarketCategoryFragment instance,
      MarketCategoryBusinessView<MarketCategoryViewHolder> businessView) {
    instance.businessView = businessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.markets.MarketCategoryFragment.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(MarketCategoryFragment instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
