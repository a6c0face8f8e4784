/*
 * Fills the injected fields of a ViopOrderFragment from twelve providers. The constructor and
 * create only store the providers. injectMembers calls get on each one for every fragment it fills
 * and assigns the results. It starts with the three base-class members, set through the two
 * BaseFragment injector helpers, and then fills the nine fields ViopOrderFragment declares, each
 * through its own static setter below. Those setters write package-private fields directly, so
 * this class has to share the fragment's package.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.create.viop.IQViopBusinessView;
import com.evrozo.mobileiq.view.tips.TipsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopOrderFragment_MembersInjector implements MembersInjector<ViopOrderFragment> {
	/**
	 * Feeds the child fragment injector, which the framework-level BaseFragment helper sets.
	 */
	private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

	private final Provider<Logger> loggerProvider;

	/**
	 * Belongs to the base class's event manager. A separate provider,
	 * fireBaseEventManagerProvider, fills the fragment's own field, and nothing here makes the two
	 * share one instance.
	 */
	private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

	private final Provider<TradeMenuManager> tradeMenuManagerProvider;

	private final Provider<IQViopBusinessView> viopOrderBusinessViewProvider;

	private final Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider;

	private final Provider<UserManager> userManagerProvider;

	private final Provider<CompanyManager> companyManagerProvider;

	private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

	private final Provider<OrderManager> orderManagerProvider;

	private final Provider<TipsManager> tipsManagerProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Only stores the providers; nothing is resolved until injectMembers runs.
	 */
	public ViopOrderFragment_MembersInjector(Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
			Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
			Provider<TradeMenuManager> tradeMenuManagerProvider,
			Provider<IQViopBusinessView> viopOrderBusinessViewProvider,
			Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider,
			Provider<UserManager> userManagerProvider, Provider<CompanyManager> companyManagerProvider,
			Provider<FireBaseEventManager> fireBaseEventManagerProvider,
			Provider<OrderManager> orderManagerProvider, Provider<TipsManager> tipsManagerProvider,
			Provider<AppManager> appManagerProvider) {
		this.childInjectorProvider = childInjectorProvider;
		this.loggerProvider = loggerProvider;
		this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
		this.tradeMenuManagerProvider = tradeMenuManagerProvider;
		this.viopOrderBusinessViewProvider = viopOrderBusinessViewProvider;
		this.parkOrderPresenterContractProvider = parkOrderPresenterContractProvider;
		this.userManagerProvider = userManagerProvider;
		this.companyManagerProvider = companyManagerProvider;
		this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
		this.orderManagerProvider = orderManagerProvider;
		this.tipsManagerProvider = tipsManagerProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static factory that takes the constructor's exact parameter order. Several parameters share
	 * a type, two of them Provider<FireBaseEventManager>, so swapping arguments would still
	 * compile while filling the wrong field.
	 */
	public static MembersInjector<ViopOrderFragment> create(
			Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
			Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
			Provider<TradeMenuManager> tradeMenuManagerProvider,
			Provider<IQViopBusinessView> viopOrderBusinessViewProvider,
			Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider,
			Provider<UserManager> userManagerProvider, Provider<CompanyManager> companyManagerProvider,
			Provider<FireBaseEventManager> fireBaseEventManagerProvider,
			Provider<OrderManager> orderManagerProvider, Provider<TipsManager> tipsManagerProvider,
			Provider<AppManager> appManagerProvider) {
		return new ViopOrderFragment_MembersInjector(childInjectorProvider, loggerProvider, baseFireBaseEventManagerProvider, tradeMenuManagerProvider, viopOrderBusinessViewProvider, parkOrderPresenterContractProvider, userManagerProvider, companyManagerProvider, fireBaseEventManagerProvider, orderManagerProvider, tipsManagerProvider, appManagerProvider);
	}

	/**
	 * Base-class members are filled first, then the fragment's own fields. Each line calls get
	 * again for this instance, so whether fragments share an object depends on the provider behind
	 * it.
	 */
	@Override
	public void injectMembers(ViopOrderFragment instance) {
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
		// Fully qualified because the simple name BaseFragment_MembersInjector is already taken by
		// the imported framework injector used on the line above. This one belongs to the app's
		// BaseFragment.
		com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
		com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
		injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
		injectViopOrderBusinessView(instance, viopOrderBusinessViewProvider.get());
		injectParkOrderPresenterContract(instance, parkOrderPresenterContractProvider.get());
		injectUserManager(instance, userManagerProvider.get());
		injectCompanyManager(instance, companyManagerProvider.get());
		injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
		injectOrderManager(instance, orderManagerProvider.get());
		injectTipsManager(instance, tipsManagerProvider.get());
		injectAppManager(instance, appManagerProvider.get());
	}

	/**
	 * The annotation names the exact field this setter writes. Each setter is a single assignment
	 * of the value it is given.
	 */
	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.tradeMenuManager")
	public static void injectTradeMenuManager(ViopOrderFragment instance, TradeMenuManager tradeMenuManager) {
		instance.tradeMenuManager = tradeMenuManager;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.viopOrderBusinessView")
	public static void injectViopOrderBusinessView(ViopOrderFragment instance,
			IQViopBusinessView viopOrderBusinessView) {
		instance.viopOrderBusinessView = viopOrderBusinessView;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.parkOrderPresenterContract")
	public static void injectParkOrderPresenterContract(ViopOrderFragment instance,
			ParkOrderContract.ParkOrderPresenterContract parkOrderPresenterContract) {
		instance.parkOrderPresenterContract = parkOrderPresenterContract;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.userManager")
	public static void injectUserManager(ViopOrderFragment instance, UserManager userManager) {
		instance.userManager = userManager;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.companyManager")
	public static void injectCompanyManager(ViopOrderFragment instance, CompanyManager companyManager) {
		instance.companyManager = companyManager;
	}

	/**
	 * Writes the fragment's own fireBaseEventManager field, which onOrderSentSuccess uses. The
	 * base-class copy set in injectMembers is a different field.
	 */
	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.fireBaseEventManager")
	public static void injectFireBaseEventManager(ViopOrderFragment instance,
			FireBaseEventManager fireBaseEventManager) {
		instance.fireBaseEventManager = fireBaseEventManager;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.orderManager")
	public static void injectOrderManager(ViopOrderFragment instance, OrderManager orderManager) {
		instance.orderManager = orderManager;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.tipsManager")
	public static void injectTipsManager(ViopOrderFragment instance, TipsManager tipsManager) {
		instance.tipsManager = tipsManager;
	}

	@InjectedFieldSignature("com.evrozo.mobileiq.view.order.ViopOrderFragment.appManager")
	public static void injectAppManager(ViopOrderFragment instance, AppManager appManager) {
		instance.appManager = appManager;
	}
}
