/*
 * Dagger members injector that fills every @Inject field of SecurityChildActivity from seventeen
 * providers. injectMembers works up the class hierarchy in order: first the two framework
 * BaseActivity fields, then the eleven fields of the app's BaseActivity, then ChildActivity's user
 * manager, and last this activity's own three fields. Providers are only stored at construction.
 * Each injectMembers call asks every provider for a value, and the binding behind each provider
 * decides whether that value is shared or fresh. The static inject methods set single fields
 * directly, and injectMembers uses them for the activity's own fields.
 */
package com.evrozo.mobileiq.view.security;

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
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.view.ChildActivity_MembersInjector;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SecurityChildActivity_MembersInjector implements MembersInjector<SecurityChildActivity> {
  /**
   * Supplies the dispatching injector given to the framework BaseActivity.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<CompanyLogoutTask> companyLogoutTaskProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  /**
   * Three UserManager providers are kept apart because three class levels (app BaseActivity,
   * ChildActivity and SecurityChildActivity) each declare their own UserManager field, and each
   * gets its own get() call.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationSettingManager> notificationSettingManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<BorsaTypeProperty> borsaTypePropertyProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<UserManager> userManagerProvider3;

  /**
   * Typed as the contract; SecurityChildModule binds this contract to SecurityChildPresenter.
   */
  private final Provider<SecurityChildContract.SecurityChildPresenterContract> presenterProvider;

  private final Provider<UnhandledEventsManager> unhandledEventsManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so building the injector
   * creates no dependencies.
   */
  public SecurityChildActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider, Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<UserManager> userManagerProvider2, Provider<UserManager> userManagerProvider3,
      Provider<SecurityChildContract.SecurityChildPresenterContract> presenterProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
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
    this.userManagerProvider2 = userManagerProvider2;
    this.userManagerProvider3 = userManagerProvider3;
    this.presenterProvider = presenterProvider;
    this.unhandledEventsManagerProvider = unhandledEventsManagerProvider;
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor. Three of them share
   * the UserManager type, so swapping those arguments would still compile but fill the wrong
   * fields.
   */
  public static MembersInjector<SecurityChildActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider,
      Provider<DumrulManager> dumrulManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<UserManager> userManagerProvider2, Provider<UserManager> userManagerProvider3,
      Provider<SecurityChildContract.SecurityChildPresenterContract> presenterProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider) {
    return new SecurityChildActivity_MembersInjector(dispatchingInjectorProvider, networkChangeReceiverProvider, loggerProvider, dumrulDatabaseManagerProvider, companyLogoutTaskProvider, dumrulManagerProvider, userManagerProvider, notificationSettingManagerProvider, mqttConnectionManagerProvider, settingsManagerProvider, appManagerProvider, selectedLanguagePropertyProvider, borsaTypePropertyProvider, userManagerProvider2, userManagerProvider3, presenterProvider, unhandledEventsManagerProvider);
  }

  /**
   * The instance must be non-null, since each step writes a field on it. Fields are filled
   * superclass-first, and each provider is read exactly once per call, in argument order.
   */
  @Override
  public void injectMembers(SecurityChildActivity instance) {
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // The fully qualified name separates the app's BaseActivity injector from the framework
    // BaseActivity_MembersInjector imported above.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectCompanyLogoutTask(instance, companyLogoutTaskProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulManager(instance, dumrulManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectNotificationSettingManager(instance, notificationSettingManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectBorsaTypeProperty(instance, borsaTypePropertyProvider.get());
    // Fills ChildActivity's UserManager field, while the next line fills this activity's own field
    // of the same name.
    ChildActivity_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    injectUserManager(instance, userManagerProvider3.get());
    injectPresenter(instance, presenterProvider.get());
    injectUnhandledEventsManager(instance, unhandledEventsManagerProvider.get());
  }

  /**
   * The signature string names the exact field this method writes, here
   * SecurityChildActivity.presenter.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.security.SecurityChildActivity.presenter")
  public static void injectPresenter(SecurityChildActivity instance,
      SecurityChildContract.SecurityChildPresenterContract presenter) {
    // Direct field assignment works because the field is package-private and this class is in the
    // same package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.security.SecurityChildActivity.unhandledEventsManager")
  public static void injectUnhandledEventsManager(SecurityChildActivity instance,
      UnhandledEventsManager unhandledEventsManager) {
    instance.unhandledEventsManager = unhandledEventsManager;
  }

  /**
   * Writes only the field declared on SecurityChildActivity, not the same-named fields on its
   * superclasses.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.security.SecurityChildActivity.userManager")
  public static void injectUserManager(SecurityChildActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
