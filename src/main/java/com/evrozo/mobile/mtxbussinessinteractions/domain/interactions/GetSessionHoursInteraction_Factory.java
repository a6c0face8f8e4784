/*
 * Builds GetSessionHoursInteraction objects for dependency injection from a provider of the
 * session hours service. get() asks the provider on every call and constructs a new interaction.
 * create wraps the provider in a factory, and newInstance constructs one directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.rest.services.SessionHoursService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSessionHoursInteraction_Factory implements Factory<GetSessionHoursInteraction> {
  private final Provider<SessionHoursService> sessionHoursServiceProvider;

  public GetSessionHoursInteraction_Factory(
      Provider<SessionHoursService> sessionHoursServiceProvider) {
    this.sessionHoursServiceProvider = sessionHoursServiceProvider;
  }

  @Override
  public GetSessionHoursInteraction get() {
    // The service is fetched on every call, so each interaction gets whatever the provider
    // currently hands out.
    return newInstance(sessionHoursServiceProvider.get());
  }

  public static GetSessionHoursInteraction_Factory create(
      Provider<SessionHoursService> sessionHoursServiceProvider) {
    return new GetSessionHoursInteraction_Factory(sessionHoursServiceProvider);
  }

  public static GetSessionHoursInteraction newInstance(
      SessionHoursService sessionHoursService) {
    return new GetSessionHoursInteraction(sessionHoursService);
  }
}
