/*
 * Fills the injected fields of a SplashActivity from fifteen providers. The base-class fields come
 * first, through the framework BaseActivity injector and then the app's BaseActivity injector, and
 * the activity's own presenter and logger come last. Two Logger providers are kept. loggerProvider
 * goes to the app base-class injectLogger, and logger3Provider goes to SplashActivity's own logger
 * field, so the two fields may receive different instances. Providers are stored at construction
 * and called only inside injectMembers, once each per call.
 */
package com.evrozo.mobileiq.view.splash;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.task.CompanyLogoutTask;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract for SplashActivity. It only sets fields on an existing
 * instance and never constructs the activity.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The providers follow the order of the constructor parameters and of the injectMembers calls.
  // The first two serve the framework base class, the next eleven serve the app base class, and
  // the last two serve SplashActivity itself.
  private final Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<CompanyLogoutTask> companyLogoutTaskProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationSettingManager> notificationSettingManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguageProvider;

  private final Provider<BorsaTypeProperty> borsaTypePropertyProvider;

  // Bound to SplashPresenter through SplashModule.
  private final Provider<SplashContract.BaseSplashPresenterContract> presenterProvider;

  // Feeds SplashActivity.logger, a different field from the one loggerProvider fills.
  private final Provider<Logger> logger3Provider;

  // Stores the providers without resolving any of them. Nulls are not checked and would only fail
  // inside injectMembers.
  public SplashActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<SplashContract.BaseSplashPresenterContract> presenterProvider,
      Provider<Logger> logger3Provider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.loggerProvider = loggerProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.companyLogoutTaskProvider = companyLogoutTaskProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationSettingManagerProvider = notificationSettingManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.selectedLanguageProvider = selectedLanguageProvider;
    this.borsaTypePropertyProvider = borsaTypePropertyProvider;
    this.presenterProvider = presenterProvider;
    this.logger3Provider = logger3Provider;
  }

  // Static equivalent of the constructor, returned as the MembersInjector interface type.
  public static MembersInjector<SplashActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<SplashContract.BaseSplashPresenterContract> presenterProvider,
      Provider<Logger> logger3Provider) {
    return new SplashActivity_MembersInjector(frameworkFragmentInjectorProvider, networkChangeReceiverProvider, loggerProvider, dumrulDatabaseManagerProvider, companyLogoutTaskProvider, dumrulManagerProvider, userManagerProvider, notificationSettingManagerProvider, mqttConnectionManagerProvider, settingsManagerProvider, appManagerProvider, selectedLanguageProvider, borsaTypePropertyProvider, presenterProvider, logger3Provider);
  }

  // Assigns the base-class fields before the subclass's own, each from one fresh get() on its
  // provider. If a provider throws, every field after it stays unset.
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Fully qualified because the app's base-class injector has the same simple name,
    // BaseActivity_MembersInjector, as the imported framework one.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectCompanyLogoutTask(instance, companyLogoutTaskProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulManager(instance, dumrulManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectNotificationSettingManager(instance, notificationSettingManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSelectedLanguageProperty(instance, selectedLanguageProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectBorsaTypeProperty(instance, borsaTypePropertyProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, logger3Provider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class is
  // in the same package. The annotation records which field it fills.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.splash.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance,
      SplashContract.BaseSplashPresenterContract presenter) {
    instance.presenter = presenter;
  }

  // Sets only SplashActivity's own logger, not the base-class logger.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.splash.SplashActivity.logger")
  public static void injectLogger(SplashActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
