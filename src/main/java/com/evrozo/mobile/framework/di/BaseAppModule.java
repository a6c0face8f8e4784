/*
 * Dagger module supplying application-wide Android objects: the application Context, the
 * ConnectivityManager and a private SharedPreferences file built from it, an empty injector map,
 * and a Retrofit published under the DEFAULT_RETROFIT name. Dagger resolves Context through
 * provideContext for the two providers that take it.
 */
package com.evrozo.mobile.framework.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@Module
public class BaseAppModule {
    private static final String SHARED_PREFS_NAME = "com.evrozo.mobile.framework.sharedpref";
    public static final String DEFAULT_RETROFIT = "DEFAULT_RETROFIT";

    @Provides
    @Singleton
    Map<String, AndroidInjector<Object>> provideInjectorMap() {
        // As a singleton, this one map is shared by every consumer, so entries added by one are
        // seen by all.
        return new HashMap<>();
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @Named(DEFAULT_RETROFIT)
    Retrofit provideDefaultRetrofit(@DefaultLoggingInterceptor Interceptor loggingInterceptor) {
        return DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(loggingInterceptor);
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }
}
