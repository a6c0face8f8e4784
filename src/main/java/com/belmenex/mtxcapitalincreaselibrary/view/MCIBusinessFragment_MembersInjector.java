/*
 * Fills the injectable fields of an MCIBusinessFragment after it has been constructed.
 * injectMembers reads each of the three stored providers and writes the results into the instance.
 * The child fragment injector goes through the shared base-fragment injector, and the business
 * presenter manager goes through the business-fragment injector. The numberFormatHelper field is
 * set here. The five type parameters only repeat those of the fragment type, so one injector class
 * serves any concrete combination of resource manager, view holder, view contract, presenter and
 * events.
 */
package com.belmenex.mtxcapitalincreaselibrary.view;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MCIBusinessFragment_MembersInjector<RM extends MCIResourceManager, VH extends MCIViewHolder, VC extends MCIBusinessViewContract, BP extends MCIPresenter<VC, RM>, VE extends MCIViewEvents> implements MembersInjector<MCIBusinessFragment<RM, VH, VC, BP, VE>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * This is a raw Provider, so the type of its value is not checked here. Whatever it returns is
   * passed unchanged to BusinessFragment_MembersInjector.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public MCIBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static <RM extends MCIResourceManager, VH extends MCIViewHolder, VC extends MCIBusinessViewContract, BP extends MCIPresenter<VC, RM>, VE extends MCIViewEvents> MembersInjector<MCIBusinessFragment<RM, VH, VC, BP, VE>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new MCIBusinessFragment_MembersInjector<RM, VH, VC, BP, VE>(childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(MCIBusinessFragment<RM, VH, VC, BP, VE> instance) {
    // Fields are assigned from the base-fragment layer down to this fragment's own field. Each
    // provider is read once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  @InjectedFieldSignature("com.belmenex.mtxcapitalincreaselibrary.view.MCIBusinessFragment.numberFormatHelper")
  public static <RM extends MCIResourceManager, VH extends MCIViewHolder, VC extends MCIBusinessViewContract, BP extends MCIPresenter<VC, RM>, VE extends MCIViewEvents> void injectNumberFormatHelper(
      MCIBusinessFragment<RM, VH, VC, BP, VE> instance, NumberFormatHelper numberFormatHelper) {
    // The field is written directly, so it must be reachable from this package. The static form
    // lets another injector set only this field without building an instance of this class.
    instance.numberFormatHelper = numberFormatHelper;
  }
}
