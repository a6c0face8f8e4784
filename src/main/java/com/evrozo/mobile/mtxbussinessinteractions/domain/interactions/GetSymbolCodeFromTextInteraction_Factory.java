/*
 * Provides GetSymbolCodeFromTextInteraction to Dagger, using a provider for the pipeline and
 * another for the exception handler. create builds the factory around both providers. get resolves
 * the pipeline first and the handler second, matching the constructor's parameter order, and
 * passes them to newInstance. newInstance calls the constructor and can also be used directly with
 * ready-made dependencies.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetSymbolCodeFromTextPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSymbolCodeFromTextInteraction_Factory implements Factory<GetSymbolCodeFromTextInteraction> {
  // Resolved on every get call, so each interaction receives the pipeline instance that the
  // provider's scope gives at that time.
  private final Provider<GetSymbolCodeFromTextPipeline> pipelineProvider;

  // Resolved alongside pipelineProvider each time get runs.
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetSymbolCodeFromTextInteraction_Factory(
      Provider<GetSymbolCodeFromTextPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetSymbolCodeFromTextInteraction get() {
    return newInstance(pipelineProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetSymbolCodeFromTextInteraction_Factory create(
      Provider<GetSymbolCodeFromTextPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetSymbolCodeFromTextInteraction_Factory(pipelineProvider, exceptionHandlerProvider);
  }

  public static GetSymbolCodeFromTextInteraction newInstance(GetSymbolCodeFromTextPipeline pipeline,
      InteractionExceptionHandler exceptionHandler) {
    return new GetSymbolCodeFromTextInteraction(pipeline, exceptionHandler);
  }
}
