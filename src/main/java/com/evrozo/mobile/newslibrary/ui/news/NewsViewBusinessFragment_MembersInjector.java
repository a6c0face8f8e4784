/*
 * Fills the injectable fields of a NewsViewBusinessFragment after the fragment exists, taking one
 * value from each of the three providers stored at construction. injectMembers sets the fields in
 * order from the base level up: first the child fragment injector, then the business presenter
 * manager, then the fragment's own logger. It hands the first two to the parent classes' injectors
 * and assigns the last itself.
 */
package com.evrozo.mobile.newslibrary.ui.news;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsViewBusinessFragment_MembersInjector<RM extends NewsViewResourceManager, VH extends NewsViewHolder, VC extends NewsViewContract, BP extends NewsViewBusinessPresenter<VC, RM>, VE extends NewsViewEvent> implements MembersInjector<NewsViewBusinessFragment<RM, VH, VC, BP, VE>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector;

  /**
   * This is a raw Provider, so get() returns an Object that is passed on without a type check to
   * the business-fragment injector.
   */
  private final Provider businessPresenterManager;

  private final Provider<Logger> logger;

  public NewsViewBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider businessPresenterManager, Provider<Logger> logger) {
    this.childFragmentInjector = childFragmentInjector;
    this.businessPresenterManager = businessPresenterManager;
    this.logger = logger;
  }

  /**
   * Takes the same arguments as the constructor, and the caller's context infers the five type
   * parameters.
   */
  public static <RM extends NewsViewResourceManager, VH extends NewsViewHolder, VC extends NewsViewContract, BP extends NewsViewBusinessPresenter<VC, RM>, VE extends NewsViewEvent> MembersInjector<NewsViewBusinessFragment<RM, VH, VC, BP, VE>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider businessPresenterManager, Provider<Logger> logger) {
    return new NewsViewBusinessFragment_MembersInjector<RM, VH, VC, BP, VE>(childFragmentInjector, businessPresenterManager, logger);
  }

  /**
   * Each call runs get() on every provider, so injecting the same fragment twice may assign new
   * values when a provider does not cache.
   */
  @Override
  public void injectMembers(NewsViewBusinessFragment<RM, VH, VC, BP, VE> instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManager.get());
    injectLogger(instance, logger.get());
  }

  /**
   * Writes the logger field directly, so that field must stay visible within this package; a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessFragment.logger")
  public static <RM extends NewsViewResourceManager, VH extends NewsViewHolder, VC extends NewsViewContract, BP extends NewsViewBusinessPresenter<VC, RM>, VE extends NewsViewEvent> void injectLogger(
      NewsViewBusinessFragment<RM, VH, VC, BP, VE> instance, Logger logger) {
    instance.logger = logger;
  }
}
