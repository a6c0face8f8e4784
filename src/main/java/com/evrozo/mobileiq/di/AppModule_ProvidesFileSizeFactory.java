/*
 * Supplies an Integer file size from AppModule.provideFileSize; the module method takes no
 * dependencies, so this factory holds only the module.
 */
package com.evrozo.mobileiq.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvidesFileSizeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvidesFileSizeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from providesFileSize is autoboxed to satisfy Factory<Integer>.
    return providesFileSize(module);
  }

  public static AppModule_ProvidesFileSizeFactory create(AppModule module) {
    return new AppModule_ProvidesFileSizeFactory(module);
  }

  public static int providesFileSize(AppModule instance) {
    // No null check is done, since a primitive int cannot be null.
    return instance.provideFileSize();
  }
}
