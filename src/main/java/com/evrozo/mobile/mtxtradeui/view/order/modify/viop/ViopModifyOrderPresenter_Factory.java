/*
 * Builds ViopModifyOrderPresenter instances for Dagger from six providers: the settings, price,
 * symbol and order managers, and the date and number format helpers. Constructing the factory only
 * stores the providers. get() fetches from each once and hands the values to newInstance, which
 * calls the presenter constructor directly. No member injection follows, so the presenter is
 * complete once its constructor returns.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViopModifyOrderPresenter_Factory<VC extends ViopModifyOrderContract.ViopModifyOrderViewContract> implements Factory<ViopModifyOrderPresenter<VC>> {
    // Final provider fields set once in the constructor. Whether the resulting managers are shared
    // across presenters depends on each provider's scope.
    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<PriceManager> priceManagerProvider;

    private final Provider<SymbolManager> symbolManagerProvider;

    private final Provider<OrderManager> orderManagerProvider;

    private final Provider<DateFormatHelper> dateFormatHelperProvider;

    private final Provider<NumberFormatHelper> numberFormatHelperProvider;

    public ViopModifyOrderPresenter_Factory(Provider<SettingsManager> settingsManagerProvider,
            Provider<PriceManager> priceManagerProvider,
            Provider<SymbolManager> symbolManagerProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<DateFormatHelper> dateFormatHelperProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.priceManagerProvider = priceManagerProvider;
        this.symbolManagerProvider = symbolManagerProvider;
        this.orderManagerProvider = orderManagerProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.numberFormatHelperProvider = numberFormatHelperProvider;
    }

    @Override
    public ViopModifyOrderPresenter<VC> get() {
        // Every call resolves all six providers again and builds a new presenter, even when the
        // providers hand back shared instances.
        return newInstance(settingsManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get(), orderManagerProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
    }

    // Static entry point to the constructor. VC only shapes the returned type and does not change
    // which providers are used.
    public static <VC extends ViopModifyOrderContract.ViopModifyOrderViewContract> ViopModifyOrderPresenter_Factory<VC> create(
            Provider<SettingsManager> settingsManagerProvider,
            Provider<PriceManager> priceManagerProvider,
            Provider<SymbolManager> symbolManagerProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<DateFormatHelper> dateFormatHelperProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider) {
        return new ViopModifyOrderPresenter_Factory<VC>(settingsManagerProvider, priceManagerProvider, symbolManagerProvider, orderManagerProvider, dateFormatHelperProvider, numberFormatHelperProvider);
    }

    // Direct construction path that bypasses the providers. get() goes through it, so both paths
    // build the presenter identically.
    public static <VC extends ViopModifyOrderContract.ViopModifyOrderViewContract> ViopModifyOrderPresenter<VC> newInstance(SettingsManager settingsManager,
            PriceManager priceManager, SymbolManager symbolManager, OrderManager orderManager,
            DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        return new ViopModifyOrderPresenter<VC>(settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
    }
}
