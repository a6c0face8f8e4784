/*
 * Binds three qualified Interceptor keys to this app's logging subclasses. The keys belong to the
 * framework, the CMS connection library and the analyst REST library. Code asking for any of them
 * therefore gets the app's own tag and body-logging rules. Each binding is singleton-scoped within
 * its component.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.di.DefaultLoggingInterceptor;
import com.belmenex.cmsconnection.di.CmsLoggingInterceptor;
import com.belmenex.dumrul.rest.di.AnalystLoggingInterceptor;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@Module
public abstract class IQLoggingInterceptorModule {

    @DefaultLoggingInterceptor
    @Singleton
    @Binds
    abstract Interceptor bindDefaultInterceptor(IqDefaultLoggingInterceptor interceptor);

    @CmsLoggingInterceptor
    @Singleton
    @Binds
    abstract Interceptor bindCmsInterceptor(IqCmsLoggingInterceptor interceptor);

    @AnalystLoggingInterceptor
    @Singleton
    @Binds
    abstract Interceptor bindAnalystInterceptor(IqAnalystLoggingInterceptor interceptor);
}
