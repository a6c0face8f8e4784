/*
 * Supplies an MCIPresenter with its two data dependencies after construction. injectMembers pulls
 * a DividendService and a DividendInteraction from the stored providers and assigns them through
 * the static inject methods, service first. The generic bounds repeat those of MCIPresenter, so
 * one injector fits any pairing of view contract and resource manager. A DividendInteraction is
 * itself built from a DividendService, so depending on provider scoping the presenter may hold one
 * service object in both places or two separate ones.
 */
package com.belmenex.mtxcapitalincreaselibrary.view;

import com.belmenex.dumrul.rest.services.DividendService;
import com.belmenex.mtxcapitalincreaselibrary.data.DividendInteraction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MCIPresenter_MembersInjector<VC extends MCIBusinessViewContract, RM extends MCIResourceManager> implements MembersInjector<MCIPresenter<VC, RM>> {
  private final Provider<DividendService> dividendServiceProvider;

  private final Provider<DividendInteraction> dividendInteractionProvider;

  public MCIPresenter_MembersInjector(Provider<DividendService> dividendServiceProvider,
      Provider<DividendInteraction> dividendInteractionProvider) {
    this.dividendServiceProvider = dividendServiceProvider;
    this.dividendInteractionProvider = dividendInteractionProvider;
  }

  public static <VC extends MCIBusinessViewContract, RM extends MCIResourceManager> MembersInjector<MCIPresenter<VC, RM>> create(
      Provider<DividendService> dividendServiceProvider,
      Provider<DividendInteraction> dividendInteractionProvider) {
    return new MCIPresenter_MembersInjector<VC, RM>(dividendServiceProvider, dividendInteractionProvider);
  }

  @Override
  public void injectMembers(MCIPresenter<VC, RM> instance) {
    // Neither assignment reads the other's field, so their relative order does not change the
    // result.
    injectDividendService(instance, dividendServiceProvider.get());
    injectDividendInteraction(instance, dividendInteractionProvider.get());
  }

  @InjectedFieldSignature("com.belmenex.mtxcapitalincreaselibrary.view.MCIPresenter.dividendService")
  public static <VC extends MCIBusinessViewContract, RM extends MCIResourceManager> void injectDividendService(
      MCIPresenter<VC, RM> instance, DividendService dividendService) {
    // This is a plain field write with no null check, so a provider that returns null leaves the
    // field null.
    instance.dividendService = dividendService;
  }

  @InjectedFieldSignature("com.belmenex.mtxcapitalincreaselibrary.view.MCIPresenter.dividendInteraction")
  public static <VC extends MCIBusinessViewContract, RM extends MCIResourceManager> void injectDividendInteraction(
      MCIPresenter<VC, RM> instance, DividendInteraction dividendInteraction) {
    instance.dividendInteraction = dividendInteraction;
  }
}
