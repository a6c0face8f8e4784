/*
 * Turns CMSNetModule.provideCmsRetrofit into a factory. create stores the module and an
 * interceptor provider. Each get then fetches an interceptor from that provider and asks the
 * module for a Retrofit client.
 */
package com.belmenex.cmsconnection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class CMSNetModule_GetCMSWarrantServerRetrofitFactory implements Factory<Retrofit> {
    private final CMSNetModule module;
    
    private final Provider<Interceptor> interceptorProvider;
    
    public CMSNetModule_GetCMSWarrantServerRetrofitFactory(CMSNetModule module, Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }
    
    @Override
    public Retrofit get() {
        // The provider is consulted on every get, but the module hands back its cached client, so
        // an interceptor fetched later is not applied while a client is cached.
        return getCMSWarrantServerRetrofit(module, interceptorProvider.get());
    }
    
    public static CMSNetModule_GetCMSWarrantServerRetrofitFactory create(CMSNetModule module,
            Provider<Interceptor> interceptorProvider) {
        return new CMSNetModule_GetCMSWarrantServerRetrofitFactory(module, interceptorProvider);
    }
    
    public static Retrofit getCMSWarrantServerRetrofit(CMSNetModule instance,
            Interceptor loggingInterceptor) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCmsRetrofit(loggingInterceptor));
    }
}
