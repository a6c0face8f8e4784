/*
 * Dagger factory that produces the MECServiceRepository supplied by MECModule.getServiceMap. get()
 * resolves the interceptor, app manager and selected language property through their providers and
 * hands them, with the stored module, to the static getServiceMap helper, which delegates to the
 * module method and rejects a null result. The module is held directly rather than through a
 * provider, so every call goes through the same module object.
 */
package com.belmenex.mtxecocalendarlibrary.di;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.mtxecocalendarlibrary.domain.services.MECServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class MECModule_GetServiceMapFactory
    implements Factory<MECServiceRepository> {

  private final MECModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public MECModule_GetServiceMapFactory(
      MECModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.appManagerProvider = appManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  public static MECModule_GetServiceMapFactory create(
      MECModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new MECModule_GetServiceMapFactory(
        module,
        interceptorProvider,
        appManagerProvider,
        selectedLanguagePropertyProvider);
  }

  public static MECServiceRepository getServiceMap(
      MECModule instance,
      Interceptor interceptor,
      AppManager appManager,
      SelectedLanguageProperty selectedLanguageProperty) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a provides method that yields null fails here instead of later where the repository is
    // used.
    return Preconditions.checkNotNullFromProvides(instance.getServiceMap(interceptor, appManager, selectedLanguageProperty));
  }

  @Override
  public MECServiceRepository get() {
    // The providers are queried in parameter order on every call: interceptor, then app manager,
    // then selected language property.
    return getServiceMap(
        module,
        interceptorProvider.get(),
        appManagerProvider.get(),
        selectedLanguagePropertyProvider.get());
  }
}
