/*
 * Dagger factory that builds SplashPresenter from thirteen providers, one for each constructor
 * argument. create only wraps the providers. get resolves every provider on each call and passes
 * the values to newInstance, which invokes the constructor. The factory holds no presenter itself,
 * so each get call constructs a new one from whatever instances the providers return at that
 * moment.
 */
package com.evrozo.mobileiq.view.splash;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.RootPopUpProperty;
import com.evrozo.mobileiq.managers.SetDeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get is called.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguageProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PushTokenProperty> pushTokenProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RootPopUpProperty> rootPopUpProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<CustomerUserNameProperty> customerUserNameProvider;

  private final Provider<CustomerIdProperty> customerIdProvider;

  private final Provider<LoginTypeProperty> loginTypeProvider;

  /**
   * Each field is final and set once in the constructor, so the factory's wiring cannot change
   * after creation.
   */
  private final Provider<SetDeviceManager> setDeviceManagerProvider;

  /**
   * Parameter order matches SplashPresenter's constructor; a change there has to be mirrored here,
   * in create, in get and in newInstance.
   */
  public SplashPresenter_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<AppManager> appManagerProvider, Provider<PushTokenProperty> pushTokenProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<SystemSettings> systemSettingsProvider,
      Provider<RootPopUpProperty> rootPopUpProvider, Provider<UserManager> userManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CustomerUserNameProperty> customerUserNameProvider,
      Provider<CustomerIdProperty> customerIdProvider,
      Provider<LoginTypeProperty> loginTypeProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.selectedLanguageProvider = selectedLanguageProvider;
    this.appManagerProvider = appManagerProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.rootPopUpProvider = rootPopUpProvider;
    this.userManagerProvider = userManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.customerUserNameProvider = customerUserNameProvider;
    this.customerIdProvider = customerIdProvider;
    this.loginTypeProvider = loginTypeProvider;
    this.setDeviceManagerProvider = setDeviceManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every provider is queried again on each call, so two calls produce two separate presenters,
    // each built from the instances the providers return at that moment.
    return newInstance(storageManagerProvider.get(), selectedLanguageProvider.get(), appManagerProvider.get(), pushTokenProvider.get(), networkUtilsProvider.get(), systemSettingsProvider.get(), rootPopUpProvider.get(), userManagerProvider.get(), companyManagerProvider.get(), customerUserNameProvider.get(), customerIdProvider.get(), loginTypeProvider.get(), setDeviceManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static SplashPresenter_Factory create(Provider<StorageManager> storageManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<AppManager> appManagerProvider, Provider<PushTokenProperty> pushTokenProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<SystemSettings> systemSettingsProvider,
      Provider<RootPopUpProperty> rootPopUpProvider, Provider<UserManager> userManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CustomerUserNameProperty> customerUserNameProvider,
      Provider<CustomerIdProperty> customerIdProvider,
      Provider<LoginTypeProperty> loginTypeProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider) {
    return new SplashPresenter_Factory(storageManagerProvider, selectedLanguageProvider, appManagerProvider, pushTokenProvider, networkUtilsProvider, systemSettingsProvider, rootPopUpProvider, userManagerProvider, companyManagerProvider, customerUserNameProvider, customerIdProvider, loginTypeProvider, setDeviceManagerProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies without any providers; get goes through
   * it, so construction happens in one place.
   */
  public static SplashPresenter newInstance(StorageManager storageManager,
      SelectedLanguageProperty selectedLanguage, AppManager appManager,
      PushTokenProperty pushToken, NetworkUtils networkUtils, SystemSettings systemSettings,
      RootPopUpProperty rootPopUp, UserManager userManager, CompanyManager companyManager,
      CustomerUserNameProperty customerUserName, CustomerIdProperty customerId,
      LoginTypeProperty loginType, SetDeviceManager setDeviceManager) {
    // Arguments are forwarded in the order they arrive, which is also the order of
    // SplashPresenter's constructor parameters.
    return new SplashPresenter(storageManager, selectedLanguage, appManager, pushToken, networkUtils, systemSettings, rootPopUp, userManager, companyManager, customerUserName, customerId, loginType, setDeviceManager);
  }
}
