/*
 * Dagger module that supplies the currency service repository. It builds a
 * CurrencyServiceRepositoryImp from the injected default logging interceptor, the app manager and
 * the logger.
 */
package com.belmenex.mtxcurrencyconverterlibrary.di

import com.evrozo.mobile.framework.di.DefaultLoggingInterceptor
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepositoryImp
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

@Module
class MCCModule {
    @Provides
    fun getServiceMap(
        @DefaultLoggingInterceptor loggingInterceptor: Interceptor,
        appManager: AppManager,
        logger: Logger
    ): CurrencyServiceRepository {
        // The method has no scope annotation, so Dagger builds a new repository for every
        // injection point that asks for one.
        return CurrencyServiceRepositoryImp(
            loggingInterceptor = loggingInterceptor,
            appManager = appManager,
            logger = logger,
        )
    }
}
