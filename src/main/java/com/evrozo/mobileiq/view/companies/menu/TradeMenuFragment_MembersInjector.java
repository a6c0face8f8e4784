/*
 * Fills the @Inject fields of a TradeMenuFragment from ten providers. injectMembers works down the
 * class chain: first the framework base fragment's child injector, then the app base fragment's
 * logger and Firebase event manager, then BaseMenuFragment's fields, and last this fragment's own
 * presenter and login type property. Each field takes one get from its provider per injection, and
 * the two static inject methods let callers set a single field directly.
 */
package com.evrozo.mobileiq.view.companies.menu;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuBusinessView;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuViewHolder;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.helpers.IntentHelpers;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.basemenu.BaseMenuFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeMenuFragment_MembersInjector implements MembersInjector<TradeMenuFragment> {
	/**
	 * Feeds the child fragment injector field on the framework base fragment.
	 */
	private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector;

	private final Provider<Logger> logger;

	private final Provider<FireBaseEventManager> fireBaseEventManager;

	private final Provider<VersionManager> versionManager;

	private final Provider<IntentHelpers> intentHelpers;

	private final Provider<TradeMenuManager> tradeMenuManager;

	/**
	 * A second FireBaseEventManager provider: fireBaseEventManager fills the field on the app base
	 * fragment, while this one fills the field on BaseMenuFragment, and the two may or may not
	 * yield the same instance.
	 */
	private final Provider<FireBaseEventManager> menuFireBaseEventManager;

	private final Provider<TradeMenuBusinessView<TradeMenuViewHolder>> tradeMenuBusinessView;

	/**
	 * Requested by the contract type, which BaseTradeMenuModule binds to BaseTradeMenuPresenter.
	 */
	private final Provider<BaseTradeMenuContract.BaseTradeMenuPresenterContract> presenter;

	private final Provider<LoginTypePropertyNew> loginTypePropertyNew;

	/**
	 * Stores the providers only; nothing is resolved until injectMembers runs.
	 */
	public TradeMenuFragment_MembersInjector(Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
	                                         Provider<Logger> logger,
	                                         Provider<FireBaseEventManager> fireBaseEventManager,
	                                         Provider<VersionManager> versionManager,
	                                         Provider<IntentHelpers> intentHelpers,
	                                         Provider<TradeMenuManager> tradeMenuManager,
	                                         Provider<FireBaseEventManager> menuFireBaseEventManager,
	                                         Provider<TradeMenuBusinessView<TradeMenuViewHolder>> tradeMenuBusinessView,
	                                         Provider<BaseTradeMenuContract.BaseTradeMenuPresenterContract> presenter,
	                                         Provider<LoginTypePropertyNew> loginTypePropertyNew) {
		this.childFragmentInjector = childFragmentInjector;
		this.logger = logger;
		this.fireBaseEventManager = fireBaseEventManager;
		this.versionManager = versionManager;
		this.intentHelpers = intentHelpers;
		this.tradeMenuManager = tradeMenuManager;
		this.menuFireBaseEventManager = menuFireBaseEventManager;
		this.tradeMenuBusinessView = tradeMenuBusinessView;
		this.presenter = presenter;
		this.loginTypePropertyNew = loginTypePropertyNew;
	}

	/**
	 * Returns the injector typed as MembersInjector, so callers depend on that interface rather
	 * than on this class.
	 */
	public static MembersInjector<TradeMenuFragment> create(Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
	                                                        Provider<Logger> logger,
	                                                        Provider<FireBaseEventManager> fireBaseEventManager,
	                                                        Provider<VersionManager> versionManager,
	                                                        Provider<IntentHelpers> intentHelpers,
	                                                        Provider<TradeMenuManager> tradeMenuManager,
	                                                        Provider<FireBaseEventManager> menuFireBaseEventManager,
	                                                        Provider<TradeMenuBusinessView<TradeMenuViewHolder>> tradeMenuBusinessView,
	                                                        Provider<BaseTradeMenuContract.BaseTradeMenuPresenterContract> presenter,
	                                                        Provider<LoginTypePropertyNew> loginTypePropertyNew) {
		return new TradeMenuFragment_MembersInjector(childFragmentInjector, logger, fireBaseEventManager, versionManager, intentHelpers, tradeMenuManager, menuFireBaseEventManager, tradeMenuBusinessView, presenter, loginTypePropertyNew);
	}

	@Override
	public void injectMembers(TradeMenuFragment instance) {
		// Fully qualified names tell apart two BaseFragment_MembersInjector classes: the imported
		// one is in the framework package, and the qualified one is in the app's infrastructure
		// package.
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
		com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, logger.get());
		com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManager.get());
		// Superclass fields are set before the fragment's own, following Dagger's rule of
		// injecting supertype members first.
		BaseMenuFragment_MembersInjector.injectVersionManager(instance, versionManager.get());
		BaseMenuFragment_MembersInjector.injectIntentHelpers(instance, intentHelpers.get());
		BaseMenuFragment_MembersInjector.injectTradeMenuManager(instance, tradeMenuManager.get());
		BaseMenuFragment_MembersInjector.injectFireBaseEventManager(instance, menuFireBaseEventManager.get());
		BaseMenuFragment_MembersInjector.injectTradeMenuBusinessView(instance, tradeMenuBusinessView.get());
		// Each call pulls a value from the provider, so whether two fragments share a presenter
		// depends on the binding's scope.
		injectPresenter(instance, presenter.get());
		injectLoginTypePropertyNew(instance, loginTypePropertyNew.get());
	}

	/**
	 * The annotation records which field this method writes; that field must be non-private and
	 * visible in this package for the assignment to compile.
	 */
	@InjectedFieldSignature("com.evrozo.mobileiq.view.companies.menu.TradeMenuFragment.presenter")
	public static void injectPresenter(TradeMenuFragment instance,
	                                   BaseTradeMenuContract.BaseTradeMenuPresenterContract presenter) {
		instance.presenter = presenter;
	}

	/**
	 * Same pattern for the login type property that getTitle reads.
	 */
	@InjectedFieldSignature("com.evrozo.mobileiq.view.companies.menu.TradeMenuFragment.loginTypePropertyNew")
	public static void injectLoginTypePropertyNew(TradeMenuFragment instance,
	                                              LoginTypePropertyNew loginTypePropertyNew) {
		instance.loginTypePropertyNew = loginTypePropertyNew;
	}
}
