/*
 * Binds MtxUIFrameworkServiceRepositoryImpl as the Dagger implementation injected wherever
 * MtxUIFrameworkServiceRepository is requested.
 */
package com.evrozo.mobile.uiframework.service;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MtxUIServiceModule {

    @Binds
    abstract MtxUIFrameworkServiceRepository bindRepository(MtxUIFrameworkServiceRepositoryImpl repository);

}
