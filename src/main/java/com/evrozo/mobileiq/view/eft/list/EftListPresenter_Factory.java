/*
 * Builds EftListPresenter instances for injection. Each get() takes an interaction from the
 * provider and constructs a new presenter, so nothing is cached here. newInstance builds a
 * presenter from a given interaction, and create wraps a provider in a new factory.
 */
package com.evrozo.mobileiq.view.eft.list;

import com.evrozo.mobileiq.domain.interactions.EftListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EftListPresenter_Factory implements Factory<EftListPresenter> {
  private final Provider<EftListInteraction> interactionProvider;

  public EftListPresenter_Factory(Provider<EftListInteraction> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  @Override
  public EftListPresenter get() {
    return newInstance(interactionProvider.get());
  }

  public static EftListPresenter_Factory create(
      Provider<EftListInteraction> interactionProvider) {
    return new EftListPresenter_Factory(interactionProvider);
  }

  public static EftListPresenter newInstance(EftListInteraction interaction) {
    return new EftListPresenter(interaction);
  }
}
