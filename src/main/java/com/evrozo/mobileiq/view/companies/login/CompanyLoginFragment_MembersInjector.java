/*
 * Fills the dependency fields of a CompanyLoginFragment through Dagger's MembersInjector contract.
 * Fourteen providers are handed in once, through create or the constructor, and are held for the
 * injector's life. Each injectMembers call takes one value from every provider and writes it into
 * the fragment. Three of those values go into fields declared by the two BaseFragment layers,
 * through those classes' own injectors. The other eleven go straight into the fragment's own
 * fields through the static inject methods below.
 */
package com.evrozo.mobileiq.view.companies.login;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PrivateMessageManager;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsAuthenticationView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginViewHolder;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.SetDeviceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SuppressWarnings",
    "cast"
})
public final class CompanyLoginFragment_MembersInjector implements MembersInjector<CompanyLoginFragment> {
  // Supplies the child fragment injector for a field of the framework BaseFragment. That framework
  // injector writes the field, not a method in this class.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  // Feeds the FireBaseEventManager field declared in the app-level BaseFragment. It is kept apart
  // from fireBaseEventManagerProvider because that field and the fragment's own field are set
  // separately. The two providers may therefore give the same instance or different ones.
  private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<PrivateMessageManager> privateMessageManagerProvider;

  private final Provider<RiskMessageProperty> riskMessagePropertyProvider;

  // Feeds the companyLoginBusinessView field even though its name differs, so use injectMembers to
  // match each provider to its field. It is typed to the generic CompanyLoginBusinessView, so any
  // subclass bound for that type ends up in the field.
  private final Provider<CompanyLoginBusinessView<CompanyLoginViewHolder>> loginViewProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  private final Provider<SetDeviceManager> setDeviceManagerProvider;

  private final Provider<CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder>> smsViewProvider;

  // Only stores the providers and calls none of them. No bound object is fetched or created until
  // injectMembers runs.
  public CompanyLoginFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<PrivateMessageManager> privateMessageManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider,
      Provider<CompanyLoginBusinessView<CompanyLoginViewHolder>> loginViewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider,
      Provider<CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder>> smsViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.privateMessageManagerProvider = privateMessageManagerProvider;
    this.riskMessagePropertyProvider = riskMessagePropertyProvider;
    this.loginViewProvider = loginViewProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
    this.setDeviceManagerProvider = setDeviceManagerProvider;
    this.smsViewProvider = smsViewProvider;
  }

  // Static entry point that takes the same arguments in the same order as the constructor. Callers
  // build the injector here and then call injectMembers on each fragment.
  public static MembersInjector<CompanyLoginFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<PrivateMessageManager> privateMessageManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider,
      Provider<CompanyLoginBusinessView<CompanyLoginViewHolder>> loginViewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider,
      Provider<CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder>> smsViewProvider) {
    return new CompanyLoginFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, baseFireBaseEventManagerProvider, fireBaseEventManagerProvider, selectedLanguagePropertyProvider, privateMessageManagerProvider, riskMessagePropertyProvider, loginViewProvider, appManagerProvider, companyManagerProvider, loginTypePropertyProvider, loginTypePropertyNewProvider, setDeviceManagerProvider, smsViewProvider);
  }

  // Writes base class fields before the fragment's own fields: first the framework BaseFragment,
  // then the app BaseFragment, then this fragment. Each provider's get() is called once per
  // injectMembers call, so the way a type is bound decides whether two fragments share an object.
  // If any get() throws, the fields set before it keep their values and the rest stay untouched.
  @Override
  public void injectMembers(CompanyLoginFragment instance) {
    com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The base class field gets its FireBaseEventManager from baseFireBaseEventManagerProvider.
    // The next line fills the fragment's own field from a separate provider, so both fields end up
    // set.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    injectPrivateMessageManager(instance, privateMessageManagerProvider.get());
    injectRiskMessageProperty(instance, riskMessagePropertyProvider.get());
    injectCompanyLoginBusinessView(instance, loginViewProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCompanyManager(instance, companyManagerProvider.get());
    injectLoginTypeProperty(instance, loginTypePropertyProvider.get());
    injectLoginTypePropertyNew(instance, loginTypePropertyNewProvider.get());
    injectSetDeviceManager(instance, setDeviceManagerProvider.get());
    // Last step of the chain. These own-field calls do not read each other's fields, so their
    // order only matters when a get() throws partway through.
    injectSmsAuthenticationView(instance, smsViewProvider.get());
  }

  // Each static inject method assigns one field directly, which requires that field to be visible
  // from this package. The annotation gives the field's fully qualified name. Because the methods
  // are public and static, a caller can use one to set a single field on its own.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(CompanyLoginFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(CompanyLoginFragment instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.privateMessageManager")
  public static void injectPrivateMessageManager(CompanyLoginFragment instance,
      PrivateMessageManager privateMessageManager) {
    instance.privateMessageManager = privateMessageManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.riskMessageProperty")
  public static void injectRiskMessageProperty(CompanyLoginFragment instance,
      RiskMessageProperty riskMessageProperty) {
    instance.riskMessageProperty = riskMessageProperty;
  }

  // The parameter is called loginView but the field is companyLoginBusinessView. The annotation
  // records the real field name.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.companyLoginBusinessView")
  public static void injectCompanyLoginBusinessView(CompanyLoginFragment instance,
      CompanyLoginBusinessView<CompanyLoginViewHolder> loginView) {
    instance.companyLoginBusinessView = loginView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.appManager")
  public static void injectAppManager(CompanyLoginFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.companyManager")
  public static void injectCompanyManager(CompanyLoginFragment instance,
      CompanyManager companyManager) {
    instance.companyManager = companyManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.loginTypeProperty")
  public static void injectLoginTypeProperty(CompanyLoginFragment instance,
      LoginTypeProperty loginTypeProperty) {
    instance.loginTypeProperty = loginTypeProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.loginTypePropertyNew")
  public static void injectLoginTypePropertyNew(CompanyLoginFragment instance,
      LoginTypePropertyNew loginTypePropertyNew) {
    instance.loginTypePropertyNew = loginTypePropertyNew;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.setDeviceManager")
  public static void injectSetDeviceManager(CompanyLoginFragment instance,
      SetDeviceManager setDeviceManager) {
    instance.setDeviceManager = setDeviceManager;
  }

  // Like the other inject methods, this stores the value exactly as given with no null check. A
  // null argument leaves the field null.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment.smsAuthenticationView")
  public static void injectSmsAuthenticationView(CompanyLoginFragment instance,
      CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder> smsAuthenticationView) {
    instance.smsAuthenticationView = smsAuthenticationView;
  }
}
