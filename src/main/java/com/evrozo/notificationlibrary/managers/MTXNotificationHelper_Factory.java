/*
 * Supplies MTXNotificationHelper instances to the injector from a Context provider, calling the
 * package-private constructor so the helper is reachable through injection. Each get resolves the
 * provider and builds a new helper.
 */
package com.evrozo.notificationlibrary.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTXNotificationHelper_Factory implements Factory<MTXNotificationHelper> {
  private final Provider<Context> contextProvider;

  public MTXNotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MTXNotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MTXNotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new MTXNotificationHelper_Factory(contextProvider);
  }

  public static MTXNotificationHelper newInstance(Context context) {
    return new MTXNotificationHelper(context);
  }
}
