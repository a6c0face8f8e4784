/*
 * Dagger Factory that supplies IngPreRegisterInteraction objects from four Providers, one per
 * constructor argument. get resolves each provider at call time and hands the results to
 * newInstance, which calls the injectable constructor. create is a static alternative to the
 * public constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IngPreRegisterInteraction_Factory implements Factory<IngPreRegisterInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<IngSecurityManager> securityManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  // Stores the providers without resolving them, so no dependency is obtained until get is called.
  public IngPreRegisterInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  // Each call asks every provider again and builds a new interaction, so two calls never return
  // the same interaction object. Whether they share dependencies depends on what each Provider
  // returns.
  @Override
  public IngPreRegisterInteraction get() {
    // Argument order matches the interaction's constructor: exception handler, security manager,
    // company manager, customer ID property.
    return newInstance(exceptionHandlerProvider.get(), securityManagerProvider.get(), companyManagerProvider.get(), customerIdPropertyProvider.get());
  }

  // Static counterpart of the constructor. It takes the same four providers in the same order and
  // resolves none of them.
  public static IngPreRegisterInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CustomerIdProperty> customerIdPropertyProvider) {
    return new IngPreRegisterInteraction_Factory(exceptionHandlerProvider, securityManagerProvider, companyManagerProvider, customerIdPropertyProvider);
  }

  // Builds an interaction directly from ready instances and skips the providers. This lets a
  // caller that already holds the dependencies create one without Provider wrappers.
  public static IngPreRegisterInteraction newInstance(InteractionExceptionHandler exceptionHandler,
      IngSecurityManager securityManager, CompanyManager companyManager,
      CustomerIdProperty customerIdProperty) {
    return new IngPreRegisterInteraction(exceptionHandler, securityManager, companyManager, customerIdProperty);
  }
}
