/*
 * Builds EftRecordsInteraction objects for Dagger's Factory interface from a Provider of
 * KeyValueStorage and a Provider of InteractionExceptionHandler. get() draws one of each and
 * passes them to newInstance, which calls the constructor. create wraps the two providers in a new
 * factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EftRecordsInteraction_Factory implements Factory<EftRecordsInteraction> {
  // Feeds the constructor's storage parameter. That constructor asks for the binding named
  // MemoryStorage, so this provider has to supply that one, or records would be stored elsewhere.
  private final Provider<KeyValueStorage> storageProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public EftRecordsInteraction_Factory(Provider<KeyValueStorage> storageProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.storageProvider = storageProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public EftRecordsInteraction get() {
    return newInstance(storageProvider.get(), exceptionHandlerProvider.get());
  }

  public static EftRecordsInteraction_Factory create(Provider<KeyValueStorage> storageProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new EftRecordsInteraction_Factory(storageProvider, exceptionHandlerProvider);
  }

  // Arguments go in constructor order, storage first, then handler.
  public static EftRecordsInteraction newInstance(KeyValueStorage storage,
      InteractionExceptionHandler deliveryExceptionHandler) {
    return new EftRecordsInteraction(storage, deliveryExceptionHandler);
  }
}
