/*
 * Builds OrderList40DaysPipeline instances for Dagger. The factory keeps one Provider per
 * constructor dependency. On each get() it pulls a repository, a company manager and a storage
 * manager from those providers and passes them, in that order, to the pipeline constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderList40DaysPipeline_Factory implements Factory<OrderList40DaysPipeline> {

    /**
     * Supplies the repository that becomes the first constructor argument. It is read again on
     * every get().
     */
    private final Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider;

    private final Provider<CompanyManager> companyManagerProvider;

    private final Provider<StorageManager> storageManagerProvider;

    public OrderList40DaysPipeline_Factory(
            Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider,
            Provider<CompanyManager> companyManagerProvider,
            Provider<StorageManager> storageManagerProvider) {
        this.bridgeServiceRepositoryProvider = bridgeServiceRepositoryProvider;
        this.companyManagerProvider = companyManagerProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static OrderList40DaysPipeline_Factory create(
            Provider<BridgeServiceRepository> bridgeServiceRepositoryProvider,
            Provider<CompanyManager> companyManagerProvider,
            Provider<StorageManager> storageManagerProvider) {
        return new OrderList40DaysPipeline_Factory(
                bridgeServiceRepositoryProvider,
                companyManagerProvider,
                storageManagerProvider);
    }

    /**
     * Builds a pipeline without going through the providers. The argument order must match the
     * pipeline constructor: repository, then company manager, then storage manager.
     */
    public static OrderList40DaysPipeline newInstance(BridgeServiceRepository bridgeServiceRepository, CompanyManager companyManager, StorageManager storageManager) {
        return new OrderList40DaysPipeline(bridgeServiceRepository, companyManager, storageManager);
    }

    @Override
    public OrderList40DaysPipeline get() {
        // Each call creates a new pipeline. Whether its dependencies are shared between calls
        // depends on how each provider is scoped.
        return newInstance(bridgeServiceRepositoryProvider.get(), companyManagerProvider.get(), storageManagerProvider.get());
    }
}
