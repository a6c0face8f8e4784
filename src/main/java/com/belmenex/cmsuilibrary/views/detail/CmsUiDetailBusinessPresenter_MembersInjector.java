/*
 * Sets the single appManager field of a CmsUiDetailBusinessPresenter from a Dagger provider. On
 * each call, injectMembers asks the provider for a value and passes it to the static
 * injectAppManager, which assigns the field directly.
 */
package com.belmenex.cmsuilibrary.views.detail;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CmsUiDetailBusinessPresenter_MembersInjector<VC extends CmsUiDetailBusinessContract, RM extends CmsUiDetailResourceManager>
    implements MembersInjector<CmsUiDetailBusinessPresenter<VC, RM>> {
  private final Provider<AppManager> appManagerProvider;

  public CmsUiDetailBusinessPresenter_MembersInjector(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static <VC extends CmsUiDetailBusinessContract, RM extends CmsUiDetailResourceManager> MembersInjector<CmsUiDetailBusinessPresenter<VC, RM>> create(
      Provider<AppManager> appManagerProvider) {
    return new CmsUiDetailBusinessPresenter_MembersInjector<VC, RM>(appManagerProvider);
  }

  @Override
  public void injectMembers(CmsUiDetailBusinessPresenter<VC, RM> instance) {
    // A fresh get is made on every injection, so whether two presenters share one AppManager
    // depends on how the provider is bound, not on this class.
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessPresenter.appManager")
  public static <VC extends CmsUiDetailBusinessContract, RM extends CmsUiDetailResourceManager> void injectAppManager(
      CmsUiDetailBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
