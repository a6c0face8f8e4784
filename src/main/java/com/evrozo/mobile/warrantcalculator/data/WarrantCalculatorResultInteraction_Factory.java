/*
 * Dagger factory for WarrantCalculatorResultInteraction. get takes a WarrantService from the
 * provider and builds a new interaction with it through newInstance.
 */
package com.evrozo.mobile.warrantcalculator.data;

import com.belmenex.dumrul.rest.services.WarrantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorResultInteraction_Factory  implements Factory<WarrantCalculatorResultInteraction> {
    private final Provider<WarrantService> providerWarrantService;

    public WarrantCalculatorResultInteraction_Factory(Provider<WarrantService> providerWarrantService) {
        this.providerWarrantService = providerWarrantService;
    }

    /**
     * Wraps the provider, so the service is requested only when get is called, not when the
     * factory is created.
     */
    public static WarrantCalculatorResultInteraction_Factory create(
            Provider<WarrantService> providerWarrantService) {
        return new WarrantCalculatorResultInteraction_Factory(providerWarrantService);
    }

    public static WarrantCalculatorResultInteraction newInstance(WarrantService warrantService) {
        return new WarrantCalculatorResultInteraction(warrantService);
    }

    @Override
    public WarrantCalculatorResultInteraction get() {
        return newInstance(providerWarrantService.get());
    }
}
