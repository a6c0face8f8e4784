/*
 * Supplies a permanent storage directory as a File, resolving Context from its provider on each
 * get call and delegating to AppModule.providePermanentStorageDir. It mirrors the base directory
 * factory but calls a separate module method, so the two File values come from different module
 * code.
 */
package com.evrozo.mobileiq.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPermanentStorageDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPermanentStorageDirFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesPermanentStorageDir(module, contextProvider.get());
  }

  public static AppModule_ProvidesPermanentStorageDirFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPermanentStorageDirFactory(module, contextProvider);
  }

  public static File providesPermanentStorageDir(AppModule instance, Context context) {
    // A null directory from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermanentStorageDir(context));
  }
}
