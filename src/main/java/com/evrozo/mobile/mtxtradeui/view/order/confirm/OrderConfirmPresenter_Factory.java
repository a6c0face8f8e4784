/*
 * Builds OrderConfirmPresenter instances for Dagger. The factory keeps one provider per presenter
 * constructor dependency; get() pulls a value from each provider and passes them to newInstance,
 * which calls the constructor.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * VC is carried through only to type the presenter returned; the factory does not use it.
 */
@DaggerGenerated
public final class OrderConfirmPresenter_Factory<VC extends OrderConfirmContract.OrderConfirmViewContract>
        implements Factory<OrderConfirmPresenter<VC>> {
    private final Provider<BISTRulesManager> rulesManagerProvider;

    private final Provider<OrderManager> orderManagerProvider;

    private final Provider<SymbolManager> symbolManagerProvider;

    private final Provider<NumberFormatHelper> numberFormatHelperProvider;

    private final Provider<DateFormatHelper> dateFormatHelperProvider;

    /**
     * The providers are stored as given; none is called until get().
     */
    public OrderConfirmPresenter_Factory(
            Provider<BISTRulesManager> rulesManagerProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<SymbolManager> symbolManagerProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider,
            Provider<DateFormatHelper> dateFormatHelperProvider) {
        this.rulesManagerProvider = rulesManagerProvider;
        this.orderManagerProvider = orderManagerProvider;
        this.symbolManagerProvider = symbolManagerProvider;
        this.numberFormatHelperProvider = numberFormatHelperProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
    }

    /**
     * Static entry point that wraps the five providers in a new factory.
     */
    public static <VC extends OrderConfirmContract.OrderConfirmViewContract> OrderConfirmPresenter_Factory<VC> create(
            Provider<BISTRulesManager> rulesManagerProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<SymbolManager> symbolManagerProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider,
            Provider<DateFormatHelper> dateFormatHelperProvider) {
        return new OrderConfirmPresenter_Factory<VC>(rulesManagerProvider, orderManagerProvider, symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider);
    }

    /**
     * Builds a presenter directly from ready dependencies; arguments follow the constructor's
     * order, with the rules manager first.
     */
    public static <VC extends OrderConfirmContract.OrderConfirmViewContract> OrderConfirmPresenter<VC> newInstance(
            BISTRulesManager rulesManager,
            OrderManager orderManager,
            SymbolManager symbolManager,
            NumberFormatHelper numberFormatHelper,
            DateFormatHelper dateFormatHelper) {
        return new OrderConfirmPresenter<VC>(rulesManager, orderManager, symbolManager, numberFormatHelper, dateFormatHelper);
    }

    @Override
    public OrderConfirmPresenter<VC> get() {
        // Every call asks each provider again and returns a new presenter, so whether dependencies
        // are shared depends only on how the providers are scoped.
        return newInstance(rulesManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get());
    }
}
