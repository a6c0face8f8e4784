/*
 * Fills the five injected fields of a DepthBusinessPresenter: user, symbol and settings managers,
 * the MtxMqttConnectionManager and the number format helper. Providers are captured by the
 * constructor or create. Each injectMembers call takes one value from each provider and passes it
 * to the matching static setter, which assigns the presenter field directly. Only fields declared
 * on the presenter are written here; unlike the fragment's injector, no superclass injector is
 * called first.
 */
package com.evrozo.mobile.depthlibrary.depth;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * VC and RM only mirror the presenter's generics so the injector matches its exact type; nothing
 * in the body uses them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepthBusinessPresenter_MembersInjector<VC extends DepthViewContract, RM extends DepthResourceManager> implements MembersInjector<DepthBusinessPresenter<VC, RM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<MtxMqttConnectionManager> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // No null checks here; a null provider surfaces as a NullPointerException on the first
  // injectMembers call instead.
  public DepthBusinessPresenter_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  // Static factory equivalent to the constructor that lets callers infer VC and RM instead of
  // spelling them out.
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> MembersInjector<DepthBusinessPresenter<VC, RM>> create(
      Provider<UserManager> userManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new DepthBusinessPresenter_MembersInjector<VC, RM>(userManagerProvider, symbolManagerProvider, numberFormatHelperProvider, connectionManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(DepthBusinessPresenter<VC, RM> instance) {
    // Fields are written in a fixed order, user manager first and settings manager last. If a
    // provider's get() throws, earlier fields are already set and later ones stay unset on that
    // presenter.
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  // Direct assignment, so DepthBusinessPresenter.userManager must be accessible from this package;
  // the annotation records the fully qualified field being written.
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter.userManager")
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> void injectUserManager(
      DepthBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter.symbolManager")
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> void injectSymbolManager(
      DepthBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter.numberFormatHelper")
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> void injectNumberFormatHelper(
      DepthBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  // Stores whatever object the provider returned; presenters share one connection manager only if
  // that provider's binding hands out the same instance.
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter.connectionManager")
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> void injectConnectionManager(
      DepthBusinessPresenter<VC, RM> instance, MtxMqttConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  // The value is stored as passed, with no null check.
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter.settingsManager")
  public static <VC extends DepthViewContract, RM extends DepthResourceManager> void injectSettingsManager(
      DepthBusinessPresenter<VC, RM> instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
