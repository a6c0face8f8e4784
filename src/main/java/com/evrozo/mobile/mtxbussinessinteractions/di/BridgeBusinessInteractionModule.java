/*
 * Dagger module that binds BridgeServiceRepository to BridgeServiceRepoImp, so anything injecting
 * the interface receives that implementation, kept as one instance per @Singleton component.
 */
package com.evrozo.mobile.mtxbussinessinteractions.di;

import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class BridgeBusinessInteractionModule {
    @Singleton
    @Binds
    abstract BridgeServiceRepository bindServiceRepository(BridgeServiceRepoImp serviceRepository);
}
