package com.evrozo.mobile.framework.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected field of CustomView.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomView_MembersInjector<VM extends androidx.lifecycle.ViewModel, GI extends ViewInterface> implements MembersInjector<CustomView<VM, GI>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends androidx.lifecycle.ViewModel, GI extends ViewInterface> MembersInjector<CustomView<VM, GI>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CustomView_MembersInjector<VM, GI>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomView<VM, GI> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.ui.CustomView.viewModelFactory")
  public static <VM extends androidx.lifecycle.ViewModel, GI extends ViewInterface> void injectViewModelFactory(
      CustomView<VM, GI> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
