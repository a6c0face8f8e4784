/*
 * Dagger module that exposes the analyst Retrofit singleton under its name constant.
 */
package com.belmenex.dumrul.rest.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/** Provides the analyst Retrofit client as ANALYST_RETROFIT_PROVIDER. */
@Module
public class AnalystNetModule {

    public static final String ANALYST_RETROFIT_PROVIDER = "ANALYST_RETROFIT_PROVIDER";

    @Provides
    @Named(ANALYST_RETROFIT_PROVIDER)
    Retrofit provideAnalystRetrofit(@AnalystLoggingInterceptor Interceptor loggingInterceptor) {
        // The interceptor only matters when the manager builds a client; a cached client keeps its
        // first interceptor.
        return AnalystRetrofitInstanceManager.INSTANCE.provideRetrofitClient(loggingInterceptor);
    }
}
