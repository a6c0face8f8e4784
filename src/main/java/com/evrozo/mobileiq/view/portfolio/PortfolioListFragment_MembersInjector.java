/*
 * Fills the injected fields of PortfolioListFragment from six Dagger providers. injectMembers
 * works from the base classes down. The framework's base-fragment injector sets the child fragment
 * injector, and the app's base-fragment injector sets the logger and FireBaseEventManager. This
 * class's static helpers then set the business view, the language property and the presenter. The
 * two base injectors share a simple name, so the app one is written with its full package.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListFragment_MembersInjector implements MembersInjector<PortfolioListFragment> {
  /**
   * Each provider is called once per injectMembers call, so an unscoped provider yields a fresh
   * object for each fragment instance.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<PortfolioListBusinessView<PortfolioListViewHolder>> portfolioListBusinessViewProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Supplies the presenter through its contract interface, so the fragment sees only
   * PortfolioListPresenterContract and the binding chooses the implementation.
   */
  private final Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider;

  public PortfolioListFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PortfolioListBusinessView<PortfolioListViewHolder>> portfolioListBusinessViewProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.portfolioListBusinessViewProvider = portfolioListBusinessViewProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor.
   */
  public static MembersInjector<PortfolioListFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PortfolioListBusinessView<PortfolioListViewHolder>> portfolioListBusinessViewProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider) {
    return new PortfolioListFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, portfolioListBusinessViewProvider, selectedLanguagePropertyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PortfolioListFragment instance) {
    // Inherited fields are filled first, in the order of the class hierarchy, before the
    // fragment's own three.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The fragment's own fields are set in declaration order: business view, language property,
    // presenter.
    injectPortfolioListBusinessView(instance, portfolioListBusinessViewProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each helper assigns the package-private field named in its annotation; because it is public
   * and static, it can also be called alone to set one field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListFragment.portfolioListBusinessView")
  public static void injectPortfolioListBusinessView(PortfolioListFragment instance,
      PortfolioListBusinessView<PortfolioListViewHolder> portfolioListBusinessView) {
    instance.portfolioListBusinessView = portfolioListBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListFragment.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(PortfolioListFragment instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  /**
   * The fragment dereferences presenter in refreshChildActivityState and onDestroyView, so this
   * assignment must happen before either runs.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.PortfolioListFragment.presenter")
  public static void injectPresenter(PortfolioListFragment instance,
      PortfolioListContract.PortfolioListPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
