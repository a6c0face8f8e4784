/*
 * A Dagger factory for NotificationCmsViewImp. create() only stores the two providers. Each get()
 * pulls a holder and a presenter from them and passes both to newInstance, which calls the Inject
 * constructor. The view object is rebuilt on every call, while whether the presenter is shared
 * depends on how its provider is bound.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCmsViewImp_Factory implements Factory<NotificationCmsViewImp> {
  private final Provider<NotificationCmsViewHolderImp> viewHolderImpProvider;

  private final Provider<NotificationsCmsContract.Presenter> presenterProvider;

  public NotificationCmsViewImp_Factory(
      Provider<NotificationCmsViewHolderImp> viewHolderImpProvider,
      Provider<NotificationsCmsContract.Presenter> presenterProvider) {
    this.viewHolderImpProvider = viewHolderImpProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationCmsViewImp get() {
    // Asks each provider in turn, first the holder, then the presenter.
    return newInstance(viewHolderImpProvider.get(), presenterProvider.get());
  }

  public static NotificationCmsViewImp_Factory create(
      Provider<NotificationCmsViewHolderImp> viewHolderImpProvider,
      Provider<NotificationsCmsContract.Presenter> presenterProvider) {
    return new NotificationCmsViewImp_Factory(viewHolderImpProvider, presenterProvider);
  }

  public static NotificationCmsViewImp newInstance(NotificationCmsViewHolderImp viewHolderImp,
      NotificationsCmsContract.Presenter presenter) {
    return new NotificationCmsViewImp(viewHolderImp, presenter);
  }
}
