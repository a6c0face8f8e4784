/*
 * Dagger members injector for MCCBusinessFragmentImp. It holds one provider per injected
 * dependency, and when injectMembers runs it fetches a value from each provider and writes it into
 * the fragment. The child-fragment injector and the business presenter manager are delegated to
 * the base classes' injectors. numberFormatHelper is assigned directly through the static helper.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MCCBusinessFragmentImp_MembersInjector implements MembersInjector<MCCBusinessFragmentImp> {
    private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    /**
     * This is a raw Provider, so its value reaches the base injector without a generic type check
     * here.
     */
    private final Provider businessPresenterManagerProvider;

    private final Provider<NumberFormatHelper> numberFormatHelperProvider;

    public MCCBusinessFragmentImp_MembersInjector(Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider businessPresenterManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.businessPresenterManagerProvider = businessPresenterManagerProvider;
        this.numberFormatHelperProvider = numberFormatHelperProvider;
    }

    public static MembersInjector<MCCBusinessFragmentImp> create(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider businessPresenterManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider) {
        return new MCCBusinessFragmentImp_MembersInjector(
                childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
    }

    @Override
    public void injectMembers(MCCBusinessFragmentImp instance) {
        // Base-class fields are set first, then this class's own field. Whether each get call
        // returns a new or shared instance depends on the provider's scope.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
        injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    }

    /**
     * Static so it can be called on its own. It writes the package-private field directly, which
     * requires this class to sit in the same package.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.currencyconverter.MCCBusinessFragmentImp.numberFormatHelper")
    public static void injectNumberFormatHelper(
            MCCBusinessFragmentImp instance, NumberFormatHelper numberFormatHelper) {
        instance.numberFormatHelper = numberFormatHelper;
    }
}
