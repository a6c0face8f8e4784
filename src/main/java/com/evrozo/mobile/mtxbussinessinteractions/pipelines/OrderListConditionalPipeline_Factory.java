/*
 * Builds OrderListConditionalPipeline instances for Dagger. It holds one Provider per dependency,
 * and on each get() it fetches a repository, a company manager and a storage manager. These go, in
 * that order, into the pipeline's injected constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListConditionalPipeline_Factory implements Factory<OrderListConditionalPipeline> {

    /**
     * Provides the repository that becomes the pipeline's first constructor argument.
     */
    private final Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider;

    private final Provider<CompanyManager> companyManagerProvider;

    private final Provider<StorageManager> storageManagerProvider;

    public OrderListConditionalPipeline_Factory(
            Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider,
            Provider<CompanyManager> companyManagerProvider,
            Provider<StorageManager> storageManagerProvider) {
        this.bridgeServiceRepositoryProvider = bridgeServiceRepositoryProvider;
        this.companyManagerProvider = companyManagerProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static OrderListConditionalPipeline_Factory create(
            Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider,
            Provider<CompanyManager> companyManagerProvider,
            Provider<StorageManager> storageManagerProvider) {
        return new OrderListConditionalPipeline_Factory(
                bridgeServiceRepositoryProvider,
                companyManagerProvider,
                storageManagerProvider);
    }

    /**
     * Creates a pipeline directly from already-resolved dependencies. The parameter order repeats
     * the pipeline constructor: repository, company manager, storage manager.
     */
    public static OrderListConditionalPipeline newInstance(BridgeServiceRepository bridgeServiceRepository, CompanyManager companyManager, StorageManager storageManager) {
        return new OrderListConditionalPipeline(bridgeServiceRepository, companyManager, storageManager);
    }

    @Override
    public OrderListConditionalPipeline get() {
        // Every call asks each provider again and builds a separate pipeline object. Whether the
        // dependencies are the same instances each time depends on the providers' scoping.
        return newInstance(bridgeServiceRepositoryProvider.get(), companyManagerProvider.get(), storageManagerProvider.get());
    }
}
