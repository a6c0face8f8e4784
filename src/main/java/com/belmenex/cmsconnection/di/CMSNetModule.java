/*
 * Supplies a Retrofit client under the name CMS_RETROFIT to the dependency graph. It builds the
 * client from the interceptor qualified by CmsLoggingInterceptor and delegates to the shared
 * CmsRetrofitInstanceManager.
 */
package com.belmenex.cmsconnection.di;

import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@Module
public class CMSNetModule {
    public static final String CMS_RETROFIT = "CMS_RETROFIT";

    @Provides
    @Named(CMS_RETROFIT)
    Retrofit provideCmsRetrofit(@CmsLoggingInterceptor Interceptor loggingInterceptor) {
        return CmsRetrofitInstanceManager.INSTANCE.provideRetrofitClient(loggingInterceptor);
    }
}
