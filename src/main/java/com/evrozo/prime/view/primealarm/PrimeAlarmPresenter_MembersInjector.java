/*
 * Fills two dependencies into a PrimeAlarmPresenter that already exists. On each injectMembers
 * call it asks each stored Provider for a value and writes that value into the presenter's
 * matching field through a static helper. Each helper can also be called on its own to set one
 * field. The helpers assign the fields directly, so those fields cannot be private.
 */
package com.evrozo.prime.view.primealarm;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.rest.services.PrimeAlarmService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimeAlarmPresenter_MembersInjector<VC extends PrimeAlarmViewContract, RM extends PrimeAlarmResourceManager> implements MembersInjector<PrimeAlarmPresenter<VC, RM>> {
  private final Provider<PrimeAlarmService> primeAlarmServiceProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public PrimeAlarmPresenter_MembersInjector(Provider<PrimeAlarmService> primeAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.primeAlarmServiceProvider = primeAlarmServiceProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * VC and RM are inferred at the call site, so one factory serves every presenter
   * parameterisation; the providers are only stored here and are not called until injectMembers
   * runs.
   */
  public static <VC extends PrimeAlarmViewContract, RM extends PrimeAlarmResourceManager> MembersInjector<PrimeAlarmPresenter<VC, RM>> create(
      Provider<PrimeAlarmService> primeAlarmServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new PrimeAlarmPresenter_MembersInjector<VC, RM>(primeAlarmServiceProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(PrimeAlarmPresenter<VC, RM> instance) {
    injectPrimeAlarmService(instance, primeAlarmServiceProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primealarm.PrimeAlarmPresenter.primeAlarmService")
  public static <VC extends PrimeAlarmViewContract, RM extends PrimeAlarmResourceManager> void injectPrimeAlarmService(
      PrimeAlarmPresenter<VC, RM> instance, PrimeAlarmService primeAlarmService) {
    instance.primeAlarmService = primeAlarmService;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primealarm.PrimeAlarmPresenter.selectedLanguageProperty")
  public static <VC extends PrimeAlarmViewContract, RM extends PrimeAlarmResourceManager> void injectSelectedLanguageProperty(
      PrimeAlarmPresenter<VC, RM> instance, SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
