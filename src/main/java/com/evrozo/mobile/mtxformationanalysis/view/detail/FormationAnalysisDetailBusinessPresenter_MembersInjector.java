/*
 * Dagger MembersInjector that fills the five @Inject fields of
 * FormationAnalysisDetailBusinessPresenter from providers kept since construction. injectMembers
 * resolves each provider once per call, in the fixed order service, app manager, number helper,
 * date helper, util, and passes each value to a static inject method that writes the field
 * directly. Those writes compile only because both types share a package, as the target fields are
 * package-private; moving either class breaks them.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameters mirror the presenter's, so one injector instance serves a single VC and RM
 * pairing.
 */
public final class FormationAnalysisDetailBusinessPresenter_MembersInjector<VC extends FormationAnalysisDetailViewContract, RM extends FormationAnalysisDetailResourceManager> implements MembersInjector<FormationAnalysisDetailBusinessPresenter<VC, RM>> {
  private final Provider<FormationService> formationServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<FormationUtil> formationUtilProvider;

  public FormationAnalysisDetailBusinessPresenter_MembersInjector(
      Provider<FormationService> formationServiceProvider, Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<FormationUtil> formationUtilProvider) {
    this.formationServiceProvider = formationServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.formationUtilProvider = formationUtilProvider;
  }

  /**
   * Fields are assigned on an already constructed presenter, so they are null until this runs and
   * cannot be used from constructors.
   */
  @Override
  public void injectMembers(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance) {
    // Each get() is called anew per injection, so whether two presenters share an instance depends
    // on the provider, not on this class.
    injectFormationService(instance, formationServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectFormationUtil(instance, formationUtilProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, letting callers fix VC and RM by inference.
   */
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> MembersInjector<FormationAnalysisDetailBusinessPresenter<VC, RM>> create(
      Provider<FormationService> formationServiceProvider, Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<FormationUtil> formationUtilProvider) {
    return new FormationAnalysisDetailBusinessPresenter_MembersInjector<VC, RM>(formationServiceProvider, appManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, formationUtilProvider);
  }

  /**
   * The annotation names the exact target field; the inject methods are public and static, so a
   * field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessPresenter.appManager")
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> void injectAppManager(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance, AppManager appManager) {
    // Overwrites any existing value, and a null from the provider is stored as is.
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessPresenter.dateFormatHelper")
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> void injectDateFormatHelper(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessPresenter.formationService")
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> void injectFormationService(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance,
      FormationService formationService) {
    instance.formationService = formationService;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessPresenter.formationUtil")
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> void injectFormationUtil(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance, FormationUtil formationUtil) {
    // FormationUtil supplies the market-data token used when the presenter builds the graph URL.
    instance.formationUtil = formationUtil;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessPresenter.numberFormatHelper")
  public static <VC extends FormationAnalysisDetailViewContract,
      RM extends FormationAnalysisDetailResourceManager> void injectNumberFormatHelper(
      FormationAnalysisDetailBusinessPresenter<VC, RM> instance,
      NumberFormatHelper numberFormatHelper) {
    // Used for every numeric field the presenter displays.
    instance.numberFormatHelper = numberFormatHelper;
  }
}
