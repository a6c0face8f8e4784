/*
 * Fills eight fields of a NewsViewBusinessPresenter: logging, news categories, the news
 * repository, the app manager, the news REST service, an MQTT connection manager, the selected
 * language and a news cache. The constructor stores one provider per field. injectMembers pulls a
 * value from each provider and passes it to the matching static inject method, which makes a plain
 * field assignment. Each static method can also be called on its own to set a single field.
 */
package com.evrozo.mobile.newslibrary.ui.news;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.newslibrary.data.property.NewsCategoriesProperty;
import com.evrozo.mobile.newslibrary.domain.NewsCache;
import com.evrozo.mobile.newslibrary.domain.NewsRepo;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.services.NewsService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * VC and RM only carry the presenter's view contract and resource manager types through; no method
 * here reads them.
 */
public final class NewsViewBusinessPresenter_MembersInjector<VC extends NewsViewContract, RM extends NewsViewResourceManager> implements MembersInjector<NewsViewBusinessPresenter<VC, RM>> {
  /**
   * Providers are read only inside injectMembers and never at construction, so building this
   * injector creates no dependency.
   */
  private final Provider<Logger> logger;

  private final Provider<NewsCategoriesProperty> newsCategoriesProperty;

  private final Provider<NewsRepo> newsRepo;

  private final Provider<AppManager> appManager;

  private final Provider<NewsService> newsService;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManager;

  private final Provider<SelectedLanguageProperty> selectedLanguageProperty;

  private final Provider<NewsCache> newsCache;

  /**
   * All eight parameter types differ, so passing the providers in the wrong order fails to compile
   * instead of wiring the wrong field.
   */
  public NewsViewBusinessPresenter_MembersInjector(Provider<Logger> logger,
      Provider<NewsCategoriesProperty> newsCategoriesProperty, Provider<NewsRepo> newsRepo,
      Provider<AppManager> appManager, Provider<NewsService> newsService,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty, Provider<NewsCache> newsCache) {
    this.logger = logger;
    this.newsCategoriesProperty = newsCategoriesProperty;
    this.newsRepo = newsRepo;
    this.appManager = appManager;
    this.newsService = newsService;
    this.mtxMqttConnectionManager = mtxMqttConnectionManager;
    this.selectedLanguageProperty = selectedLanguageProperty;
    this.newsCache = newsCache;
  }

  /**
   * Mirrors the constructor, with VC and RM inferred by the caller, so one injector class serves
   * any typing of the presenter.
   */
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> MembersInjector<NewsViewBusinessPresenter<VC, RM>> create(
      Provider<Logger> logger, Provider<NewsCategoriesProperty> newsCategoriesProperty,
      Provider<NewsRepo> newsRepo, Provider<AppManager> appManager,
      Provider<NewsService> newsService, Provider<MtxMqttConnectionManager> mtxMqttConnectionManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty,
      Provider<NewsCache> newsCache) {
    return new NewsViewBusinessPresenter_MembersInjector<VC, RM>(logger, newsCategoriesProperty, newsRepo, appManager, newsService, mtxMqttConnectionManager, selectedLanguageProperty, newsCache);
  }

  /**
   * Assigns the eight fields in declaration order, calling get() once per provider per call. If a
   * provider throws, the fields before it stay set and the rest stay untouched.
   */
  @Override
  public void injectMembers(NewsViewBusinessPresenter<VC, RM> instance) {
    injectLogger(instance, logger.get());
    injectNewsCategoriesProperty(instance, newsCategoriesProperty.get());
    injectNewsRepo(instance, newsRepo.get());
    injectAppManager(instance, appManager.get());
    injectNewsService(instance, newsService.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManager.get());
    injectSelectedLanguageProperty(instance, selectedLanguageProperty.get());
    injectNewsCache(instance, newsCache.get());
  }

  /**
   * The annotation names the fully qualified field that each inject method writes; that field must
   * be reachable from this package.
   */
  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.logger")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectLogger(
      NewsViewBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.newsCategoriesProperty")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectNewsCategoriesProperty(
      NewsViewBusinessPresenter<VC, RM> instance, NewsCategoriesProperty newsCategoriesProperty) {
    instance.newsCategoriesProperty = newsCategoriesProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.newsRepo")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectNewsRepo(
      NewsViewBusinessPresenter<VC, RM> instance, NewsRepo newsRepo) {
    instance.newsRepo = newsRepo;
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.appManager")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectAppManager(
      NewsViewBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.newsService")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectNewsService(
      NewsViewBusinessPresenter<VC, RM> instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  /**
   * Only stores the connection manager; this method opens and closes no connection.
   */
  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.mtxMqttConnectionManager")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectMtxMqttConnectionManager(
      NewsViewBusinessPresenter<VC, RM> instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.selectedLanguageProperty")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectSelectedLanguageProperty(
      NewsViewBusinessPresenter<VC, RM> instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  /**
   * This is the last field injectMembers sets, so code running after a completed injection sees it
   * together with the other seven.
   */
  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter.newsCache")
  public static <VC extends NewsViewContract, RM extends NewsViewResourceManager> void injectNewsCache(
      NewsViewBusinessPresenter<VC, RM> instance, NewsCache newsCache) {
    instance.newsCache = newsCache;
  }
}
