/*
 * Builds PortfolioListPipeLine instances for Dagger. It holds a provider for the concrete
 * repository, the storage manager and the company manager. On each get() it passes their current
 * values, in that order, to the pipeline constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListPipeLine_Factory implements Factory<PortfolioListPipeLine> {

    /**
     * Supplies the concrete repository class, which is the type the pipeline constructor requires.
     */
    private final Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider;

    private final Provider<StorageManager> storageManagerProvider;

    private final Provider<CompanyManager> companyManagerProvider;

    public PortfolioListPipeLine_Factory(
            Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<CompanyManager> companyManagerProvider) {
        this.bridgeServiceRepoImpProvider = bridgeServiceRepoImpProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.companyManagerProvider = companyManagerProvider;
    }

    public static PortfolioListPipeLine_Factory create(
            Provider<BridgeServiceRepoImp> bridgeServiceRepoImpProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<CompanyManager> companyManagerProvider) {
        return new PortfolioListPipeLine_Factory(
                bridgeServiceRepoImpProvider,
                storageManagerProvider,
                companyManagerProvider);
    }

    /**
     * Constructs a pipeline from resolved dependencies. The order repository, storage manager,
     * company manager must match the pipeline constructor.
     */
    public static PortfolioListPipeLine newInstance(BridgeServiceRepoImp bridgeServiceRepoImp, StorageManager storageManager, CompanyManager companyManager) {
        return new PortfolioListPipeLine(bridgeServiceRepoImp, storageManager, companyManager);
    }

    @Override
    public PortfolioListPipeLine get() {
        // A separate pipeline object results from every call. Sharing of dependencies between
        // calls is governed by each provider's scope.
        return newInstance(bridgeServiceRepoImpProvider.get(), storageManagerProvider.get(), companyManagerProvider.get());
    }
}
