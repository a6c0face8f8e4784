/*
 * Fills the five injected fields of a ViopSettingsPresenter after the presenter exists, whatever
 * contract and resource manager types it is parameterised with. The constructor, or create, stores
 * one Provider per dependency; injectMembers then takes one value from each provider and passes it
 * to the matching static inject method, which writes the presenter's field directly. The static
 * inject methods can also be called alone to set a single field. No null check is made, so a
 * provider that returns null leaves that field null.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ViopNotificationSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopSettingsPresenter_MembersInjector<VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> implements MembersInjector<ViopSettingsPresenter<VC, RM>> {
  /**
   * One provider per injected presenter field; each is asked for a value only when injectMembers
   * runs, not at construction.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<MarketLoginDataProperty> marketDataPropertyProvider;

  public ViopSettingsPresenter_MembersInjector(
      Provider<StorageManager> storageManagerProvider,
      Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<MarketLoginDataProperty> marketDataPropertyProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.viopNotificationSettingsInteractionProvider = viopNotificationSettingsInteractionProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.marketDataPropertyProvider = marketDataPropertyProvider;
  }

  /**
   * Same as calling the constructor; the type parameters are inferred at the call site, so each
   * injector is typed for one presenter parameterisation.
   */
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> MembersInjector<ViopSettingsPresenter<VC, RM>> create(
      Provider<StorageManager> storageManagerProvider,
      Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<MarketLoginDataProperty> marketDataPropertyProvider) {
    return new ViopSettingsPresenter_MembersInjector<VC, RM>(storageManagerProvider, viopNotificationSettingsInteractionProvider, customerIdPropertyProvider, companyManagerProvider, marketDataPropertyProvider);
  }

  /**
   * Injects in a fixed order: storage manager, notification settings interaction, customer id,
   * company manager, market login data. Each provider is asked once per call, so injecting the
   * same presenter twice asks every provider again and overwrites the earlier field values.
   */
  @Override
  public void injectMembers(ViopSettingsPresenter<VC, RM> instance) {
    injectStorageManager(instance, storageManagerProvider.get());
    injectViopNotificationSettingsInteraction(instance, viopNotificationSettingsInteractionProvider.get());
    injectCustomerIdProperty(instance, customerIdPropertyProvider.get());
    injectCompanyManager(instance, companyManagerProvider.get());
    injectMarketDataProperty(instance, marketDataPropertyProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so
   * ViopSettingsPresenter.storageManager must stay visible inside this package; the annotation
   * records which field the method targets.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings.ViopSettingsPresenter.storageManager")
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> void injectStorageManager(
      ViopSettingsPresenter<VC, RM> instance, StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  /**
   * Writes the viopNotificationSettingsInteraction field directly; a later call replaces any
   * earlier value.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings.ViopSettingsPresenter.viopNotificationSettingsInteraction")
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> void injectViopNotificationSettingsInteraction(
      ViopSettingsPresenter<VC, RM> instance,
      ViopNotificationSettingsInteraction viopNotificationSettingsInteraction) {
    instance.viopNotificationSettingsInteraction = viopNotificationSettingsInteraction;
  }

  /**
   * Writes the customerIdProperty field in the same direct way.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings.ViopSettingsPresenter.customerIdProperty")
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> void injectCustomerIdProperty(
      ViopSettingsPresenter<VC, RM> instance, CustomerIdProperty customerIdProperty) {
    instance.customerIdProperty = customerIdProperty;
  }

  /**
   * Writes the companyManager field directly.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings.ViopSettingsPresenter.companyManager")
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> void injectCompanyManager(
      ViopSettingsPresenter<VC, RM> instance, CompanyManager companyManager) {
    instance.companyManager = companyManager;
  }

  /**
   * The field is named marketDataProperty but its type is MarketLoginDataProperty; the argument is
   * stored as given.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings.ViopSettingsPresenter.marketDataProperty")
  public static <VC extends ViopSettingsContract, RM extends ViopSettingsResourceManager> void injectMarketDataProperty(
      ViopSettingsPresenter<VC, RM> instance, MarketLoginDataProperty marketDataProperty) {
    instance.marketDataProperty = marketDataProperty;
  }
}
