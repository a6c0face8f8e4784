/*
 * Fills a DataTableWithRankMessageView's injected fields from two Providers: the
 * ViewModelProvider.Factory through CustomView's injector and the SymbolManager through
 * injectSymbolManager. create and the constructor only store the providers. Each injectMembers
 * call fetches values from them at that moment, so whether instances are shared depends on the
 * providers passed in.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataTableWithRankMessageView_MembersInjector implements MembersInjector<DataTableWithRankMessageView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public DataTableWithRankMessageView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<DataTableWithRankMessageView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new DataTableWithRankMessageView_MembersInjector(viewModelFactoryProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(DataTableWithRankMessageView instance) {
    // The factory is set first through the superclass injector, then this class's own field.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  // Writes the field directly on the instance, which is why symbolManager in the view is
  // package-private.
  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageView.symbolManager")
  public static void injectSymbolManager(DataTableWithRankMessageView instance,
      SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
