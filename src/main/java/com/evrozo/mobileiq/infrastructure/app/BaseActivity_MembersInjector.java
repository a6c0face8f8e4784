/*
 * Dagger MembersInjector for BaseActivity. It holds one Provider per injected field, and
 * injectMembers asks each Provider for a value and assigns it to the matching field. The two
 * fields declared in the framework base class are filled first, through that class's own injector,
 * and then the eleven fields that BaseActivity declares. The static inject methods write straight
 * into BaseActivity's package-private fields, which works only because both classes are in the
 * same package. Injection must finish before the activity's lifecycle methods run, because onStart
 * and onResume use these fields without null checks.
 */
package com.evrozo.mobileiq.infrastructure.app;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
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

@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers for the two fields of the framework BaseActivity. They are passed to that class's
   * own injector instead of being assigned here.
   */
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

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<BorsaTypeProperty> borsaTypePropertyProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until injectMembers runs, so building
   * the injector creates no dependencies.
   */
  public BaseActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider) {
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
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.borsaTypePropertyProvider = borsaTypePropertyProvider;
  }

  /**
   * Static factory that passes its thirteen arguments to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider) {
    return new BaseActivity_MembersInjector(frameworkFragmentInjectorProvider, networkChangeReceiverProvider, loggerProvider, dumrulDatabaseManagerProvider, companyLogoutTaskProvider, dumrulManagerProvider, userManagerProvider, notificationSettingManagerProvider, mqttConnectionManagerProvider, settingsManagerProvider, appManagerProvider, selectedLanguagePropertyProvider, borsaTypePropertyProvider);
  }

  /**
   * get() is called each time an activity is injected, so whether two activities share one
   * instance depends on the binding's scope, not on this class. Superclass fields come first, in
   * the same base-before-subclass order as the class hierarchy.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // These two calls delegate to the framework's own injector, which owns the fields they set.
    com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // From here on, each line fills one of BaseActivity's own fields through the matching static
    // setter below.
    injectLogger(instance, loggerProvider.get());
    injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    injectCompanyLogoutTask(instance, companyLogoutTaskProvider.get());
    injectDumrulManager(instance, dumrulManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNotificationSettingManager(instance, notificationSettingManagerProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    injectBorsaTypeProperty(instance, borsaTypePropertyProvider.get());
  }

  /**
   * Assigns the field directly. The annotation names the fully qualified field that this setter
   * targets.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.logger")
  public static void injectLogger(BaseActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Supplies the database manager whose stored last-modified date decides in onResume whether the
   * symbol list is requested again.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.dumrulDatabaseManager")
  public static void injectDumrulDatabaseManager(BaseActivity instance,
      DumrulDatabaseManager dumrulDatabaseManager) {
    instance.dumrulDatabaseManager = dumrulDatabaseManager;
  }

  /**
   * Supplies the task that portfolioTimeout uses, through logoutFromCompany, to log out after a
   * portfolio timeout.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.companyLogoutTask")
  public static void injectCompanyLogoutTask(BaseActivity instance,
      CompanyLogoutTask companyLogoutTask) {
    instance.companyLogoutTask = companyLogoutTask;
  }

  /**
   * Supplies dumrulManager. Its getTopach result gates the disco reload in onStart and the
   * reconnect in onResume.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.dumrulManager")
  public static void injectDumrulManager(BaseActivity instance, DumrulManager dumrulManager) {
    instance.dumrulManager = dumrulManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.userManager")
  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.notificationSettingManager")
  public static void injectNotificationSettingManager(BaseActivity instance,
      NotificationSettingManager notificationSettingManager) {
    // Supplies the notification settings manager that onResume calls when the screen returns from
    // the background.
    instance.notificationSettingManager = notificationSettingManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.mqttConnectionManager")
  public static void injectMqttConnectionManager(BaseActivity instance,
      MtxMqttConnectionManager mqttConnectionManager) {
    // Supplies the connection manager that BaseActivity closes on background and before a disco
    // reload, and reopens afterwards.
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.settingsManager")
  public static void injectSettingsManager(BaseActivity instance,
      SettingsManager settingsManager) {
    // Supplies the settings manager that applyScreenLockSetting reads on every resume.
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.appManager")
  public static void injectAppManager(BaseActivity instance, AppManager appManager) {
    // Supplies appManager, which onStart reads for disco validity and the disco URL, and onResume
    // reads for the CONFIG_NOT_READY check.
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(BaseActivity instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    // Supplies the language property that must be non-null for onResume to send the user back to
    // SplashActivity.
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseActivity.borsaTypeProperty")
  public static void injectBorsaTypeProperty(BaseActivity instance,
      BorsaTypeProperty borsaTypeProperty) {
    // Supplies the borsa type property; a value of -1 keeps onResume from sending the user back to
    // SplashActivity.
    instance.borsaTypeProperty = borsaTypeProperty;
  }
}
