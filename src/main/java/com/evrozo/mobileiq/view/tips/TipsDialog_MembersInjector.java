/*
 * Dagger MembersInjector for TipsDialog. It stores providers for the child fragment injector and
 * for TipsManager. injectMembers takes one instance from each, sets the base dialog field first
 * and then tipsManager.
 */
package com.evrozo.mobileiq.view.tips;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TipsDialog_MembersInjector implements MembersInjector<TipsDialog> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<TipsManager> tipsManagerProvider;

  public TipsDialog_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TipsManager> tipsManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tipsManagerProvider = tipsManagerProvider;
  }

  public static MembersInjector<TipsDialog> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TipsManager> tipsManagerProvider) {
    return new TipsDialog_MembersInjector(childFragmentInjectorProvider, tipsManagerProvider);
  }

  @Override
  public void injectMembers(TipsDialog instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTipsManager(instance, tipsManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.tips.TipsDialog.tipsManager")
  public static void injectTipsManager(TipsDialog instance, TipsManager tipsManager) {
    // This is a direct field write, so tipsManager must stay non-private and stay in this package.
    instance.tipsManager = tipsManager;
  }
}
