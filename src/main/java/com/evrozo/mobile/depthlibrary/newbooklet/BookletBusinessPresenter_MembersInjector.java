/*
 * Supplies a BookletBusinessPresenter with an MQTT connection manager, a user manager and a symbol
 * manager. injectMembers draws one value from each provider and passes it to a matching static
 * setter, which writes the presenter's field directly. Because the setters are static, they can
 * also be called on their own without an injector instance. create builds the injector from the
 * three providers.
 */
package com.evrozo.mobile.depthlibrary.newbooklet;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The injector is generic over the presenter's view contract and resource manager types, with the
 * same bounds as BookletBusinessPresenter, so one injector fits any parameterisation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookletBusinessPresenter_MembersInjector<VC extends BookletViewContract, RM extends BookletResourceManager> implements MembersInjector<BookletBusinessPresenter<VC, RM>> {
  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public BookletBusinessPresenter_MembersInjector(
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static <VC extends BookletViewContract, RM extends BookletResourceManager> MembersInjector<BookletBusinessPresenter<VC, RM>> create(
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<SymbolManager> symbolManagerProvider) {
    return new BookletBusinessPresenter_MembersInjector<VC, RM>(mtxMqttConnectionManagerProvider, userManagerProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(BookletBusinessPresenter<VC, RM> instance) {
    // Fields are set in a fixed order, with a fresh get() on each provider per call. Nothing here
    // checks for null, so a provider that yields null leaves that field null.
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessPresenter.mtxMqttConnectionManager")
  public static <VC extends BookletViewContract, RM extends BookletResourceManager> void injectMtxMqttConnectionManager(
      BookletBusinessPresenter<VC, RM> instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    // Replaces any earlier value in the field; the presenter's field must be reachable from this
    // package.
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessPresenter.userManager")
  public static <VC extends BookletViewContract, RM extends BookletResourceManager> void injectUserManager(
      BookletBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessPresenter.symbolManager")
  public static <VC extends BookletViewContract, RM extends BookletResourceManager> void injectSymbolManager(
      BookletBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
