/*
 * Fills three fields of a CmsUiBusinessPresenter, namely logger, cmsWarrantService and appManager,
 * from Dagger providers. The providers are captured once, by the constructor or by the static
 * create factory. Each injectMembers call then pulls one value from each provider and hands it to
 * a static setter that writes the presenter field directly. The static setters can also be called
 * on their own to set a single field.
 */
package com.belmenex.cmsuilibrary.views.cms;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.cmsconnection.data.CMSWarrantServerService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CmsUiBusinessPresenter_MembersInjector<VC extends CmsUiBusinessContract, RM extends CmsUiResourceManager>
    implements MembersInjector<CmsUiBusinessPresenter<VC, RM>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CMSWarrantServerService> cmsWarrantServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given with no null check; a null provider only fails later, in
   * injectMembers, with a NullPointerException.
   */
  public CmsUiBusinessPresenter_MembersInjector(Provider<Logger> loggerProvider,
      Provider<CMSWarrantServerService> cmsWarrantServiceProvider,
      Provider<AppManager> appManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.cmsWarrantServiceProvider = cmsWarrantServiceProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor, with VC and RM taken from the caller's generic context.
   */
  public static <VC extends CmsUiBusinessContract, RM extends CmsUiResourceManager> MembersInjector<CmsUiBusinessPresenter<VC, RM>> create(
      Provider<Logger> loggerProvider,
      Provider<CMSWarrantServerService> cmsWarrantServiceProvider,
      Provider<AppManager> appManagerProvider) {
    return new CmsUiBusinessPresenter_MembersInjector<VC, RM>(loggerProvider, cmsWarrantServiceProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CmsUiBusinessPresenter<VC, RM> instance) {
    // Fields are filled in this order; if a provider's get throws, the fields set before it stay
    // set and the later ones keep their previous values.
    injectLogger(instance, loggerProvider.get());
    injectCmsWarrantService(instance, cmsWarrantServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessPresenter.logger")
  public static <VC extends CmsUiBusinessContract, RM extends CmsUiResourceManager> void injectLogger(
      CmsUiBusinessPresenter<VC, RM> instance, Logger logger) {
    // This is a plain field write, so the presenter's field must not be private and must be
    // visible from this package.
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessPresenter.cmsWarrantService")
  public static <VC extends CmsUiBusinessContract, RM extends CmsUiResourceManager> void injectCmsWarrantService(
      CmsUiBusinessPresenter<VC, RM> instance, CMSWarrantServerService cmsWarrantService) {
    instance.cmsWarrantService = cmsWarrantService;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessPresenter.appManager")
  public static <VC extends CmsUiBusinessContract, RM extends CmsUiResourceManager> void injectAppManager(
      CmsUiBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
