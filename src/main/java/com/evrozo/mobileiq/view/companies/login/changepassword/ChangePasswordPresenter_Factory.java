/*
 * Builds ChangePasswordPresenter instances for injection by taking an interaction from its
 * provider and passing it to the constructor.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ChangePasswordInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordInteraction> interactionProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePasswordInteraction> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  /**
   * Calls the provider and constructs a new object on every call, so each get() yields a separate
   * presenter.
   */
  @Override
  public ChangePasswordPresenter get() {
    return newInstance(interactionProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordInteraction> interactionProvider) {
    return new ChangePasswordPresenter_Factory(interactionProvider);
  }

  /**
   * Lets callers construct the presenter from an interaction they already hold, without going
   * through the provider.
   */
  public static ChangePasswordPresenter newInstance(ChangePasswordInteraction interaction) {
    return new ChangePasswordPresenter(interaction);
  }
}
