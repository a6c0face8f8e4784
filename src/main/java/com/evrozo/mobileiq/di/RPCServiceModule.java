/*
 * Supplies RPCServiceRepoImp wherever an RPCServiceRepository is injected.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.service.RPCServiceRepoImp;
import com.evrozo.mobileiq.service.RPCServiceRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RPCServiceModule {

    /**
     * Dagger must be able to construct RPCServiceRepoImp.
     */
    @Binds
    abstract RPCServiceRepository bindRPCServiceRepository(RPCServiceRepoImp repoImp);
}
