/*
 * Shared base for the app's screens. It ties injected managers into lifecycle hooks that reopen
 * MQTT channels, reload the disco file, refresh the symbol list and send the user back to
 * SplashActivity when the configuration or the process is lost. onResume registers with the
 * default EventBus and onPause unregisters, so the subscriber methods for disconnect, session and
 * portfolio-timeout events only run while the screen is in front. Child screens are opened by
 * passing a BaseFragment class name as the "Fragment" extra to ChildActivity,
 * SecurityChildActivity or LandscapeChildActivity.
 */
package com.evrozo.mobileiq.infrastructure.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioTimeoutManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.task.CompanyLogoutTask;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.view.ChildActivity;
import com.evrozo.mobileiq.view.LandscapeChildActivity;
import com.evrozo.mobileiq.view.banner.BannerActivity;
import com.evrozo.mobileiq.view.security.SecurityChildActivity;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.splash.SplashActivity;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.eventbus.MessengerDisconnectEvent;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends com.evrozo.mobile.framework.infrastructure.BaseActivity implements ActivityStarter {

    private static final String LOG_TAG = "BaseActivity";
    private static final String DISCO_FILE_NAME = "disco-v2.json";

    @Inject
    Logger logger;
    @Inject
    DumrulDatabaseManager dumrulDatabaseManager;
    @Inject
    CompanyLogoutTask companyLogoutTask;
    @Inject
    DumrulManager dumrulManager;
    @Inject
    UserManager userManager;
    @Inject
    NotificationSettingManager notificationSettingManager;
    @Inject
    MtxMqttConnectionManager mqttConnectionManager;
    @Inject
    SettingsManager settingsManager;
    @Inject
    AppManager appManager;
    @Inject
    SelectedLanguageProperty selectedLanguageProperty;
    @Inject
    BorsaTypeProperty borsaTypeProperty;

    /**
     * Static, so every BaseActivity instance shares it. While one screen's multi-connect dialog is
     * pending or showing, disconnect events on any screen are ignored. It is cleared by the
     * dialog's button, or by onPause when it dismisses a showing dialog.
     */
    private static boolean multiConnectDialogShowing = false;

    /**
     * Set by onEnterBackground and read by the next onResume, which then runs the
     * return-to-foreground work once.
     */
    private boolean backgrounded;
    /**
     * The multi-connect dialog this instance is showing, kept so onPause can dismiss it. Null when
     * there is none.
     */
    private AlertDialog warningDialog = null;

    protected Logger getLogger() {
        return logger;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Empty hooks that subclasses override with their own progress UI. onStart shows the loader
     * before the disco reload, and onDiscoInitialized hides it.
     */
    protected void showLoader() {
    }

    protected void hideLoader() {
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The disco check runs only when getTopach is non-null and the screen is not the splash or
        // banner screen. When the file is no longer valid, the connections are closed, the disco
        // is fetched again from the URL in the app config, and onDiscoInitialized reopens them.
        if (dumrulManager.getTopach() != null && !(this instanceof SplashActivity) &&
                !(this instanceof BannerActivity)) {
            if(!appManager.getDiscoFileValidity().isValid()){
                showLoader();
                mqttConnectionManager.closeAllConnections(false);

                String discoUrl = appManager.getAppConfig().getK002().getDisco();
                dumrulManager.initDiscoSynchronous(discoUrl, () -> onDiscoInitialized());
            }
        }
    }
    @Override
    protected void onEnterBackground() {
        // Marks the screen as backgrounded and closes every MQTT connection. onResume reopens the
        // notification and timestamp connections when it sees the flag.
        backgrounded = true;
        getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "UYGULAMA", "ARKAPLANA ALINDI");
        mqttConnectionManager.closeAllConnections(false);
    }

    private void applyScreenLockSetting() {
        // Runs on every resume so that a changed setting takes effect when the user comes back.
        // True keeps the screen on; false removes the flag again.
        boolean disableScreenLock = settingsManager.getDisableScreenLock();
        if (disableScreenLock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens before the early return below, so the unregister in onPause always
        // has a matching register.
        EventBus.getDefault().register(this);

        //region Ana sayfa dışında SplashActivity ye yönlendiren alan
        if (appManager.getStatus() == AppManager.Status.CONFIG_NOT_READY &&
                !(this instanceof SplashActivity) &&
                selectedLanguageProperty.getValue() != null &&
                borsaTypeProperty.getValue() != -1) {
            {
                // Reached when the config is not ready while a language is selected and the borsa
                // type is not -1, on any screen except the splash. The task is cleared and the app
                // restarts from SplashActivity. The return skips the foreground work and the
                // screen-lock step below.
                getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "UYGULAMA", "Uygulama kapatılıyor -> CONFIG_NOT_READY");

                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();

                return;
            }
        }
        //endregion

        if (backgrounded) {
            // The flag is cleared first, so a later resume without a trip to the background skips
            // this block.
            backgrounded = false;
            getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "UYGULAMA", "ON PLANA ALINDI");

            notificationSettingManager.setFirabaseMessageActive(false);

            if (dumrulManager.getTopach() != null &&
                    !(this instanceof SplashActivity) &&
                    !(this instanceof BannerActivity)) {
                // Reopens the same two channels that onDiscoInitialized opens, under the same
                // getTopach and screen-type conditions as onStart.
                mqttConnectionManager.openConnectionForNotification();
                mqttConnectionManager.openConnectionForTimestamp();
            }

            // The stored value is parsed as epoch milliseconds, and the list is requested again
            // once it is more than 60 * 60 * 1000 = 3,600,000 ms old. For example, a stored
            // 1,000,000 and a current 4,700,000 differ by 3,700,000, which triggers a refresh.
            // With no stored date nothing is requested; a non-numeric value makes Long.parseLong
            // throw.
            if (dumrulDatabaseManager.getSymbolListLastModifiedDate() != null &&
                    ((new Date().getTime()) - Long.parseLong(dumrulDatabaseManager.getSymbolListLastModifiedDate())) > 60 * 60 * 1000) {
                dumrulManager.requestSymbolList(new ResponseListener<List<MAKSymbol>>() {
                    @Override
                    public void onSuccess(List<MAKSymbol> data) {
                        // Both outcomes are only logged; the screen does nothing else with the new
                        // list.
                        getLogger().log(LogType.INFO, LOG_TAG, "Sembol Listesi Update Edildi. sembol sayisi: " + data.size());
                    }

                    @Override
                    public void onFail(String message, @Nullable Throwable throwable) {
                        getLogger().log(LogType.ERROR, LOG_TAG, "Sembol Listesi Update Edilemedi", throwable);
                    }
                });
            }
        }

        applyScreenLockSetting();
    }

    @Override
    protected void onPause() {
        // After unregistering, this instance gets no further disconnect events, so nothing can
        // reopen the dialog while the screen is paused.
        EventBus.getDefault().unregister(this);

        // The shared flag is reset only when this instance's own dialog is showing, so a dialog
        // pending on another screen is left alone.
        if (warningDialog != null && multiConnectDialogShowing && warningDialog.isShowing()) {
            warningDialog.dismiss();
            warningDialog = null;
            multiConnectDialogShowing = false;
        }

        super.onPause();
    }

    /**
     * Priority 1 delivers this event before lower-priority subscribers of the same thread mode.
     * The default posting mode runs it on the poster's thread, which is why the dialog is posted
     * to the UI thread. The flag is set before posting, so a burst of events opens only one
     * dialog.
     */
    @Subscribe(priority = 1)
    public void onMessengerDisconnectEvent(MessengerDisconnectEvent event) {
        if (!multiConnectDialogShowing) {
            multiConnectDialogShowing = true;
            runOnUiThread(this::showMultiConnectDialog);
        }
    }

    private void showMultiConnectDialog() {
        // The re-connect button dismisses the dialog, calls reConnectAll, and clears both the
        // shared flag and the stored reference, so the next disconnect event can show a new
        // dialog.
        warningDialog = DialogHelpers.showDialog(BaseActivity.this,
                getString(R.string.dialog_title_warn),
                getString(R.string.multiConnect),
                false, getString(R.string.re_connect), (dialog, which) -> {
                    dialog.dismiss();
                    mqttConnectionManager.reConnectAll();
                    multiConnectDialogShowing = false;
                    warningDialog = null;
                },
                null,
                null,
                null,
                null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionTerminated(SessionTerminatedEvent event) {
        // Handles one termination per trading session. When isReadyForTrade is false it returns
        // early, and setting it to false here keeps later events silent until something sets it
        // back to true.
        if (!userManager.isReadyForTrade()) {
            return;
        }

        userManager.setReadyForTrade(false);
        getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "PORTFOY OTURUM", "SURE DOLDU");
        DialogHelpers.showInfoDialog(this, event.getMessage(),
                (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void onNetworkChange(boolean isConnected) {
        super.onNetworkChange(isConnected);
        // Each call with false shows a new error dialog; both branches write a log entry.
        if (!isConnected) {
            DialogHelpers.showErrorDialog(this, getString(R.string.no_internet_connection),
                    (dialogInterface, i) -> dialogInterface.dismiss());
            getLogger().log(LogType.ERROR, LOG_TAG, "İnternet bağlantısı yok.");
        } else {
            getLogger().log(LogType.ERROR, LOG_TAG, "İnternet bağlantısı var.");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // initView compares the process id saved here with the current one when the activity is
        // recreated from this bundle.
        super.onSaveInstanceState(outState);

        //region [ Process Id Remember ]
        outState.putInt("processId", Process.myPid());
        //endregion
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Theme and font scale are applied before setContentView so that the inflated layout uses
        // the chosen style and text size.
        applyTheme();
        applyFontScale();

        setContentView(getLayoutId());

        //region [ Process Id check ]
        if (savedInstanceState != null) {
            int processId = savedInstanceState.getInt("processId", -1);

            // A different pid means the bundle came from a process that no longer exists, so the
            // app restarts from SplashActivity with a cleared task. The -1 default lets bundles
            // without the key pass, and so does the same process.
            if (processId != -1 && processId != Process.myPid()) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            }
        }
        //endregion
    }

    private void applyFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // The Configuration object from getResources is changed in place and then pushed to the
        // base context's resources.
        configuration.fontScale = BaseIqApplication.getSelectedFontScale();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The scaled density follows the same factor: a density of 2.0 with a font scale of 1.15
        // gives 2.3.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    private void applyTheme() {
        ThemeProperty.Theme selectedTheme = BaseIqApplication.getSelectedTheme();

        // Only DARK selects AppTheme; any other value, including null, falls back to
        // AppThemeLight.
        if (selectedTheme == ThemeProperty.Theme.DARK) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeLight);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context in the selected language's locale before the activity uses
        // it, so resources resolve in that language from the start.
        super.attachBaseContext(BaseIqApplication.getLocaleLanguageManager().setLocale(newBase, BaseIqApplication.getSelectedLanguage(), BaseApplication.getSettings()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void portfolioTimeout(PortfolioTimeoutManager.PTimeout pTimeout) {
        // Logs the timeout and shows the description dialog. The company logout request is sent
        // only when the user presses the dialog's button.
        getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "PORTFOY OTURUM", "SURE DOLDU");
        DialogHelpers.showInfoDialog(this, getString(R.string.str_portfolio_timeout_desc), (dialog, which) -> {
            logoutFromCompany();

            dialog.dismiss();
        });
    }

    @Subscribe
    public void portfolioTimeoutRemainder(PortfolioTimeoutManager.PRemainder pRemainder) {
    }

    private void logoutFromCompany() {
        // The request runs without waiting: both outcomes are only logged, and the screen stays as
        // it is.
        companyLogoutTask.requestCompanyLogout(new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                getLogger().log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, "PORTFOY OTURUM", "CIKIS YAPILDI");
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(com.evrozo.mobile.framework.infrastructure.log.LogType.INFO, getClass().getSimpleName(), "Kurum Logout Başarısız");
            }
        });
    }

    @Override
    public void startChildActivity(Class<? extends BaseFragment> fragmentClass, Bundle data) {
        // Plain start that leaves the current task as it is.
        startChildActivityInternal(false, fragmentClass, data);
    }

    @Override
    public void startChildActivityForResult(Class<? extends BaseFragment> fragmentClass, Bundle data, int code) {
        boolean isNotSecure = false;
        // A missing bundle or key leaves isNotSecure false, so routing then depends only on the
        // fragment's interfaces.
        if (data != null && data.containsKey(ActivityStarter.BundleParameters.IS_NOT_SECCURE)) {
            isNotSecure = data.getBoolean(ActivityStarter.BundleParameters.IS_NOT_SECCURE, false);
        }

        Class<?> targetActivityClass = ChildActivity.class;

        // A fragment that directly declares SecurityInterface opens in SecurityChildActivity
        // unless IS_NOT_SECCURE is true. getInterfaces lists only the interfaces the class itself
        // declares, so one inherited from a superclass does not count.
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class) && !isNotSecure) {
            targetActivityClass = SecurityChildActivity.class;
        }

        Intent newIntent = new Intent(this, targetActivityClass);
        // The container gets the fragment's class name under "Fragment" and the caller's bundle,
        // if any, under "Data". The result comes back through onActivityResult with the given
        // request code.
        newIntent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            newIntent.putExtra("Data", data);
        }
        startActivityForResult(newIntent, code);
    }

    public void startLandscapeChildActivity(Class<?
            extends BaseFragment> fragmentClass, Bundle data) {
        // Defaults lockScreen to true.
        startLandscapeChildActivity(true, fragmentClass, data);
    }

    public void startLandscapeChildActivity(boolean lockScreen, Class<?
            extends BaseFragment> fragmentClass, Bundle data) {
        Intent newIntent = new Intent(this, LandscapeChildActivity.class);
        // The LockScreen flag goes to LandscapeChildActivity next to the same Fragment and Data
        // extras that the portrait containers receive.
        newIntent.putExtra("LockScreen", lockScreen);
        newIntent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            newIntent.putExtra("Data", data);
        }
        startActivity(newIntent);
    }

    @Override
    public void startChildActivityWithClearCacheIntent(Class<? extends BaseFragment> fragmentClass, Bundle data) {
        // Starts the child as the root of a new task, with everything below it cleared.
        startChildActivityInternal(true, fragmentClass, data);
    }

    private void startChildActivityInternal(boolean isClearCacheIntent, Class<? extends BaseFragment> fragmentClass, Bundle data) {
        boolean isNotSecure = false;
        if (data != null && data.containsKey(ActivityStarter.BundleParameters.IS_NOT_SECCURE)) {
            isNotSecure = data.getBoolean(ActivityStarter.BundleParameters.IS_NOT_SECCURE, false);
        }

        Class<?> targetActivityClass = ChildActivity.class;

        // Uses the same container selection as startChildActivityForResult; a change to one should
        // be made to both.
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class) && !isNotSecure) {
            targetActivityClass = SecurityChildActivity.class;
        }

        final Intent newIntent;

        if (isClearCacheIntent) {
            newIntent = new Intent(this, targetActivityClass);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // pressing back from the child leaves the app instead of returning here.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            newIntent = new Intent(this, targetActivityClass);
        }

        newIntent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            newIntent.putExtra("Data", data);
        }
        startActivity(newIntent);
    }

    private void onDiscoInitialized() {
        // Completion callback of initDiscoSynchronous. It records the disco expiry time and
        // reopens the connections that onStart closed. runOnUiThread keeps hideLoader on the main
        // thread whichever thread invokes the callback.
        appManager.saveDiscoExpireTime();
        mqttConnectionManager.openConnectionForNotification();
        mqttConnectionManager.openConnectionForTimestamp();
        runOnUiThread(this::hideLoader);

    }

}
