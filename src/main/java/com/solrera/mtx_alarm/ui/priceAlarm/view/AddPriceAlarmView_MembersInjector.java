/*
 * Fills the injected fields of an AddPriceAlarmView through Dagger's MembersInjector contract. It
 * keeps one Provider per dependency, and injectMembers calls get() on each provider and writes the
 * result into the view. The view model factory goes through CustomView's injector and the other
 * five go through the static inject methods here. The view's fields are package-private because
 * these static methods assign them directly.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddPriceAlarmView_MembersInjector implements MembersInjector<AddPriceAlarmView>
{
  /**
   * Each provider is called only when injectMembers runs, not at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<EverLoggedInProperty> everLoggedInPropertyProvider;

  /**
   * Only stores the six providers. No dependency is resolved yet.
   */
  public AddPriceAlarmView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<EverLoggedInProperty> everLoggedInPropertyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.everLoggedInPropertyProvider = everLoggedInPropertyProvider;
  }

  /**
   * Static factory that returns a new injector over the same providers.
   */
  public static MembersInjector<AddPriceAlarmView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<EverLoggedInProperty> everLoggedInPropertyProvider) {
    return new AddPriceAlarmView_MembersInjector(viewModelFactoryProvider, symbolManagerProvider, userManagerProvider, appManagerProvider, numberFormatHelperProvider, everLoggedInPropertyProvider);
  }

  /**
   * Injects the CustomView field before this class's own fields, so the base view's factory is in
   * place alongside the managers. Every call injects the given instance again, replacing earlier
   * values.
   */
  @Override
  public void injectMembers(AddPriceAlarmView instance) {
    // The factory field belongs to CustomView, so its own injector assigns it.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectEverLoggedInProperty(instance, everLoggedInPropertyProvider.get());
  }

  /**
   * Each of these assigns exactly one field. The annotation records the fully qualified field it
   * writes.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView.symbolManager")
  public static void injectSymbolManager(AddPriceAlarmView instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView.userManager")
  public static void injectUserManager(AddPriceAlarmView instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView.appManager")
  public static void injectAppManager(AddPriceAlarmView instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView.numberFormatHelper")
  public static void injectNumberFormatHelper(AddPriceAlarmView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView.everLoggedInProperty")
  public static void injectEverLoggedInProperty(AddPriceAlarmView instance,
      EverLoggedInProperty everLoggedInProperty) {
    instance.everLoggedInProperty = everLoggedInProperty;
  }
}
