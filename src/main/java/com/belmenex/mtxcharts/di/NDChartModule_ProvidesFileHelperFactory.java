/*
 * Dagger factory that builds the chart file helper by taking a Context from its provider and
 * passing it to NDChartModule. The Context is fetched on each get rather than stored, and a null
 * helper is rejected with an exception.
 */
package com.belmenex.mtxcharts.di;

import android.content.Context;

import com.veldefen.common.NDChartFileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NDChartModule_ProvidesFileHelperFactory implements Factory<NDChartFileHelper> {
  private final NDChartModule module;

  private final Provider<Context> contextProvider;

  public NDChartModule_ProvidesFileHelperFactory(NDChartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NDChartFileHelper get() {
    // The Context is read from the provider on every call, so each get sees whatever the provider
    // currently returns.
    return providesFileHelper(module, contextProvider.get());
  }

  public static NDChartModule_ProvidesFileHelperFactory create(NDChartModule module,
      Provider<Context> contextProvider) {
    return new NDChartModule_ProvidesFileHelperFactory(module, contextProvider);
  }

  public static NDChartFileHelper providesFileHelper(NDChartModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
