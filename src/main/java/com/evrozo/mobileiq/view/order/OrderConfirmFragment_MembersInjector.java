/*
 * Dagger-generated injector that fills the confirm fragment's injected fields from five providers.
 * create and the constructor only store the providers. injectMembers calls get on each provider
 * once and assigns the results, base-class fields first (child fragment injector, logger, base
 * FireBaseEventManager), then this fragment's business view and its own FireBaseEventManager. The
 * static inject methods write the fragment's package-private fields directly, which the language
 * allows because this class lives in the same package.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.confirm.IQOrderConfirmBusinessView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderConfirmFragment_MembersInjector implements MembersInjector<OrderConfirmFragment> {
    private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Feeds the base class's FireBaseEventManager field, while fireBaseEventManagerProvider feeds
     * the fragment's own field of the same type. These are two separate get calls, and the two
     * fields share one instance only if the binding hands out the same object.
     */
    private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

    private final Provider<IQOrderConfirmBusinessView> businessViewProvider;

    private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

    public OrderConfirmFragment_MembersInjector(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
            Provider<IQOrderConfirmBusinessView> businessViewProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
        this.businessViewProvider = businessViewProvider;
        this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    }

    public static MembersInjector<OrderConfirmFragment> create(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
            Provider<IQOrderConfirmBusinessView> businessViewProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
        return new OrderConfirmFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, baseFireBaseEventManagerProvider, businessViewProvider, fireBaseEventManagerProvider);
    }

    @Override
    public void injectMembers(OrderConfirmFragment instance) {
        // The framework BaseFragment injector sets the child fragment injector, and the app-level
        // BaseFragment injector then sets the logger and the base event manager, so superclass
        // fields are filled before the subclass ones.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
        OrderConfirmFragment_MembersInjector.injectBusinessView(instance, businessViewProvider.get());
        OrderConfirmFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderConfirmFragment.businessView")
    public static void injectBusinessView(OrderConfirmFragment instance,
                                          IQOrderConfirmBusinessView businessView) {
        instance.businessView = businessView;
    }

    @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderConfirmFragment.fireBaseEventManager")
    public static void injectFireBaseEventManager(OrderConfirmFragment instance,
                                                  FireBaseEventManager fireBaseEventManager) {
        instance.fireBaseEventManager = fireBaseEventManager;
    }
}
