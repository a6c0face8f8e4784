/*
 * Dagger members injector that fills RaisingFallingVolumeFragment's @Inject fields from seven
 * providers, taking one value from each provider on every injectMembers call. The three
 * base-fragment fields are set first through the framework and app BaseFragment injectors. The
 * fragment's own four managers and helper follow in declaration order.
 */
package com.evrozo.mobileiq.view.bistlist;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RaisingFallingVolumeFragment_MembersInjector implements MembersInjector<RaisingFallingVolumeFragment> {
  /**
   * Each provider is held and queried only inside injectMembers, so a provider can return a
   * different or a shared instance on each injection, as its binding decides.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is resolved until
   * injectMembers runs.
   */
  public RaisingFallingVolumeFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order. Swapping
   * two providers of the same generic shape would still compile, so the order matters.
   */
  public static MembersInjector<RaisingFallingVolumeFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new RaisingFallingVolumeFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, userManagerProvider, symbolManagerProvider, numberFormatHelperProvider, tradeMenuManagerProvider);
  }

  @Override
  public void injectMembers(RaisingFallingVolumeFragment instance) {
    // The base-class fields come first: the child fragment injector from the framework
    // BaseFragment, then the logger and FireBaseEventManager from the app BaseFragment. This
    // matches the order the superclasses declare them in.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The fragment's own fields follow. All four are used after onCreate, by
    // refreshChildActivityState, getTitle and the table callbacks, so injection must finish before
    // those run.
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment.userManager")
  public static void injectUserManager(RaisingFallingVolumeFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment.symbolManager")
  public static void injectSymbolManager(RaisingFallingVolumeFragment instance,
      SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(RaisingFallingVolumeFragment instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment.tradeMenuManager")
  public static void injectTradeMenuManager(RaisingFallingVolumeFragment instance,
      TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }
}
