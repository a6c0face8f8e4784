/*
 * Dagger factory for WarrantCalculatorWarrantListInteraction. get takes a DumrulDatabaseManager
 * from the provider and builds a new interaction with it through newInstance.
 */
package com.evrozo.mobile.warrantcalculator.data;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorWarrantListInteraction_Factory implements Factory<WarrantCalculatorWarrantListInteraction> {
    private final Provider<DumrulDatabaseManager> providerDumrul;

    public WarrantCalculatorWarrantListInteraction_Factory(Provider<DumrulDatabaseManager> providerDumrul) {
        this.providerDumrul = providerDumrul;
    }

    public static WarrantCalculatorWarrantListInteraction_Factory create(
            Provider<DumrulDatabaseManager> providerDumrul) {
        return new WarrantCalculatorWarrantListInteraction_Factory(providerDumrul);
    }

    /**
     * Builds the interaction directly from a database manager, without a provider.
     */
    public static WarrantCalculatorWarrantListInteraction newInstance(DumrulDatabaseManager databaseManager) {
        return new WarrantCalculatorWarrantListInteraction(databaseManager);
    }

    @Override
    public WarrantCalculatorWarrantListInteraction get() {
        return newInstance(providerDumrul.get());
    }
}
