/*
 * Fills the fields of a MainActivity from 25 providers, held from construction and read on each
 * injectMembers call. Values are written in three layers. The framework base activity gets 2, the
 * app's base activity gets 11, and MainActivity's own fields get 12 through the static writers in
 * this class. UserManager and SettingsManager each come from two separate providers, one for the
 * base layer and one for MainActivity's own field. The static writers each assign one field and
 * can be called without an injector instance.
 */
package com.evrozo.mobileiq.view.main;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PrivateMessageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.NotificationIntentProperty;
import com.evrozo.mobileiq.data.task.CompanyLogoutTask;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.IntentManager;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Two parameter pairs share a type: UserManager and SettingsManager. Which field a provider fills
 * is therefore decided by its position in the argument list, not by its type.
 */
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Written into the framework base activity, the first layer filled by injectMembers.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider;

  /**
   * Also written into the framework base activity, together with the fragment injector above.
   */
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * The first of the eleven providers whose values go to the app's base activity, through its own
   * injector.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<CompanyLogoutTask> companyLogoutTaskProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  /**
   * Sets the base activity's userManager. userManagerProvider2 separately fills MainActivity's own
   * userManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationSettingManager> notificationSettingManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  /**
   * Sets the base activity's settings manager. settingsManagerProvider2 separately fills
   * MainActivity's own settingsManager.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Written into the app's base activity, together with borsaTypePropertyProvider below.
   */
  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<BorsaTypeProperty> borsaTypePropertyProvider;

  /**
   * The first provider whose value goes to a field declared on MainActivity itself; the rest down
   * to the end of the list follow it.
   */
  private final Provider<NotificationIntentProperty> notificationIntentPropertyProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  /**
   * Passed to injectFirebaseEventManager, which stores the value in firebaseEventManager.
   */
  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<UnhandledEventsManager> unhandledEventsManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider2;

  private final Provider<PrivateMessageManager> privateMessageManagerProvider;

  /**
   * Typed by the contract interface. MainModule binds that interface to MainPresenter, so get()
   * returns whatever the component supplies for MainPresenter.
   */
  private final Provider<MainContract.BaseMainPresenterContract> presenterProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  /**
   * Last in the argument list. Its value ends up in MainActivity's own userManager, written as the
   * final step of injectMembers.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * Stores the 25 providers in the order given. Because of the duplicated types, swapping
   * userManagerProvider with userManagerProvider2, or settingsManagerProvider with
   * settingsManagerProvider2, at a call site still compiles but fills the other field.
   */
  public MainActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<NotificationIntentProperty> notificationIntentPropertyProvider,
      Provider<BannerManager> bannerManagerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<SettingsManager> settingsManagerProvider2,
      Provider<PrivateMessageManager> privateMessageManagerProvider,
      Provider<MainContract.BaseMainPresenterContract> presenterProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<UserManager> userManagerProvider2) {
    // Plain assignments only. Nothing is read from a provider until injectMembers runs.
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
    this.notificationIntentPropertyProvider = notificationIntentPropertyProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.unhandledEventsManagerProvider = unhandledEventsManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.settingsManagerProvider2 = settingsManagerProvider2;
    this.privateMessageManagerProvider = privateMessageManagerProvider;
    this.presenterProvider = presenterProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * Builds an injector with the same argument order as the constructor. It is a convenience for
   * callers that want the MembersInjector interface type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyLogoutTask> companyLogoutTaskProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationSettingManager> notificationSettingManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<NotificationIntentProperty> notificationIntentPropertyProvider,
      Provider<BannerManager> bannerManagerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<SettingsManager> settingsManagerProvider2,
      Provider<PrivateMessageManager> privateMessageManagerProvider,
      Provider<MainContract.BaseMainPresenterContract> presenterProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<UserManager> userManagerProvider2) {
    return new MainActivity_MembersInjector(frameworkFragmentInjectorProvider, networkChangeReceiverProvider, loggerProvider, dumrulDatabaseManagerProvider, companyLogoutTaskProvider, dumrulManagerProvider, userManagerProvider, notificationSettingManagerProvider, mqttConnectionManagerProvider, settingsManagerProvider, appManagerProvider, selectedLanguagePropertyProvider, borsaTypePropertyProvider, notificationIntentPropertyProvider, bannerManagerProvider, eventManagerProvider, unhandledEventsManagerProvider, intentManagerProvider, settingsManagerProvider2, privateMessageManagerProvider, presenterProvider, loginTypePropertyNewProvider, watchlistManagerProvider, demoLoginStatusPropertyProvider, userManagerProvider2);
  }

  /**
   * The order is framework base, then app base, then MainActivity. Each provider's get() is called
   * exactly once, so the two UserManager providers yield two separate get() results.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Framework base activity fields, through the BaseActivity_MembersInjector imported above.
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // From here on, the fully qualified name selects the app's base activity injector rather than
    // the framework one.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectCompanyLogoutTask(instance, companyLogoutTaskProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectDumrulManager(instance, dumrulManagerProvider.get());
    // The value comes from the first UserManager provider. MainActivity's own userManager is
    // written from userManagerProvider2 at the end.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectNotificationSettingManager(instance, notificationSettingManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    // The value comes from the first SettingsManager provider. The field written at the
    // injectSettingsManager line below comes from settingsManagerProvider2.
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseActivity_MembersInjector.injectBorsaTypeProperty(instance, borsaTypePropertyProvider.get());
    // MainActivity's own fields start here, written through the static methods of this class.
    injectNotificationIntentProperty(instance, notificationIntentPropertyProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
    // The value comes from eventManagerProvider and goes into the firebaseEventManager field.
    injectFirebaseEventManager(instance, eventManagerProvider.get());
    injectUnhandledEventsManager(instance, unhandledEventsManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider2.get());
    injectPrivateMessageManager(instance, privateMessageManagerProvider.get());
    // The presenter is injected like any other field. It is typed by the contract, so MainModule's
    // binding decides the concrete object.
    injectPresenter(instance, presenterProvider.get());
    injectLoginTypePropertyNew(instance, loginTypePropertyNewProvider.get());
    injectWatchlistManager(instance, watchlistManagerProvider.get());
    injectDemoLoginStatusProperty(instance, demoLoginStatusPropertyProvider.get());
    // Uses the second UserManager provider. After this call the instance holds two UserManager
    // references, one in the base activity and one in userManager.
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * Writes the activity's notificationIntentProperty field directly. This class sits in
   * MainActivity's package, so the field is reachable here.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.notificationIntentProperty")
  public static void injectNotificationIntentProperty(MainActivity instance,
      NotificationIntentProperty notificationIntentProperty) {
    instance.notificationIntentProperty = notificationIntentProperty;
  }

  /**
   * A single assignment to bannerManager.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.bannerManager")
  public static void injectBannerManager(MainActivity instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  /**
   * The parameter is named eventManager, but the value is stored in the firebaseEventManager
   * field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.eventManager")
  public static void injectFirebaseEventManager(MainActivity instance, FireBaseEventManager eventManager) {
    instance.firebaseEventManager = eventManager;
  }

  /**
   * A single assignment to unhandledEventsManager.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.unhandledEventsManager")
  public static void injectUnhandledEventsManager(MainActivity instance,
      UnhandledEventsManager unhandledEventsManager) {
    instance.unhandledEventsManager = unhandledEventsManager;
  }

  /**
   * A single assignment to intentManager.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.intentManager")
  public static void injectIntentManager(MainActivity instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  /**
   * Writes settingsManager, not the base activity's settings field, which injectMembers fills
   * through the app base injector.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.settingsManager")
  public static void injectSettingsManager(MainActivity instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  /**
   * A single assignment to privateMessageManager.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.privateMessageManager")
  public static void injectPrivateMessageManager(MainActivity instance,
      PrivateMessageManager privateMessageManager) {
    instance.privateMessageManager = privateMessageManager;
  }

  /**
   * Stores the presenter as the contract interface type, so the activity calls only the
   * BaseMainPresenterContract methods.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance,
      MainContract.BaseMainPresenterContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * The value is stored in loginTypePropertyNew.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.loginTypePropertyNew")
  public static void injectLoginTypePropertyNew(MainActivity instance,
      LoginTypePropertyNew loginTypePropertyNew) {
    instance.loginTypePropertyNew = loginTypePropertyNew;
  }

  /**
   * A single assignment to watchlistManager.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.watchlistManager")
  public static void injectWatchlistManager(MainActivity instance, WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  /**
   * A single assignment to demoLoginStatusProperty.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.demoLoginStatusProperty")
  public static void injectDemoLoginStatusProperty(MainActivity instance,
      DemoLoginStatusProperty demoLoginStatusProperty) {
    instance.demoLoginStatusProperty = demoLoginStatusProperty;
  }

  /**
   * Writes userManager. The base activity's userManager is set on its own through the app base
   * injector.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.main.MainActivity.userManager")
  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
