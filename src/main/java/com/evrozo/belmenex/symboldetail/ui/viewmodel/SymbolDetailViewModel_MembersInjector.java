/*
 * Sets the three injected fields of SymbolDetailViewModel. injectMembers takes one value from each
 * provider and passes it to a static setter; the view model's factory also calls those setters
 * directly. The setters write the fields directly, which works because the fields are
 * package-private and this class shares their package.
 */
package com.evrozo.belmenex.symboldetail.ui.viewmodel;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SymbolDetailViewModel_MembersInjector implements MembersInjector<SymbolDetailViewModel> {
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public SymbolDetailViewModel_MembersInjector(
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<SymbolDetailViewModel> create(
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new SymbolDetailViewModel_MembersInjector(symbolCacheManagerProvider, mtxMqttConnectionManagerProvider, dumrulDatabaseManagerProvider);
  }

  /**
   * Calls each provider once per injection, in the order cache, connection, database. Any earlier
   * field values are overwritten.
   */
  @Override
  public void injectMembers(SymbolDetailViewModel instance) {
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel.symbolCacheManager")
  public static void injectSymbolCacheManager(SymbolDetailViewModel instance,
      SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel.mtxMqttConnectionManager")
  public static void injectMtxMqttConnectionManager(SymbolDetailViewModel instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  /**
   * Stores the argument as given, with no null check.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel.dumrulDatabaseManager")
  public static void injectDumrulDatabaseManager(SymbolDetailViewModel instance,
      DumrulDatabaseManager dumrulDatabaseManager) {
    instance.dumrulDatabaseManager = dumrulDatabaseManager;
  }
}
