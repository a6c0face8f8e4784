/*
 * Fills the five @Inject fields of FormationAnalysisFilterBusinessPresenter for Dagger. One
 * Provider is held per field, and injectMembers takes a value from each and assigns it through the
 * matching static inject method. Those methods write the presenter's package-private fields
 * directly, which requires this class to share its package. Until injection has run, the
 * presenter's services, formatter, utility and filter store are all null.
 */
package com.evrozo.mobile.mtxformationanalysis.view.filter;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.data.FormationFilterProperty;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic over the same view-contract and resource-manager bounds as the presenter, so one
 * injector type covers any parameterisation of it.
 */
public final class FormationAnalysisFilterBusinessPresenter_MembersInjector<VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> implements MembersInjector<FormationAnalysisFilterBusinessPresenter<VC, RM>> {
  /**
   * Providers rather than values are stored, so each injectMembers call asks for instances anew;
   * whether they are shared depends on how the providers are scoped.
   */
  private final Provider<FormationService> formationServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<FormationUtil> formationUtilProvider;

  private final Provider<FormationFilterProperty> formationFilterPropertyProvider;

  public FormationAnalysisFilterBusinessPresenter_MembersInjector(
      Provider<FormationService> formationServiceProvider, Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<FormationUtil> formationUtilProvider,
      Provider<FormationFilterProperty> formationFilterPropertyProvider) {
    this.formationServiceProvider = formationServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.formationUtilProvider = formationUtilProvider;
    this.formationFilterPropertyProvider = formationFilterPropertyProvider;
  }

  /**
   * Static factory equivalent to the constructor; the type arguments are inferred at the call
   * site.
   */
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> MembersInjector<FormationAnalysisFilterBusinessPresenter<VC, RM>> create(
      Provider<FormationService> formationServiceProvider, Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<FormationUtil> formationUtilProvider,
      Provider<FormationFilterProperty> formationFilterPropertyProvider) {
    return new FormationAnalysisFilterBusinessPresenter_MembersInjector<VC, RM>(formationServiceProvider, appManagerProvider, numberFormatHelperProvider, formationUtilProvider, formationFilterPropertyProvider);
  }

  /**
   * Fields are set in declaration order, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(FormationAnalysisFilterBusinessPresenter<VC, RM> instance) {
    injectFormationService(instance, formationServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectFormationUtil(instance, formationUtilProvider.get());
    injectFormationFilterProperty(instance, formationFilterPropertyProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; being static, it can set
   * that field on any instance without an injector object.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessPresenter.formationService")
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> void injectFormationService(
      FormationAnalysisFilterBusinessPresenter<VC, RM> instance, FormationService formationService) {
    instance.formationService = formationService;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessPresenter.appManager")
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> void injectAppManager(
      FormationAnalysisFilterBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessPresenter.numberFormatHelper")
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> void injectNumberFormatHelper(
      FormationAnalysisFilterBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessPresenter.formationUtil")
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> void injectFormationUtil(
      FormationAnalysisFilterBusinessPresenter<VC, RM> instance, FormationUtil formationUtil) {
    instance.formationUtil = formationUtil;
  }

  /**
   * The filter store injected here is the one the presenter reads and writes for persistence.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessPresenter.formationFilterProperty")
  public static <VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> void injectFormationFilterProperty(
      FormationAnalysisFilterBusinessPresenter<VC, RM> instance,
      FormationFilterProperty formationFilterProperty) {
    instance.formationFilterProperty = formationFilterProperty;
  }
}
