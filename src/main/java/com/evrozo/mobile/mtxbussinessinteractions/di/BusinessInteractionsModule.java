/*
 * Dagger module that binds BusinessServiceRepository to BusinessServiceRepoImp; unlike the bridge
 * binding, this binding has no scope annotation of its own.
 */
package com.evrozo.mobile.mtxbussinessinteractions.di;

import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepoImp;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessInteractionsModule {
    @Binds
    abstract BusinessServiceRepository bindServiceRepository(BusinessServiceRepoImp serviceRepository);
}
