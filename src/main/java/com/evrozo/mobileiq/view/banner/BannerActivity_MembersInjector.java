/*
 * Fills the fields of a BannerActivity from fifteen providers, one Provider per dependency, fixed
 * at construction. injectMembers calls get() on each provider and passes the result on in three
 * stages. First come the framework base-activity injector's setters, then those of the app's own
 * BaseActivity injector, and last this class's static setters for bannerManager and eventManager.
 * Whether each get() yields a new or a shared instance depends on how that provider was bound, not
 * on this class.
 */
package com.evrozo.mobileiq.view.banner;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.task.CompanyLogoutTask;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerActivity_MembersInjector implements MembersInjector<BannerActivity> {
  /**
   * Providers for the thirteen base-class fields; like the two below, each one is read only inside
   * injectMembers.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<NetworkChangeReceiver> networkChangeReceiver;

  private final Provider<Logger> logger;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManager;

  private final Provider<CompanyLogoutTask> companyLogoutTask;

  private final Provider<DumrulManager> dumrulManager;

  private final Provider<UserManager> userManager;

  private final Provider<NotificationSettingManager> notificationSettingManager;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManager;

  private final Provider<SettingsManager> settingsManager;

  private final Provider<AppManager> appManager;

  private final Provider<SelectedLanguageProperty> selectedLanguageProperty;

  private final Provider<BorsaTypeProperty> borsaTypeProperty;

  /**
   * Providers for the two fields that BannerActivity declares itself.
   */
  private final Provider<BannerManager> bannerManager;

  private final Provider<FireBaseEventManager> eventManager;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public BannerActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<Logger> logger,
      Provider<DumrulDatabaseManager> dumrulDatabaseManager,
      Provider<CompanyLogoutTask> companyLogoutTask, Provider<DumrulManager> dumrulManager,
      Provider<UserManager> userManager,
      Provider<NotificationSettingManager> notificationSettingManager,
      Provider<MtxMqttConnectionManager> mqttConnectionManager,
      Provider<SettingsManager> settingsManager, Provider<AppManager> appManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty,
      Provider<BorsaTypeProperty> borsaTypeProperty, Provider<BannerManager> bannerManager,
      Provider<FireBaseEventManager> eventManager) {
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
    this.bannerManager = bannerManager;
    this.eventManager = eventManager;
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them straight
   * through. Callers see only the MembersInjector interface type.
   */
  public static MembersInjector<BannerActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<Logger> logger,
      Provider<DumrulDatabaseManager> dumrulDatabaseManager,
      Provider<CompanyLogoutTask> companyLogoutTask, Provider<DumrulManager> dumrulManager,
      Provider<UserManager> userManager,
      Provider<NotificationSettingManager> notificationSettingManager,
      Provider<MtxMqttConnectionManager> mqttConnectionManager,
      Provider<SettingsManager> settingsManager, Provider<AppManager> appManager,
      Provider<SelectedLanguageProperty> selectedLanguageProperty,
      Provider<BorsaTypeProperty> borsaTypeProperty, Provider<BannerManager> bannerManager,
      Provider<FireBaseEventManager> eventManager) {
    return new BannerActivity_MembersInjector(dispatchingInjector, networkChangeReceiver, logger, dumrulDatabaseManager, companyLogoutTask, dumrulManager, userManager, notificationSettingManager, mqttConnectionManager, settingsManager, appManager, selectedLanguageProperty, borsaTypeProperty, bannerManager, eventManager);
  }

  /**
   * Base-class fields are filled before BannerActivity's own. If any provider's get() throws, the
   * call stops partway and every field after it stays unset.
   */
  @Override
  public void injectMembers(BannerActivity instance) {
    // The framework BaseActivity_MembersInjector, imported above, fills the fragment injector and
    // the network change receiver.
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingInjector.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiver.get());
    // The fully qualified name separates the app's BaseActivity injector, for the class
    // BannerActivity extends, from the imported framework one of the same simple name.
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
    // BannerActivity's own fields are set last, through the static setters below.
    injectBannerManager(instance, bannerManager.get());
    injectEventManager(instance, eventManager.get());
  }

  /**
   * The annotation names the field this setter fills. The direct assignment to the package-private
   * field works because this class sits in the same package as BannerActivity.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.banner.BannerActivity.bannerManager")
  public static void injectBannerManager(BannerActivity instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  /**
   * Same pattern for eventManager. The argument is stored as given, with no null check here.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.banner.BannerActivity.eventManager")
  public static void injectEventManager(BannerActivity instance,
      FireBaseEventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
