/*
 * Dagger module that supplies MECServiceRepository as a MECServiceRepositoryImp built from the
 * default logging interceptor, AppManager and the selected-language property.
 */
package com.belmenex.mtxecocalendarlibrary.di

import com.evrozo.mobile.framework.di.DefaultLoggingInterceptor
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.mtxecocalendarlibrary.domain.services.MECServiceRepository
import com.belmenex.mtxecocalendarlibrary.domain.services.MECServiceRepositoryImp

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor

@Module
class MECModule {

    @Provides
    fun getServiceMap(
        @DefaultLoggingInterceptor loggingInterceptor: Interceptor,
        appManager: AppManager,
        selectedLanguageProperty: SelectedLanguageProperty
    ): MECServiceRepository {
        // The provider has no scope annotation, so Dagger calls it again and builds a new
        // repository each time the dependency is requested.
        return MECServiceRepositoryImp(loggingInterceptor, appManager, selectedLanguageProperty)
    }
}
