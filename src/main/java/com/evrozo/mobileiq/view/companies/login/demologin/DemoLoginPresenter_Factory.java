/*
 * Creates a DemoLoginPresenter from eleven providers, one per constructor parameter. get() takes a
 * fresh value from every provider and constructs a new presenter on each call. newInstance builds
 * one from ready values, and create wraps the providers in a factory. Both paths follow the
 * presenter constructor's parameter order, so a change to that constructor needs the same change
 * to the fields, constructor, create and newInstance here.
 */
package com.evrozo.mobileiq.view.companies.login.demologin;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.DemoLoginUserNameProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoLoginPresenter_Factory implements Factory<DemoLoginPresenter> {
  /**
   * Providers are held rather than resolved values, so no dependency is obtained until get() runs.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<RiskMessageProperty> riskMessagePropertyProvider;

  /**
   * Source of the storage property for the encrypted remembered username.
   */
  private final Provider<DemoLoginUserNameProperty> demoLoginUserNamePropertyProvider;

  /**
   * Supplies the settings whose client id the presenter uses to build its encryption key on
   * attach.
   */
  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  /**
   * Stores the providers only; no provider is called here.
   */
  public DemoLoginPresenter_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider,
      Provider<DemoLoginUserNameProperty> demoLoginUserNamePropertyProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.riskMessagePropertyProvider = riskMessagePropertyProvider;
    this.demoLoginUserNamePropertyProvider = demoLoginUserNamePropertyProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
  }

  @Override
  public DemoLoginPresenter get() {
    // Calls all eleven providers in constructor order on every invocation, so each call yields a
    // separate presenter even when some providers return shared instances.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), companyManagerProvider.get(), notificationManagerProvider.get(), fireBaseEventManagerProvider.get(), riskMessagePropertyProvider.get(), demoLoginUserNamePropertyProvider.get(), systemSettingsProvider.get(), demoLoginStatusPropertyProvider.get(), loginTypePropertyProvider.get(), loginTypePropertyNewProvider.get());
  }

  public static DemoLoginPresenter_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider,
      Provider<DemoLoginUserNameProperty> demoLoginUserNamePropertyProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    // Same as calling the constructor; a static entry point taking the providers in the same
    // order.
    return new DemoLoginPresenter_Factory(appManagerProvider, userManagerProvider, companyManagerProvider, notificationManagerProvider, fireBaseEventManagerProvider, riskMessagePropertyProvider, demoLoginUserNamePropertyProvider, systemSettingsProvider, demoLoginStatusPropertyProvider, loginTypePropertyProvider, loginTypePropertyNewProvider);
  }

  public static DemoLoginPresenter newInstance(AppManager appManager, UserManager userManager,
      CompanyManager companyManager, NotificationManager notificationManager,
      FireBaseEventManager fireBaseEventManager, RiskMessageProperty riskMessageProperty,
      DemoLoginUserNameProperty demoLoginUserNameProperty, SystemSettings systemSettings,
      DemoLoginStatusProperty demoLoginStatusProperty, LoginTypeProperty loginTypeProperty,
      LoginTypePropertyNew loginTypePropertyNew) {
    // Passes the values straight to the presenter constructor without calling any provider, for
    // callers that already hold the dependencies.
    return new DemoLoginPresenter(appManager, userManager, companyManager, notificationManager, fireBaseEventManager, riskMessageProperty, demoLoginUserNameProperty, systemSettings, demoLoginStatusProperty, loginTypeProperty, loginTypePropertyNew);
  }
}
