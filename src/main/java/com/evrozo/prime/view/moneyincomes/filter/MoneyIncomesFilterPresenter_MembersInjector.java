/*
 * Fills the four dependency fields of a MoneyIncomesFilterPresenter: logger, userManager,
 * dateFormatHelper and moneyIncomesCacheProperty. The providers come in through the constructor or
 * create and are kept. injectMembers asks each one for a value in that order and passes it to a
 * static setter that writes the presenter field directly. MoneyIncomesCacheProperty is also a
 * dependency of MoneyIncomesPresenter. Whether both presenters end up holding one shared object
 * depends on the providers, not on this code.
 */
package com.evrozo.prime.view.moneyincomes.filter;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.prime.data.property.MoneyIncomesCacheProperty;
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * RM is bounded by MoneyIncomesResourceManager from the parent package, the same bound the main
 * presenter's injector uses. VC uses the filter's own view contract.
 */
public final class MoneyIncomesFilterPresenter_MembersInjector<VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> implements MembersInjector<MoneyIncomesFilterPresenter<VC, RM>> {
    private final Provider<Logger> loggerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider;

    /**
     * Keeps the providers unresolved and unchecked. Nothing is fetched until injectMembers runs.
     */
    public MoneyIncomesFilterPresenter_MembersInjector(Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider) {
        this.loggerProvider = loggerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.moneyIncomesCachePropertyProvider = moneyIncomesCachePropertyProvider;
    }

    public static <VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> MembersInjector<MoneyIncomesFilterPresenter<VC, RM>> create(Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider) {
        return new MoneyIncomesFilterPresenter_MembersInjector<VC, RM>(loggerProvider, userManagerProvider, dateFormatHelperProvider, moneyIncomesCachePropertyProvider);
    }

    /**
     * Makes four get() calls per injection, each followed by its setter. If a provider throws, the
     * earlier fields stay written and the rest are left untouched.
     */
    @Override
    public void injectMembers(MoneyIncomesFilterPresenter<VC, RM> instance) {
        MoneyIncomesFilterPresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        MoneyIncomesFilterPresenter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        MoneyIncomesFilterPresenter_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        MoneyIncomesFilterPresenter_MembersInjector.injectMoneyIncomesCacheProperty(instance, moneyIncomesCachePropertyProvider.get());
    }

    /**
     * Writes the field with no null check, so the presenter's logger must be visible from the
     * filter package, where both classes live. The other three setters follow the same form.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.filter.MoneyIncomesFilterPresenter.logger")
    public static <VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> void injectLogger(MoneyIncomesFilterPresenter<VC, RM> instance, Logger logger) {
        instance.logger = logger;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.filter.MoneyIncomesFilterPresenter.userManager")
    public static <VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> void injectUserManager(MoneyIncomesFilterPresenter<VC, RM> instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.filter.MoneyIncomesFilterPresenter.dateFormatHelper")
    public static <VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> void injectDateFormatHelper(MoneyIncomesFilterPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
        instance.dateFormatHelper = dateFormatHelper;
    }

    /**
     * Can be called on its own to replace just the cache property on an existing presenter, since
     * it needs no injector instance.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.filter.MoneyIncomesFilterPresenter.moneyIncomesCacheProperty")
    public static <VC extends MoneyIncomesFilterViewContract, RM extends MoneyIncomesResourceManager> void injectMoneyIncomesCacheProperty(MoneyIncomesFilterPresenter<VC, RM> instance, MoneyIncomesCacheProperty moneyIncomesCacheProperty) {
        instance.moneyIncomesCacheProperty = moneyIncomesCacheProperty;
    }
}
