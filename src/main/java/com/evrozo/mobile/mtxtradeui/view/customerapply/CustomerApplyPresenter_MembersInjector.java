/*
 * Dagger members injector that fills CustomerApplyPresenter's package-private userManager field.
 * injectMembers takes a UserManager from the provider on each call and assigns it directly. The
 * presenter's constructor does not set this field, so injection must run before
 * requestCustomerApply uses it.
 */
package com.evrozo.mobile.mtxtradeui.view.customerapply;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerApplyPresenter_MembersInjector<VC extends CustomerApplyViewContract, RM extends CustomerApplyResourceManager> implements MembersInjector<CustomerApplyPresenter<VC, RM>> {
  private final Provider<UserManager> userManagerProvider;

  public CustomerApplyPresenter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static <VC extends CustomerApplyViewContract, RM extends CustomerApplyResourceManager> MembersInjector<CustomerApplyPresenter<VC, RM>> create(Provider<UserManager> userManagerProvider) {
    return new CustomerApplyPresenter_MembersInjector<VC, RM>(userManagerProvider);
  }

  @Override
  public void injectMembers(CustomerApplyPresenter<VC, RM> instance) {
    // Whether get returns a new or a shared UserManager depends on how the provider's binding is
    // scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.customerapply.CustomerApplyPresenter.userManager")
  public static <VC extends CustomerApplyViewContract, RM extends CustomerApplyResourceManager> void injectUserManager(
      CustomerApplyPresenter<VC, RM> instance, UserManager userManager) {
    // The field can be written directly because this injector sits in the same package as the
    // package-private field.
    instance.userManager = userManager;
  }
}
