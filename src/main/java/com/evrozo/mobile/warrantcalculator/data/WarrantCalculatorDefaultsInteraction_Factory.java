/*
 * Dagger factory for WarrantCalculatorDefaultsInteraction. get takes a WarrantService from the
 * provider and passes it to newInstance, so each call to get constructs a new interaction.
 */
package com.evrozo.mobile.warrantcalculator.data;

import com.belmenex.dumrul.rest.services.WarrantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorDefaultsInteraction_Factory   implements Factory<WarrantCalculatorDefaultsInteraction> {
    private final Provider<WarrantService> providerWarrantService;

    public WarrantCalculatorDefaultsInteraction_Factory(Provider<WarrantService> providerWarrantService) {
        this.providerWarrantService = providerWarrantService;
    }

    public static WarrantCalculatorDefaultsInteraction_Factory create(
            Provider<WarrantService> providerWarrantService) {
        return new WarrantCalculatorDefaultsInteraction_Factory(providerWarrantService);
    }

    /**
     * Builds the interaction directly when a WarrantService is already at hand, without a
     * provider.
     */
    public static WarrantCalculatorDefaultsInteraction newInstance(WarrantService warrantService) {
        return new WarrantCalculatorDefaultsInteraction(warrantService);
    }

    @Override
    public WarrantCalculatorDefaultsInteraction get() {
        return newInstance(providerWarrantService.get());
    }
}
