/*
 * Dagger factory for FireBaseEventManager. get() takes a Context from its provider and calls the
 * constructor through newInstance, so each call builds a new manager; create() only wraps the
 * provider.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FireBaseEventManager_Factory implements Factory<FireBaseEventManager> {
  private final Provider<Context> contextProvider;

  public FireBaseEventManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FireBaseEventManager get() {
    return newInstance(contextProvider.get());
  }

  public static FireBaseEventManager_Factory create(Provider<Context> contextProvider) {
    return new FireBaseEventManager_Factory(contextProvider);
  }

  public static FireBaseEventManager newInstance(Context context) {
    return new FireBaseEventManager(context);
  }
}
