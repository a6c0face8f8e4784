/*
 * Dagger factory that assembles UserManager from thirty-three dependencies, each held in its own
 * Provider. The constructor and create only store the providers and fetch nothing. get() reads
 * every provider once, in the order of UserManager's constructor parameters, and hands the values
 * to newInstance, which calls that constructor. Nothing is cached here, so each get() builds a new
 * UserManager from whatever the providers return at that moment. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCacheTTL;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.UserLicenceProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.BridgeDemoLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ChangeCompanyPasswordInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CityListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CompanyInitialLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CompanyLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CountryListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.HavuzLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InnerLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InnerLoginSmsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.LogoutInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.PhoneVerificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SmsVerificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserRegisterInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.demouser.ReSendDemoUserSMSCodeInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngAcceptRiskFormInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngCustomerApplyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngNonSecureTokenInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngOtpVerifyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngPreRegisterInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngSaveUserInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  // Read first in get(), so this is the first dependency obtained for each new UserManager.
  private final Provider<HavuzLoginInteraction> havuzLoginProvider;

  // Second argument; like every field here it is final and set once in the constructor.
  private final Provider<BridgeDemoLoginInteraction> bridgeDemoLoginProvider;

  // Third argument of the constructor call made through newInstance.
  private final Provider<UserConfigurationInteraction> userConfigurationProvider;

  // Fourth argument; its position in get(), create and newInstance must stay aligned.
  private final Provider<LogoutInteraction> logoutProvider;

  // Fifth argument, read just before the company initial login provider.
  private final Provider<InnerLoginInteraction> innerLoginProvider;

  // Sixth argument.
  private final Provider<CompanyInitialLoginInteraction> companyInitialLoginProvider;

  // Seventh argument, the last before the first manager dependency.
  private final Provider<InnerLoginSmsInteraction> innerLoginSmsProvider;

  // Eighth argument; TabOrderListManager_Factory reads an AppManager provider too, and whether
  // both get one instance depends on how AppManager is scoped.
  private final Provider<AppManager> appManagerProvider;

  // Ninth argument.
  private final Provider<CompanyLoginInteraction> companyLoginProvider;

  // Tenth argument.
  private final Provider<UserRegisterInteraction> userRegisterProvider;

  // Eleventh argument, read right before the phone verification provider.
  private final Provider<SmsVerificationInteraction> smsVerificationProvider;

  // Twelfth argument.
  private final Provider<PhoneVerificationInteraction> phoneVerificationProvider;

  // Thirteenth argument, read just ahead of the city list provider.
  private final Provider<CountryListInteraction> countryListProvider;

  // Fourteenth argument.
  private final Provider<CityListInteraction> cityListProvider;

  // Fifteenth argument, the only SystemSettings dependency here.
  private final Provider<SystemSettings> systemSettingsProvider;

  // Sixteenth argument.
  private final Provider<ChangeCompanyPasswordInteraction> changeCompanyPasswordProvider;

  // Seventeenth argument; the field name drops the Manager suffix of its type, so trace it by
  // type.
  private final Provider<PortfolioTimeoutManager> portfolioTimeoutProvider;

  // Eighteenth argument; TradeableManager reads its selected company from this same type.
  private final Provider<CompanyManager> companyManagerProvider;

  // Nineteenth argument, one of two Property types taken here.
  private final Provider<EverLoggedInProperty> everLoggedInProvider;

  // Twentieth argument.
  private final Provider<Logger> loggerProvider;

  // Twenty-first argument; the type writes SMS in capitals while the field writes Sms.
  private final Provider<ReSendDemoUserSMSCodeInteraction> reSendDemoUserSmsCodeProvider;

  // Twenty-second argument, the other Property type.
  private final Provider<UserLicenceProperty> userLicenceProvider;

  // Twenty-third argument and the first of the Ing-prefixed dependencies, which run through
  // argument 30.
  private final Provider<IngPreRegisterInteraction> ingPreRegisterProvider;

  // Twenty-fourth argument.
  private final Provider<IngNonSecureTokenInteraction> ingNonSecureTokenProvider;

  // Twenty-fifth argument.
  private final Provider<IngLoginInteraction> ingLoginProvider;

  // Twenty-sixth argument.
  private final Provider<IngAcceptRiskFormInteraction> ingAcceptRiskFormProvider;

  // Twenty-seventh argument.
  private final Provider<IngOtpVerifyInteraction> ingOtpVerifyProvider;

  // Twenty-eighth argument.
  private final Provider<IngSaveUserInteraction> ingSaveUserProvider;

  // Twenty-ninth argument, the one manager among the Ing-prefixed dependencies.
  private final Provider<IngSecurityManager> ingSecurityManagerProvider;

  // Thirtieth argument and the last Ing-prefixed one.
  private final Provider<IngCustomerApplyInteraction> ingCustomerApplyProvider;

  // Thirty-first argument; the field and parameter are named cacheTtl rather than after
  // DefaultInMemoryCacheTTL, so search by type.
  private final Provider<DefaultInMemoryCacheTTL> cacheTtlProvider;

  // Thirty-second argument.
  private final Provider<StorageManager> storageManagerProvider;

  // Thirty-third and last argument, so it is read only after all other dependencies have been
  // obtained.
  private final Provider<NetworkUtils> networkUtilsProvider;

  // Calls no provider, so building the factory creates no dependency; a failing provider only
  // fails later, inside get().
  public UserManager_Factory(Provider<HavuzLoginInteraction> havuzLoginProvider,
      Provider<BridgeDemoLoginInteraction> bridgeDemoLoginProvider,
      Provider<UserConfigurationInteraction> userConfigurationProvider,
      Provider<LogoutInteraction> logoutProvider,
      Provider<InnerLoginInteraction> innerLoginProvider,
      Provider<CompanyInitialLoginInteraction> companyInitialLoginProvider,
      Provider<InnerLoginSmsInteraction> innerLoginSmsProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CompanyLoginInteraction> companyLoginProvider,
      Provider<UserRegisterInteraction> userRegisterProvider,
      Provider<SmsVerificationInteraction> smsVerificationProvider,
      Provider<PhoneVerificationInteraction> phoneVerificationProvider,
      Provider<CountryListInteraction> countryListProvider,
      Provider<CityListInteraction> cityListProvider, Provider<SystemSettings> systemSettingsProvider,
      Provider<ChangeCompanyPasswordInteraction> changeCompanyPasswordProvider,
      Provider<PortfolioTimeoutManager> portfolioTimeoutProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<EverLoggedInProperty> everLoggedInProvider, Provider<Logger> loggerProvider,
      Provider<ReSendDemoUserSMSCodeInteraction> reSendDemoUserSmsCodeProvider,
      Provider<UserLicenceProperty> userLicenceProvider,
      Provider<IngPreRegisterInteraction> ingPreRegisterProvider,
      Provider<IngNonSecureTokenInteraction> ingNonSecureTokenProvider,
      Provider<IngLoginInteraction> ingLoginProvider,
      Provider<IngAcceptRiskFormInteraction> ingAcceptRiskFormProvider,
      Provider<IngOtpVerifyInteraction> ingOtpVerifyProvider,
      Provider<IngSaveUserInteraction> ingSaveUserProvider,
      Provider<IngSecurityManager> ingSecurityManagerProvider,
      Provider<IngCustomerApplyInteraction> ingCustomerApplyProvider,
      Provider<DefaultInMemoryCacheTTL> cacheTtlProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Each final field must be assigned here, so dropping a line fails to compile rather than
    // leaving a null provider.
    this.havuzLoginProvider = havuzLoginProvider;
    this.bridgeDemoLoginProvider = bridgeDemoLoginProvider;
    this.userConfigurationProvider = userConfigurationProvider;
    this.logoutProvider = logoutProvider;
    this.innerLoginProvider = innerLoginProvider;
    this.companyInitialLoginProvider = companyInitialLoginProvider;
    this.innerLoginSmsProvider = innerLoginSmsProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyLoginProvider = companyLoginProvider;
    this.userRegisterProvider = userRegisterProvider;
    this.smsVerificationProvider = smsVerificationProvider;
    this.phoneVerificationProvider = phoneVerificationProvider;
    this.countryListProvider = countryListProvider;
    this.cityListProvider = cityListProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.changeCompanyPasswordProvider = changeCompanyPasswordProvider;
    this.portfolioTimeoutProvider = portfolioTimeoutProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.everLoggedInProvider = everLoggedInProvider;
    this.loggerProvider = loggerProvider;
    this.reSendDemoUserSmsCodeProvider = reSendDemoUserSmsCodeProvider;
    this.userLicenceProvider = userLicenceProvider;
    this.ingPreRegisterProvider = ingPreRegisterProvider;
    this.ingNonSecureTokenProvider = ingNonSecureTokenProvider;
    this.ingLoginProvider = ingLoginProvider;
    this.ingAcceptRiskFormProvider = ingAcceptRiskFormProvider;
    this.ingOtpVerifyProvider = ingOtpVerifyProvider;
    this.ingSaveUserProvider = ingSaveUserProvider;
    this.ingSecurityManagerProvider = ingSecurityManagerProvider;
    this.ingCustomerApplyProvider = ingCustomerApplyProvider;
    this.cacheTtlProvider = cacheTtlProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Providers are read left to right; if one throws, the later ones are never read and no
  // UserManager is built. Example: a failing storageManagerProvider, thirty-second in line, is
  // reached only after the first thirty-one dependencies have been obtained.
  @Override
  public UserManager get() {
    return newInstance(havuzLoginProvider.get(), bridgeDemoLoginProvider.get(), userConfigurationProvider.get(), logoutProvider.get(), innerLoginProvider.get(), companyInitialLoginProvider.get(), innerLoginSmsProvider.get(), appManagerProvider.get(), companyLoginProvider.get(), userRegisterProvider.get(), smsVerificationProvider.get(), phoneVerificationProvider.get(), countryListProvider.get(), cityListProvider.get(), systemSettingsProvider.get(), changeCompanyPasswordProvider.get(), portfolioTimeoutProvider.get(), companyManagerProvider.get(), everLoggedInProvider.get(), loggerProvider.get(), reSendDemoUserSmsCodeProvider.get(), userLicenceProvider.get(), ingPreRegisterProvider.get(), ingNonSecureTokenProvider.get(), ingLoginProvider.get(), ingAcceptRiskFormProvider.get(), ingOtpVerifyProvider.get(), ingSaveUserProvider.get(), ingSecurityManagerProvider.get(), ingCustomerApplyProvider.get(), cacheTtlProvider.get(), storageManagerProvider.get(), networkUtilsProvider.get());
  }

  // Static entry point in place of the constructor; it fetches nothing and only wraps the
  // providers in a new factory.
  public static UserManager_Factory create(Provider<HavuzLoginInteraction> havuzLoginProvider,
      Provider<BridgeDemoLoginInteraction> bridgeDemoLoginProvider,
      Provider<UserConfigurationInteraction> userConfigurationProvider,
      Provider<LogoutInteraction> logoutProvider,
      Provider<InnerLoginInteraction> innerLoginProvider,
      Provider<CompanyInitialLoginInteraction> companyInitialLoginProvider,
      Provider<InnerLoginSmsInteraction> innerLoginSmsProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CompanyLoginInteraction> companyLoginProvider,
      Provider<UserRegisterInteraction> userRegisterProvider,
      Provider<SmsVerificationInteraction> smsVerificationProvider,
      Provider<PhoneVerificationInteraction> phoneVerificationProvider,
      Provider<CountryListInteraction> countryListProvider,
      Provider<CityListInteraction> cityListProvider, Provider<SystemSettings> systemSettingsProvider,
      Provider<ChangeCompanyPasswordInteraction> changeCompanyPasswordProvider,
      Provider<PortfolioTimeoutManager> portfolioTimeoutProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<EverLoggedInProperty> everLoggedInProvider, Provider<Logger> loggerProvider,
      Provider<ReSendDemoUserSMSCodeInteraction> reSendDemoUserSmsCodeProvider,
      Provider<UserLicenceProperty> userLicenceProvider,
      Provider<IngPreRegisterInteraction> ingPreRegisterProvider,
      Provider<IngNonSecureTokenInteraction> ingNonSecureTokenProvider,
      Provider<IngLoginInteraction> ingLoginProvider,
      Provider<IngAcceptRiskFormInteraction> ingAcceptRiskFormProvider,
      Provider<IngOtpVerifyInteraction> ingOtpVerifyProvider,
      Provider<IngSaveUserInteraction> ingSaveUserProvider,
      Provider<IngSecurityManager> ingSecurityManagerProvider,
      Provider<IngCustomerApplyInteraction> ingCustomerApplyProvider,
      Provider<DefaultInMemoryCacheTTL> cacheTtlProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Passes the providers on in the same order the constructor takes them.
    return new UserManager_Factory(havuzLoginProvider, bridgeDemoLoginProvider, userConfigurationProvider, logoutProvider, innerLoginProvider, companyInitialLoginProvider, innerLoginSmsProvider, appManagerProvider, companyLoginProvider, userRegisterProvider, smsVerificationProvider, phoneVerificationProvider, countryListProvider, cityListProvider, systemSettingsProvider, changeCompanyPasswordProvider, portfolioTimeoutProvider, companyManagerProvider, everLoggedInProvider, loggerProvider, reSendDemoUserSmsCodeProvider, userLicenceProvider, ingPreRegisterProvider, ingNonSecureTokenProvider, ingLoginProvider, ingAcceptRiskFormProvider, ingOtpVerifyProvider, ingSaveUserProvider, ingSecurityManagerProvider, ingCustomerApplyProvider, cacheTtlProvider, storageManagerProvider, networkUtilsProvider);
  }

  // Skips the providers: the caller passes already-built dependencies in the order get() supplies
  // them and gets a new UserManager.
  public static UserManager newInstance(HavuzLoginInteraction havuzLoginInteraction,
      BridgeDemoLoginInteraction bridgeDemoLoginInteraction,
      UserConfigurationInteraction userConfigurationInteraction,
      LogoutInteraction logoutInteraction, InnerLoginInteraction innerLoginInteraction,
      CompanyInitialLoginInteraction companyInitialLoginInteraction,
      InnerLoginSmsInteraction innerLoginSmsInteraction, AppManager appManager,
      CompanyLoginInteraction companyLoginInteraction,
      UserRegisterInteraction userRegisterInteraction,
      SmsVerificationInteraction smsVerificationInteraction,
      PhoneVerificationInteraction phoneVerificationInteraction,
      CountryListInteraction countryListInteraction, CityListInteraction cityListInteraction,
      SystemSettings systemSettings,
      ChangeCompanyPasswordInteraction changeCompanyPasswordInteraction,
      PortfolioTimeoutManager portfolioTimeoutManager, CompanyManager companyManager,
      EverLoggedInProperty everLoggedInProperty, Logger logger,
      ReSendDemoUserSMSCodeInteraction reSendDemoUserSMSCodeInteraction,
      UserLicenceProperty userLicenceProperty, IngPreRegisterInteraction ingPreRegisterInteraction,
      IngNonSecureTokenInteraction ingNonSecureTokenInteraction,
      IngLoginInteraction ingLoginInteraction,
      IngAcceptRiskFormInteraction ingAcceptRiskFormInteraction,
      IngOtpVerifyInteraction ingOtpVerifyInteraction,
      IngSaveUserInteraction ingSaveUserInteraction, IngSecurityManager ingSecurityManager,
      IngCustomerApplyInteraction ingCustomerApplyInteraction, DefaultInMemoryCacheTTL cacheTtl,
      StorageManager storageManager, NetworkUtils networkUtils) {
    // Parameter names here differ from the shorter provider field names; the position in the list
    // is what links each one to its provider.
    return new UserManager(havuzLoginInteraction, bridgeDemoLoginInteraction, userConfigurationInteraction, logoutInteraction, innerLoginInteraction, companyInitialLoginInteraction, innerLoginSmsInteraction, appManager, companyLoginInteraction, userRegisterInteraction, smsVerificationInteraction, phoneVerificationInteraction, countryListInteraction, cityListInteraction, systemSettings, changeCompanyPasswordInteraction, portfolioTimeoutManager, companyManager, everLoggedInProperty, logger, reSendDemoUserSMSCodeInteraction, userLicenceProperty, ingPreRegisterInteraction, ingNonSecureTokenInteraction, ingLoginInteraction, ingAcceptRiskFormInteraction, ingOtpVerifyInteraction, ingSaveUserInteraction, ingSecurityManager, ingCustomerApplyInteraction, cacheTtl, storageManager, networkUtils);
  }
}
