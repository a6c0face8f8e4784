/*
 * Sets the WealthService and WealthInteraction fields of an RCPresenter, each from its own
 * provider, first the service and then the interaction. Each static inject method assigns one
 * field and can be used on its own.
 */
package com.evrozo.mobile.returncomparisonlib.view;

import com.evrozo.mobile.returncomparisonlib.data.WealthInteraction;
import com.belmenex.dumrul.rest.services.WealthService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RCPresenter_MembersInjector<VC extends RCViewContract, RM extends RCResourceManager> implements MembersInjector<RCPresenter<VC, RM>> {
  private final Provider<WealthService> wealthService;

  private final Provider<WealthInteraction> wealthInteraction;

  public RCPresenter_MembersInjector(Provider<WealthService> wealthService,
      Provider<WealthInteraction> wealthInteraction) {
    this.wealthService = wealthService;
    this.wealthInteraction = wealthInteraction;
  }

  public static <VC extends RCViewContract, RM extends RCResourceManager> MembersInjector<RCPresenter<VC, RM>> create(
      Provider<WealthService> wealthService, Provider<WealthInteraction> wealthInteraction) {
    return new RCPresenter_MembersInjector<VC, RM>(wealthService, wealthInteraction);
  }

  /**
   * The two providers are read independently, so whether the injected service is the same object
   * the interaction holds depends on the bindings, not on this class.
   */
  @Override
  public void injectMembers(RCPresenter<VC, RM> instance) {
    injectWealthService(instance, wealthService.get());
    injectWealthInteraction(instance, wealthInteraction.get());
  }

  /**
   * A plain assignment: a null instance throws NullPointerException, and a null service is stored
   * as it is.
   */
  @InjectedFieldSignature("com.evrozo.mobile.returncomparisonlib.view.RCPresenter.wealthService")
  public static <VC extends RCViewContract, RM extends RCResourceManager> void injectWealthService(
      RCPresenter<VC, RM> instance, WealthService wealthService) {
    instance.wealthService = wealthService;
  }

  @InjectedFieldSignature("com.evrozo.mobile.returncomparisonlib.view.RCPresenter.wealthInteraction")
  public static <VC extends RCViewContract, RM extends RCResourceManager> void injectWealthInteraction(
      RCPresenter<VC, RM> instance, WealthInteraction wealthInteraction) {
    instance.wealthInteraction = wealthInteraction;
  }
}
