/*
 * Dagger module that supplies two singletons: the qualified executor that runs configuration
 * loading in the background, and the chart file helper obtained from a Context.
 */
package com.belmenex.mtxcharts.di;

import android.content.Context;

import com.veldefen.common.NDChartFileHelper;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
public class NDChartModule {

    @Provides
    @MtxNDChartExecutor
    @Singleton
    ExecutorService createExecutor() {
        // A cached pool reuses idle threads and starts new ones on demand, so it has no fixed
        // thread limit.
        return Executors.newCachedThreadPool();
    }

    @Provides
    @Singleton
    NDChartFileHelper provideFileHelper(Context context) {
        return NDChartFileHelper.instance(context);
    }
}
