/*
 * Binds FinnetServiceRepository to FinnetServiceRepoImp, so any injection point asking for the
 * interface receives the implementation.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.service.FinnetServiceRepoImp;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import dagger.Binds;

@dagger.Module
public abstract class FinnetServiceModule {

    @Binds
    abstract FinnetServiceRepository bindFinnetServiceRepository(FinnetServiceRepoImp finnetServiceRepImp);
}
