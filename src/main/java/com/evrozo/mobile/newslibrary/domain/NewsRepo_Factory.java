/*
 * Supplies NewsRepo for Dagger: it keeps the NewsService provider, asks it on each get and builds
 * a new repository, while newInstance takes a service directly; create is equivalent to the
 * constructor.
 */
package com.evrozo.mobile.newslibrary.domain;

import com.belmenex.dumrul.rest.services.NewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepo_Factory implements Factory<NewsRepo> {
  private final Provider<NewsService> newsServiceProvider;

  public NewsRepo_Factory(Provider<NewsService> newsServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsRepo get() {
    return newInstance(newsServiceProvider.get());
  }

  public static NewsRepo_Factory create(Provider<NewsService> newsServiceProvider) {
    return new NewsRepo_Factory(newsServiceProvider);
  }

  public static NewsRepo newInstance(NewsService newsService) {
    return new NewsRepo(newsService);
  }
}
