/*
 * Performs field injection for ChildActivity as a Dagger MembersInjector. It keeps one Provider
 * per injected field; in injectMembers it calls get() on each and passes the value to a static
 * setter. Fields of the framework-level BaseActivity are filled first, then those of the app-level
 * BaseActivity, and last ChildActivity's own userManager. Whether get() returns a shared or a new
 * instance depends on how each binding is scoped, which this injector does not decide.
 */
package com.evrozo.mobileiq.view;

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

@DaggerGenerated
public final class ChildActivity_MembersInjector implements MembersInjector<ChildActivity> {
  /**
   * The first two providers feed framework-level BaseActivity fields. The next eleven, from logger
   * through borsaTypeProperty, feed app-level BaseActivity fields.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<NetworkChangeReceiver> networkChangeReceiver;

  private final Provider<Logger> logger;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManager;

  private final Provider<CompanyLogoutTask> companyLogoutTask;

  private final Provider<DumrulManager> dumrulManager;

  /**
   * Goes to the app-level BaseActivity's userManager field, not to the one declared in
   * ChildActivity.
   */
  private final Provider<UserManager> userManager;

  private final Provider<NotificationSettingManager> notificationSettingManager;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManager;

  private final Provider<SettingsManager> settingsManager;

  private final Provider<AppManager> appManager;

  private final Provider<SelectedLanguageProperty> selectedLanguageProperty;

  private final Provider<BorsaTypeProperty> borsaTypeProperty;

  /**
   * A second UserManager provider, for the field declared in ChildActivity itself. The two are
   * passed in separately and yield one shared object only if the binding behind them is scoped.
   */
  private final Provider<UserManager> userManager2;

  /**
   * Stores the providers without calling them; nothing is created until injectMembers runs.
   */
  public ChildActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<Logger> logger,
      Provider<DumrulDatabaseManager> dumrulDatabaseManager,
      Provider<CompanyLogoutTask> companyLogoutTask, Provider<DumrulManager> dumrulManager,
      Provider<UserManager> userManager,
      Provider<NotificationSettingManager> notificationSettingManager,
      Provider<MtxMqttConnectionManager> mqttConnectionManager,
      Provider<SettingsManager> settingsManager, Provider<AppManager> appManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty,
      Provider<BorsaTypeProperty> borsaTypeProperty, Provider<UserManager> userManager2) {
    this.dispatchingInjector = dispatchingInjector;
    this.networkChangeReceiver = networkChangeReceiver;
    this.logger = logger;
    this.dumrulDatabaseManager = dumrulDatabaseManager;
    this.companyLogoutTask = companyLogoutTask;
    this.dumrulManager = dumrulManager;
    this.userManager = userManager;
    this.notificationSettingManager = notificationSettingManager;
    this.mqttConnectionManager = mqttConnectionManager;
    this.settingsManager = settingsManager;
    this.appManager = appManager;
    this.selectedLanguageProperty = selectedLanguageProperty;
    this.borsaTypeProperty = borsaTypeProperty;
    this.userManager2 = userManager2;
  }

  /**
   * Static factory taking the providers in constructor order. Two parameters share the UserManager
   * type, so swapping them would still compile.
   */
  public static MembersInjector<ChildActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<Logger> logger,
      Provider<DumrulDatabaseManager> dumrulDatabaseManager,
      Provider<CompanyLogoutTask> companyLogoutTask, Provider<DumrulManager> dumrulManager,
      Provider<UserManager> userManager,
      Provider<NotificationSettingManager> notificationSettingManager,
      Provider<MtxMqttConnectionManager> mqttConnectionManager,
      Provider<SettingsManager> settingsManager, Provider<AppManager> appManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty,
      Provider<BorsaTypeProperty> borsaTypeProperty, Provider<UserManager> userManager2) {
    return new ChildActivity_MembersInjector(dispatchingInjector, networkChangeReceiver, logger, 
        dumrulDatabaseManager, companyLogoutTask, dumrulManager, userManager, 
        notificationSettingManager, mqttConnectionManager, settingsManager, appManager, 
        selectedLanguageProperty, borsaTypeProperty, userManager2);
  }

  /**
   * Assigns the package-private field directly, which is why ChildActivity cannot make userManager
   * private. The annotation records the full name of the field it writes.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.ChildActivity.userManager")
  public static void injectUserManager(ChildActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Each call resolves every provider once and writes into instance; calling it again asks the
   * providers again.
   */
  @Override
  public void injectMembers(ChildActivity instance) {
    // Framework-level BaseActivity fields are set first.
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingInjector.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiver.get());
    // App-level BaseActivity fields come next, in the providers' declaration order.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectLogger(instance, logger.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulDatabaseManager(instance, dumrulDatabaseManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectCompanyLogoutTask(instance, companyLogoutTask.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulManager(instance, dumrulManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectUserManager(instance, userManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectNotificationSettingManager(instance, notificationSettingManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectMqttConnectionManager(instance, mqttConnectionManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSettingsManager(instance, settingsManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectAppManager(instance, appManager.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSelectedLanguageProperty(instance, selectedLanguageProperty.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectBorsaTypeProperty(instance, borsaTypeProperty.get());
    // ChildActivity's own field is set last, after all inherited fields.
    injectUserManager(instance, userManager2.get());
  }
}
