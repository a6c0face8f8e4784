/*
 * Dagger members injector that fills four fields of an already constructed NewsBusinessPresenter:
 * symbol manager, user manager, news alarm repository and logger. The constructor, or create,
 * stores one provider per field. injectMembers then asks each provider for a value and hands it to
 * the matching static inject method, which writes the field directly. The presenter's type
 * parameters are only carried through, so one injector fits every view contract and resource
 * manager pair.
 */
package com.solrera.mtx_alarm.view.news;

import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NewsBusinessPresenter}.
 */
public final class NewsBusinessPresenter_MembersInjector<VC extends NewsBusinessViewContract, RM extends NewsResourceManager> implements MembersInjector<NewsBusinessPresenter<VC, RM>> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches from them again;
   * whether that yields new instances depends on the provider.
   */
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NewsAlarmRepository> newsAlarmRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public NewsBusinessPresenter_MembersInjector(Provider<SymbolManager> symbolManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NewsAlarmRepository> newsAlarmRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.newsAlarmRepositoryProvider = newsAlarmRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that mirrors the constructor. The caller's target type fixes VC and RM.
   */
  public static <VC extends NewsBusinessViewContract, RM extends NewsResourceManager> MembersInjector<NewsBusinessPresenter<VC, RM>> create(
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NewsAlarmRepository> newsAlarmRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NewsBusinessPresenter_MembersInjector<VC, RM>(symbolManagerProvider, userManagerProvider, newsAlarmRepositoryProvider, loggerProvider);
  }

  /**
   * Injects in the order symbol manager, user manager, repository, logger. The instance already
   * exists at this point, so these fields are still null while the presenter's constructor runs.
   */
  @Override
  public void injectMembers(NewsBusinessPresenter<VC, RM> instance) {
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNewsAlarmRepository(instance, newsAlarmRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static method names its target field in the annotation and assigns it without checks. The
   * field must therefore be reachable from this class, and a null value is stored as is.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.view.news.NewsBusinessPresenter.symbolManager")
  public static <VC extends NewsBusinessViewContract, RM extends NewsResourceManager> void injectSymbolManager(
      NewsBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.news.NewsBusinessPresenter.userManager")
  public static <VC extends NewsBusinessViewContract, RM extends NewsResourceManager> void injectUserManager(
      NewsBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.news.NewsBusinessPresenter.newsAlarmRepository")
  public static <VC extends NewsBusinessViewContract, RM extends NewsResourceManager> void injectNewsAlarmRepository(
      NewsBusinessPresenter<VC, RM> instance, NewsAlarmRepository newsAlarmRepository) {
    instance.newsAlarmRepository = newsAlarmRepository;
  }

  @InjectedFieldSignature("com.solrera.mtx_alarm.view.news.NewsBusinessPresenter.logger")
  public static <VC extends NewsBusinessViewContract, RM extends NewsResourceManager> void injectLogger(
      NewsBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }
}
