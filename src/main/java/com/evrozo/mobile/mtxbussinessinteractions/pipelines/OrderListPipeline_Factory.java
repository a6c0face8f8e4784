/*
 * Builds OrderListPipeline instances for Dagger. It resolves a concrete repository, a storage
 * manager and a company manager from its providers on each get(). It then passes them in that
 * order to the pipeline constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListPipeline_Factory implements Factory<OrderListPipeline> {

    /**
     * Provides the concrete repository implementation the pipeline requires, not the repository
     * interface.
     */
    private final Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider;

    private final Provider<StorageManager> storageManagerProvider;

    private final Provider<CompanyManager> companyManagerProvider;

    public OrderListPipeline_Factory(
            Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<CompanyManager> companyManagerProvider) {
        this.bridgeServiceRepoImpProvider = bridgeServiceRepoImpProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.companyManagerProvider = companyManagerProvider;
    }

    public static OrderListPipeline_Factory create(
            Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<CompanyManager> companyManagerProvider) {
        return new OrderListPipeline_Factory(
                bridgeServiceRepoImpProvider,
                storageManagerProvider,
                companyManagerProvider);
    }

    /**
     * Direct construction path that skips the providers. The argument order must stay repository,
     * storage manager, company manager to match the pipeline constructor.
     */
    public static OrderListPipeline newInstance(BridgeServiceRepoImp bridgeServiceRepoImp, StorageManager storageManager, CompanyManager companyManager) {
        return new OrderListPipeline(bridgeServiceRepoImp, storageManager, companyManager);
    }

    @Override
    public OrderListPipeline get() {
        // Each call yields a new pipeline built from whatever the providers return at that moment.
        return newInstance(bridgeServiceRepoImpProvider.get(), storageManagerProvider.get(), companyManagerProvider.get());
    }
}
