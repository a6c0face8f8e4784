/*
 * Performs field injection for FormationAnalysisBusinessPresenter as a Dagger MembersInjector. It
 * keeps one javax.inject Provider for each of the presenter's six @Inject fields, set once in the
 * constructor or through the static create factory. injectMembers asks each provider for an
 * instance and hands it to a matching static injectX method, which writes the presenter's
 * package-private field directly. That direct write is why this class sits in the same package as
 * the presenter. Whether repeated injections receive the same objects depends on each provider's
 * binding scope, not on this class.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxformationanalysis.data.FormationFilterProperty;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameters only carry the presenter's generic view-contract and resource-manager
 * bounds. They do not change which fields are set.
 */
public final class FormationAnalysisBusinessPresenter_MembersInjector<VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> implements MembersInjector<FormationAnalysisBusinessPresenter<VC, RM>> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FormationUtil> formationUtilProvider;

  private final Provider<FormationService> formationServiceProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<FormationFilterProperty> formationFilterPropertyProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public FormationAnalysisBusinessPresenter_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormationUtil> formationUtilProvider,
      Provider<FormationService> formationServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<FormationFilterProperty> formationFilterPropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.formationUtilProvider = formationUtilProvider;
    this.formationServiceProvider = formationServiceProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.formationFilterPropertyProvider = formationFilterPropertyProvider;
  }

  /**
   * Static factory equivalent to the constructor. It lets callers infer VC and RM from the target
   * type instead of spelling them out.
   */
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> MembersInjector<FormationAnalysisBusinessPresenter<VC, RM>> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormationUtil> formationUtilProvider,
      Provider<FormationService> formationServiceProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<FormationFilterProperty> formationFilterPropertyProvider) {
    return new FormationAnalysisBusinessPresenter_MembersInjector<VC, RM>(appManagerProvider, userManagerProvider, formationUtilProvider, formationServiceProvider, selectedLanguagePropertyProvider, formationFilterPropertyProvider);
  }

  /**
   * Calls get() on every provider each time it runs, then assigns the fields in declaration order.
   * A provider that throws leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(FormationAnalysisBusinessPresenter<VC, RM> instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFormationUtil(instance, formationUtilProvider.get());
    injectFormationService(instance, formationServiceProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    injectFormationFilterProperty(instance, formationFilterPropertyProvider.get());
  }

  /**
   * Each static injector writes one field and can be called on its own. The annotation records the
   * fully qualified field it targets.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.appManager")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectAppManager(
      FormationAnalysisBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.userManager")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectUserManager(
      FormationAnalysisBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.formationUtil")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectFormationUtil(
      FormationAnalysisBusinessPresenter<VC, RM> instance, FormationUtil formationUtil) {
    instance.formationUtil = formationUtil;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.formationService")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectFormationService(
      FormationAnalysisBusinessPresenter<VC, RM> instance, FormationService formationService) {
    instance.formationService = formationService;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.selectedLanguageProperty")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectSelectedLanguageProperty(
      FormationAnalysisBusinessPresenter<VC, RM> instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisBusinessPresenter.formationFilterProperty")
  public static <VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> void injectFormationFilterProperty(
      FormationAnalysisBusinessPresenter<VC, RM> instance,
      FormationFilterProperty formationFilterProperty) {
    instance.formationFilterProperty = formationFilterProperty;
  }
}
