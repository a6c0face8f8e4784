/*
 * Supplies the app version code as an Integer by calling AppModule.provideVersionCode on each get.
 */
package com.evrozo.mobileiq.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvidesVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvidesVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is boxed here, while the static providesVersionCode keeps the primitive type for
    // direct callers.
    return providesVersionCode(module);
  }

  public static AppModule_ProvidesVersionCodeFactory create(AppModule module) {
    return new AppModule_ProvidesVersionCodeFactory(module);
  }

  public static int providesVersionCode(AppModule instance) {
    return instance.provideVersionCode();
  }
}
