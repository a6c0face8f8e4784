/*
 * A Dagger Factory for GetUserAgreementInteraction. get resolves the pipeline and exception
 * handler from their providers on each call and passes them to newInstance. create wraps the two
 * providers in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetUserAgreementPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserAgreementInteraction_Factory implements Factory<GetUserAgreementInteraction> {
  /**
   * Held as providers so the pipeline and handler are resolved only when get is called.
   */
  private final Provider<GetUserAgreementPipeline> pipelineProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetUserAgreementInteraction_Factory(Provider<GetUserAgreementPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.pipelineProvider = pipelineProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetUserAgreementInteraction get() {
    // The pipeline comes first and the exception handler second, matching the constructor.
    return newInstance(pipelineProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetUserAgreementInteraction_Factory create(
      Provider<GetUserAgreementPipeline> pipelineProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetUserAgreementInteraction_Factory(pipelineProvider, exceptionHandlerProvider);
  }

  public static GetUserAgreementInteraction newInstance(GetUserAgreementPipeline pipeline,
      InteractionExceptionHandler exceptionHandler) {
    return new GetUserAgreementInteraction(pipeline, exceptionHandler);
  }
}
