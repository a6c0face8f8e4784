/*
 * Builds EftRecordsPresenter instances from a provider of its interaction.
 */
package com.evrozo.mobileiq.view.eft.records;

import com.evrozo.mobileiq.domain.interactions.EftRecordsInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EftRecordsPresenter_Factory implements Factory<EftRecordsPresenter> {
  private final Provider<EftRecordsInteraction> interactionProvider;

  public EftRecordsPresenter_Factory(Provider<EftRecordsInteraction> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  @Override
  public EftRecordsPresenter get() {
    // Each call takes an interaction from the provider and constructs a new presenter; any reuse
    // of instances comes from scoping outside this class.
    return newInstance(interactionProvider.get());
  }

  public static EftRecordsPresenter_Factory create(
      Provider<EftRecordsInteraction> interactionProvider) {
    return new EftRecordsPresenter_Factory(interactionProvider);
  }

  /**
   * Constructs a presenter directly from an interaction, without going through a provider.
   */
  public static EftRecordsPresenter newInstance(EftRecordsInteraction interaction) {
    return new EftRecordsPresenter(interaction);
  }
}
