/*
 * Dagger members injector for ParkOrderListFragment that fills six fields in a fixed order. The
 * child fragment injector comes first through the framework base fragment, then the logger and
 * Firebase event manager through the app base fragment, and last the fragment's own list view,
 * presenter and second Firebase event manager. Each injectMembers call pulls a value from every
 * provider. The static inject methods write package-private fields directly and can also be called
 * one at a time.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderListFragment_MembersInjector implements MembersInjector<ParkOrderListFragment> {
  /**
   * Provider for the framework base fragment's child fragment injector.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Supplies the value stored in the fragment's listView field.
   */
  private final Provider<AppParkOrderListView> parkOrderListBusinessViewProvider;

  private final Provider<ParkOrderListFragmentContract.Presenter> presenterProvider;

  /**
   * A separate provider for the fragment's own fireBaseEventManager, apart from the one that fills
   * the base class field.
   */
  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider2;

  public ParkOrderListFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppParkOrderListView> parkOrderListBusinessViewProvider,
      Provider<ParkOrderListFragmentContract.Presenter> presenterProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.parkOrderListBusinessViewProvider = parkOrderListBusinessViewProvider;
    this.presenterProvider = presenterProvider;
    this.fireBaseEventManagerProvider2 = fireBaseEventManagerProvider2;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order; the two
   * FireBaseEventManager providers are told apart only by their position.
   */
  public static MembersInjector<ParkOrderListFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppParkOrderListView> parkOrderListBusinessViewProvider,
      Provider<ParkOrderListFragmentContract.Presenter> presenterProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider2) {
    return new ParkOrderListFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, parkOrderListBusinessViewProvider, presenterProvider, fireBaseEventManagerProvider2);
  }

  @Override
  public void injectMembers(ParkOrderListFragment instance) {
    // Base-class fields are filled before the fragment's own, framework level first and then app
    // level.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectListView(instance, parkOrderListBusinessViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Runs last, after the app base injector has already filled the base class field of the same
    // name.
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider2.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.parkorder.ParkOrderListFragment.parkOrderListBusinessView")
  public static void injectListView(ParkOrderListFragment instance,
      AppParkOrderListView parkOrderListBusinessView) {
    // The field signature names parkOrderListBusinessView, but the value is stored in listView.
    instance.listView = parkOrderListBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.parkorder.ParkOrderListFragment.presenter")
  public static void injectPresenter(ParkOrderListFragment instance,
      ParkOrderListFragmentContract.Presenter presenter) {
    // A plain assignment to a package-private field, so this class must stay in the fragment's
    // package.
    instance.presenter = presenter;
  }

  /**
   * Stored in the fragment's own fireBaseEventManager field, which hides the one the app
   * BaseFragment injector fills.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.parkorder.ParkOrderListFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(ParkOrderListFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }
}
