/*
 * Populates four fields of the filter presenter: the user manager, the filter property, the date
 * format helper and the app manager. Construction takes one provider per field. injectMembers
 * pulls a value from each provider in a fixed order and passes it to the matching static setter,
 * which assigns the field on the instance. The static setters can also be called on their own to
 * set a single field to a chosen value, bypassing the providers.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter;

import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AkdVolumeFilterBusinessPresenter_MembersInjector<VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> implements MembersInjector<AkdVolumeFilterBusinessPresenter<VC, RM>> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given, with no null check. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public AkdVolumeFilterBusinessPresenter_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AppManager> appManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.akdVolumeFilterPropertyProvider = akdVolumeFilterPropertyProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, but as a static generic method it lets the compiler infer VC and RM
   * from the target type instead of the caller spelling them out.
   */
  public static <VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> MembersInjector<AkdVolumeFilterBusinessPresenter<VC, RM>> create(
      Provider<UserManager> userManagerProvider,
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AppManager> appManagerProvider) {
    return new AkdVolumeFilterBusinessPresenter_MembersInjector<VC, RM>(
        userManagerProvider,
        akdVolumeFilterPropertyProvider,
        dateFormatHelperProvider,
        appManagerProvider);
  }

  /**
   * Each get runs just before its own assignment. So if, say, the date format helper provider
   * throws, userManager and akdVolumeFilterProperty are already set on the instance, while
   * dateFormatHelper and appManager keep their previous values.
   */
  @Override
  public void injectMembers(AkdVolumeFilterBusinessPresenter<VC, RM> instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAkdVolumeFilterProperty(instance, akdVolumeFilterPropertyProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string names the field this setter writes and must match the presenter's field.
   * That field must be visible from this package, because it is assigned directly rather than
   * through a method.
   */
  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.filter.AkdVolumeFilterBusinessPresenter.userManager")
  public static <VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> void injectUserManager(
      AkdVolumeFilterBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.filter.AkdVolumeFilterBusinessPresenter.akdVolumeFilterProperty")
  public static <VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> void injectAkdVolumeFilterProperty(
      AkdVolumeFilterBusinessPresenter<VC, RM> instance,
      AkdVolumeFilterProperty akdVolumeFilterProperty) {
    instance.akdVolumeFilterProperty = akdVolumeFilterProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.filter.AkdVolumeFilterBusinessPresenter.dateFormatHelper")
  public static <VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> void injectDateFormatHelper(
      AkdVolumeFilterBusinessPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.filter.AkdVolumeFilterBusinessPresenter.appManager")
  public static <VC extends AkdVolumeFilterBusinessFragmentContract, RM extends AkdVolumeFilterResourceManager> void injectAppManager(
      AkdVolumeFilterBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
