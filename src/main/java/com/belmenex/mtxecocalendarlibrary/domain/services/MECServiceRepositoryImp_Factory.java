/*
 * Dagger factory that builds MECServiceRepositoryImp through its constructor from an OkHttp
 * Interceptor, an AppManager and a SelectedLanguageProperty. create and the constructor only
 * capture the three providers. get() resolves them in that order on each call and forwards them to
 * newInstance. Unlike the module-based factory for MECServiceRepository, no null check is applied
 * to the result, since a constructor call cannot return null.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class MECServiceRepositoryImp_Factory
    implements Factory<MECServiceRepositoryImp> {

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public MECServiceRepositoryImp_Factory(
      Provider<Interceptor> interceptorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.interceptorProvider = interceptorProvider;
    this.appManagerProvider = appManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  public static MECServiceRepositoryImp_Factory create(
      Provider<Interceptor> interceptorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new MECServiceRepositoryImp_Factory(
        interceptorProvider,
        appManagerProvider,
        selectedLanguagePropertyProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without going
   * through the providers.
   */
  public static MECServiceRepositoryImp newInstance(
      Interceptor interceptor,
      AppManager appManager,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new MECServiceRepositoryImp(
        interceptor,
        appManager,
        selectedLanguageProperty);
  }

  @Override
  public MECServiceRepositoryImp get() {
    return newInstance(
        interceptorProvider.get(),
        appManagerProvider.get(),
        selectedLanguagePropertyProvider.get());
  }
}
