/*
 * Dagger-generated factory that builds GetCompanyBitmapInteraction from a pipeline provider and an
 * exception handler provider. get resolves both providers on every call, so each call yields a new
 * interaction, and the pipeline is shared only if its provider returns the same object.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetCompanyLogoPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCompanyBitmapInteraction_Factory implements Factory<GetCompanyBitmapInteraction> {
  private final Provider<GetCompanyLogoPipeline> pipelineProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetCompanyBitmapInteraction_Factory(Provider<GetCompanyLogoPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetCompanyBitmapInteraction get() {
    // Provider lookups happen here, not in the constructor.
    return newInstance(pipelineProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Static entry point that generated components use to obtain this factory.
   */
  public static GetCompanyBitmapInteraction_Factory create(
      Provider<GetCompanyLogoPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetCompanyBitmapInteraction_Factory(pipelineProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction directly from ready instances.
   */
  public static GetCompanyBitmapInteraction newInstance(GetCompanyLogoPipeline pipeline,
      InteractionExceptionHandler exceptionHandler) {
    return new GetCompanyBitmapInteraction(pipeline, exceptionHandler);
  }
}
