/*
 * Fills AddNewsAlarmView's injected members from four providers. injectMembers takes one instance
 * from each provider per call. It sets the view model factory through CustomView's injector, then
 * assigns the three manager fields via the static inject methods. Those methods write the
 * package-private fields directly, so this class must stay in the view's package.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddNewsAlarmView_MembersInjector implements MembersInjector<AddNewsAlarmView> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether views share
   * instances depends on what each provider returns.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddNewsAlarmView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<AddNewsAlarmView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AddNewsAlarmView_MembersInjector(viewModelFactoryProvider, appManagerProvider, symbolManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AddNewsAlarmView instance) {
    // The view model factory belongs to CustomView, so its own injector sets it; the three
    // managers follow.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write; the annotation records the full name of the field it fills.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.newsAlarm.view.AddNewsAlarmView.appManager")
  public static void injectAppManager(AddNewsAlarmView instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Same pattern for symbolManager, which setSelectedSymbol needs before it can look up a code.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.newsAlarm.view.AddNewsAlarmView.symbolManager")
  public static void injectSymbolManager(AddNewsAlarmView instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  /**
   * Same pattern for userManager, read by checkField for the license check.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.newsAlarm.view.AddNewsAlarmView.userManager")
  public static void injectUserManager(AddNewsAlarmView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
