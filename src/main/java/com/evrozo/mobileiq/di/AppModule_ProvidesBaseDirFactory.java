/*
 * Supplies a base directory as a File by passing the Context from its provider to
 * AppModule.provideStorageDir each time get runs.
 */
package com.evrozo.mobileiq.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesBaseDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBaseDirFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesBaseDir(module, contextProvider.get());
  }

  public static AppModule_ProvidesBaseDirFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBaseDirFactory(module, contextProvider);
  }

  public static File providesBaseDir(AppModule instance, Context context) {
    // The module method called here is provideStorageDir, not a method named after this factory; a
    // null File raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageDir(context));
  }
}
