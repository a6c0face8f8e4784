/*
 * Sets the single news repository field of a NewsDetailBusinessPresenter from a provider stored at
 * construction. injectMembers reads the provider once per call and hands the result to the static
 * injectNewsRepo, which assigns the field directly.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail;

import com.evrozo.mobile.newslibrary.domain.NewsRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsDetailBusinessPresenter_MembersInjector<VC extends NewsDetailViewContract, RM extends NewsDetailResourceManager> implements MembersInjector<NewsDetailBusinessPresenter<VC, RM>> {
  private final Provider<NewsRepo> newsRepo;

  public NewsDetailBusinessPresenter_MembersInjector(Provider<NewsRepo> newsRepo) {
    this.newsRepo = newsRepo;
  }

  public static <VC extends NewsDetailViewContract, RM extends NewsDetailResourceManager> MembersInjector<NewsDetailBusinessPresenter<VC, RM>> create(
      Provider<NewsRepo> newsRepo) {
    return new NewsDetailBusinessPresenter_MembersInjector<VC, RM>(newsRepo);
  }

  /**
   * Calling this again replaces the repository with whatever the provider returns next.
   */
  @Override
  public void injectMembers(NewsDetailBusinessPresenter<VC, RM> instance) {
    injectNewsRepo(instance, newsRepo.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailBusinessPresenter.newsRepo")
  public static <VC extends NewsDetailViewContract, RM extends NewsDetailResourceManager> void injectNewsRepo(
      NewsDetailBusinessPresenter<VC, RM> instance, NewsRepo newsRepo) {
    instance.newsRepo = newsRepo;
  }
}
