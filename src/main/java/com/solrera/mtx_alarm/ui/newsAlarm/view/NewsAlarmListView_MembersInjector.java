/*
 * Fills the injectable fields of a NewsAlarmListView from two providers. injectMembers first
 * passes the view-model factory to the CustomView field setter, then stores a SymbolManager
 * through injectSymbolManager. Each injectMembers call asks both providers for a value again, so
 * whether the view gets a shared or a fresh instance depends on how those providers are bound.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsAlarmListView_MembersInjector implements MembersInjector<NewsAlarmListView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public NewsAlarmListView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<NewsAlarmListView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new NewsAlarmListView_MembersInjector(viewModelFactoryProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(NewsAlarmListView instance) {
    // The inherited field is filled before the subclass's own field.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.newsAlarm.view.NewsAlarmListView.symbolManager")
  public static void injectSymbolManager(NewsAlarmListView instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
