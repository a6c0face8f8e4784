/*
 * Builds CompanyLoginPresenter instances for Dagger from seven dependency providers. The
 * constructor or create stores the providers. Each get call pulls one value from every provider
 * and passes them in constructor order to newInstance, which calls the presenter constructor
 * directly. Nothing is cached here, so every get call yields a new presenter; whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ViopNotificationSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyLoginPresenter_Factory implements Factory<CompanyLoginPresenter> {
  // Providers are held instead of resolved values, so each dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<IngSecurityManager> ingSecurityManagerProvider;

  private final Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  // Stores the providers without calling any of them; a null provider only surfaces when get calls
  // through it.
  public CompanyLoginPresenter_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<IngSecurityManager> ingSecurityManagerProvider,
      Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.ingSecurityManagerProvider = ingSecurityManagerProvider;
    this.viopNotificationSettingsInteractionProvider = viopNotificationSettingsInteractionProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public CompanyLoginPresenter get() {
    // Argument order must match newInstance and the presenter constructor: companyManager,
    // userManager, logger, ingSecurityManager, viopNotificationSettingsInteraction,
    // storageManager, customerIdProperty.
    return newInstance(companyManagerProvider.get(), userManagerProvider.get(), loggerProvider.get(), ingSecurityManagerProvider.get(), viopNotificationSettingsInteractionProvider.get(), storageManagerProvider.get(), customerIdPropertyProvider.get());
  }

  // Static counterpart of the constructor; it only wraps the providers and resolves none of them.
  public static CompanyLoginPresenter_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<IngSecurityManager> ingSecurityManagerProvider,
      Provider<ViopNotificationSettingsInteraction> viopNotificationSettingsInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new CompanyLoginPresenter_Factory(companyManagerProvider, userManagerProvider, loggerProvider, ingSecurityManagerProvider, viopNotificationSettingsInteractionProvider, storageManagerProvider, customerIdPropertyProvider);
  }

  // Builds a presenter from values that are already resolved, bypassing the providers entirely.
  public static CompanyLoginPresenter newInstance(CompanyManager companyManager,
      UserManager userManager, Logger logger, IngSecurityManager ingSecurityManager,
      ViopNotificationSettingsInteraction viopNotificationSettingsInteraction,
      StorageManager storageManager, CustomerIdProperty customerIdProperty) {
    return new CompanyLoginPresenter(companyManager, userManager, logger, ingSecurityManager, viopNotificationSettingsInteraction, storageManager, customerIdProperty);
  }
}
