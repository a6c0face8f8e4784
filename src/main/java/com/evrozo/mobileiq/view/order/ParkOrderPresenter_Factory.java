/*
 * Dagger-generated factory for ParkOrderPresenter. get() takes a fresh interaction from the
 * provider on every call and passes it to newInstance, which calls the constructor directly.
 * create wraps a provider in a new factory.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderTransactionInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderPresenter_Factory implements Factory<ParkOrderPresenter> {
  private final Provider<ParkOrderTransactionInteraction> interactionProvider;

  public ParkOrderPresenter_Factory(
      Provider<ParkOrderTransactionInteraction> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  @Override
  public ParkOrderPresenter get() {
    return newInstance(interactionProvider.get());
  }

  public static ParkOrderPresenter_Factory create(
      Provider<ParkOrderTransactionInteraction> interactionProvider) {
    return new ParkOrderPresenter_Factory(interactionProvider);
  }

  public static ParkOrderPresenter newInstance(ParkOrderTransactionInteraction interaction) {
    return new ParkOrderPresenter(interaction);
  }
}
