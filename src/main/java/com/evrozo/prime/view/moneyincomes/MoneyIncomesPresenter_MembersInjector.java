/*
 * Fills the dependency fields of a MoneyIncomesPresenter after the presenter has been constructed.
 * Eleven providers are passed in once through the constructor or create and kept in final fields.
 * Each injectMembers call asks every provider for a value and passes it to a matching static
 * setter, which writes it straight into the presenter's field. The static setters take the
 * instance and the value as arguments, so they can also be called one at a time without an
 * injector. The providers are the only state kept between calls.
 */
package com.evrozo.prime.view.moneyincomes;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSessionHoursInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.prime.data.property.MoneyIncomesCacheProperty;
import com.evrozo.prime.data.property.MoneyIncomesCountryCountProperty;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The VC and RM bounds repeat those on MoneyIncomesPresenter, so one injector handles one
 * parameterization of the presenter. The type arguments are erased, so nothing checks them at
 * runtime.
 */
public final class MoneyIncomesPresenter_MembersInjector<VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> implements MembersInjector<MoneyIncomesPresenter<VC, RM>> {
    /**
     * Providers are stored instead of resolved values, so every injectMembers call fetches again.
     * Whether that gives a new object or a shared one is up to each provider, not this class.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<DumrulManager> dumrulManagerProvider;
    private final Provider<DumrulDatabaseManager> databaseManagerProvider;
    private final Provider<NumberFormatHelper> numberFormatHelperProvider;
    private final Provider<MoneyIncomesInteraction> moneyIncomesInteractionProvider;
    private final Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider;
    private final Provider<GetSessionHoursInteraction> sessionHoursInteractionProvider;
    private final Provider<MoneyIncomesCountryCountProperty> countryCountPropertyProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider only
     * shows up as a NullPointerException when injectMembers reaches it.
     */
    public MoneyIncomesPresenter_MembersInjector(Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<DumrulManager> dumrulManagerProvider, Provider<DumrulDatabaseManager> databaseManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider, Provider<MoneyIncomesInteraction> moneyIncomesInteractionProvider, Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider, Provider<GetSessionHoursInteraction> sessionHoursInteractionProvider, Provider<MoneyIncomesCountryCountProperty> countryCountPropertyProvider, Provider<AppManager> appManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.dumrulManagerProvider = dumrulManagerProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.numberFormatHelperProvider = numberFormatHelperProvider;
        this.moneyIncomesInteractionProvider = moneyIncomesInteractionProvider;
        this.moneyIncomesCachePropertyProvider = moneyIncomesCachePropertyProvider;
        this.sessionHoursInteractionProvider = sessionHoursInteractionProvider;
        this.countryCountPropertyProvider = countryCountPropertyProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and just calls it. VC and RM
     * are inferred at the call site, for example from an assignment to
     * MembersInjector<MoneyIncomesPresenter<V, R>>.
     */
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> MembersInjector<MoneyIncomesPresenter<VC, RM>> create(Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<DumrulManager> dumrulManagerProvider, Provider<DumrulDatabaseManager> databaseManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider, Provider<MoneyIncomesInteraction> moneyIncomesInteractionProvider, Provider<MoneyIncomesCacheProperty> moneyIncomesCachePropertyProvider, Provider<GetSessionHoursInteraction> sessionHoursInteractionProvider, Provider<MoneyIncomesCountryCountProperty> countryCountPropertyProvider, Provider<AppManager> appManagerProvider) {
        return new MoneyIncomesPresenter_MembersInjector<VC, RM>(loggerProvider, userManagerProvider, dateFormatHelperProvider, dumrulManagerProvider, databaseManagerProvider, numberFormatHelperProvider, moneyIncomesInteractionProvider, moneyIncomesCachePropertyProvider, sessionHoursInteractionProvider, countryCountPropertyProvider, appManagerProvider);
    }

    /**
     * Injects in a fixed order, logger first and appManager last, calling get() on each provider
     * just before its setter. If a provider throws, the fields already written stay set and the
     * later ones keep their old values, which leaves a partly injected presenter. A null instance
     * fails on the first field write, inside injectLogger.
     */
    @Override
    public void injectMembers(MoneyIncomesPresenter<VC, RM> instance) {
        MoneyIncomesPresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectDumrulManager(instance, dumrulManagerProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectDatabaseManager(instance, databaseManagerProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectMoneyIncomesInteraction(instance, moneyIncomesInteractionProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectMoneyIncomesCacheProperty(instance, moneyIncomesCachePropertyProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectSessionHoursInteraction(instance, sessionHoursInteractionProvider.get());
        // The provider field is countryCountPropertyProvider, but the setter and presenter field
        // use the spelling countrCountproperty. Renaming the presenter field means changing this
        // setter's assignment and its annotation string as well.
        MoneyIncomesPresenter_MembersInjector.injectCountrCountproperty(instance, countryCountPropertyProvider.get());
        MoneyIncomesPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each static setter writes the field directly with no null check, so a null value is stored
     * as it is. The direct write needs the presenter field to be non-private and visible from this
     * package. The annotation string names the target as the declaring class followed by the field
     * name.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.logger")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectLogger(MoneyIncomesPresenter<VC, RM> instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Follows the same form as injectLogger. Calling this again, or running injectMembers twice,
     * overwrites the userManager already held by the presenter.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.userManager")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectUserManager(MoneyIncomesPresenter<VC, RM> instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.dateFormatHelper")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectDateFormatHelper(MoneyIncomesPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
        instance.dateFormatHelper = dateFormatHelper;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.dumrulManager")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectDumrulManager(MoneyIncomesPresenter<VC, RM> instance, DumrulManager dumrulManager) {
        instance.dumrulManager = dumrulManager;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.databaseManager")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectDatabaseManager(MoneyIncomesPresenter<VC, RM> instance, DumrulDatabaseManager databaseManager) {
        instance.databaseManager = databaseManager;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.numberFormatHelper")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectNumberFormatHelper(MoneyIncomesPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
        instance.numberFormatHelper = numberFormatHelper;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.moneyIncomesInteraction")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectMoneyIncomesInteraction(MoneyIncomesPresenter<VC, RM> instance, MoneyIncomesInteraction moneyIncomesInteraction) {
        instance.moneyIncomesInteraction = moneyIncomesInteraction;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.moneyIncomesCacheProperty")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectMoneyIncomesCacheProperty(MoneyIncomesPresenter<VC, RM> instance, MoneyIncomesCacheProperty moneyIncomesCacheProperty) {
        instance.moneyIncomesCacheProperty = moneyIncomesCacheProperty;
    }

    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.sessionHoursInteraction")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectSessionHoursInteraction(MoneyIncomesPresenter<VC, RM> instance, GetSessionHoursInteraction sessionHoursInteraction) {
        instance.sessionHoursInteraction = sessionHoursInteraction;
    }

    /**
     * The type is MoneyIncomesCountryCountProperty, but the annotation string and the assignment
     * below both use the field name countrCountproperty, spelled exactly this way.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.countrCountproperty")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectCountrCountproperty(MoneyIncomesPresenter<VC, RM> instance, MoneyIncomesCountryCountProperty countrCountproperty) {
        instance.countrCountproperty = countrCountproperty;
    }

    /**
     * This is the last setter injectMembers runs. Once appManager is set, every earlier field has
     * already been written in the same call.
     */
    @InjectedFieldSignature("com.evrozo.prime.view.moneyincomes.MoneyIncomesPresenter.appManager")
    public static <VC extends MoneyIncomesViewContract, RM extends MoneyIncomesResourceManager> void injectAppManager(MoneyIncomesPresenter<VC, RM> instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
