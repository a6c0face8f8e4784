/*
 * Dagger-generated injector that fills NewBookletFragment's injected fields once the fragment
 * exists. It holds one provider per field, and injectMembers takes one value from each and writes
 * them in a fixed order. The framework base fragment's child injector comes first, then the app
 * base fragment's logger and event manager, then the fragment's own version manager, account
 * manager and presenter. The static inject methods assign fields directly, so those fields must be
 * reachable from this package.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.AccountAvailableManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewBookletFragment_MembersInjector implements MembersInjector<NewBookletFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<AccountAvailableManager> accountAvailableManagerProvider;

  private final Provider<BookletContract.BookletPresenterContract> presenterProvider;

  // Stores the six providers without calling them; values are fetched only inside injectMembers.
  public NewBookletFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<AccountAvailableManager> accountAvailableManagerProvider,
      Provider<BookletContract.BookletPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.accountAvailableManagerProvider = accountAvailableManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry Dagger uses to build this injector; it only wraps the constructor.
  public static MembersInjector<NewBookletFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<AccountAvailableManager> accountAvailableManagerProvider,
      Provider<BookletContract.BookletPresenterContract> presenterProvider) {
    return new NewBookletFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, versionManagerProvider, accountAvailableManagerProvider, presenterProvider);
  }

  // Superclass fields are set first, so the fragment's own fields land on an instance whose base
  // parts are already filled. Each call asks every provider again.
  @Override
  public void injectMembers(NewBookletFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because the imported BaseFragment_MembersInjector is the framework one; this
    // is the app-level base fragment's injector of the same name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectAccountAvailableManager(instance, accountAvailableManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the target field, NewBookletFragment.accountAvailableManager, and the
  // direct write needs that field to be non-private.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment.accountAvailableManager")
  public static void injectAccountAvailableManager(NewBookletFragment instance,
      AccountAvailableManager accountAvailableManager) {
    instance.accountAvailableManager = accountAvailableManager;
  }

  // The value is typed as the presenter contract, and BookletModule binds that interface to
  // BookletPresenter.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment.presenter")
  public static void injectPresenter(NewBookletFragment instance,
      BookletContract.BookletPresenterContract presenter) {
    instance.presenter = presenter;
  }

  // Same direct write as the other inject methods, here for the versionManager field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment.versionManager")
  public static void injectVersionManager(NewBookletFragment instance,
      VersionManager versionManager) {
    instance.versionManager = versionManager;
  }
}
