/*
 * Application base that keeps a static reference to itself so framework code can reach storage,
 * settings, version data and activity classes through static calls, each delegated to an abstract
 * method the concrete application implements. It also holds process-wide static flags that
 * BaseActivity updates: whether an activity is resumed, and why the last pause happened. Together
 * they decide when onEnterBackground runs. The static getters dereference the instance set in
 * onCreate, so calling them earlier throws a NullPointerException.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.app.Application;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.di.HasCustomAndroidInjector;

import dagger.android.AndroidInjector;

import javax.inject.Inject;

public abstract class BaseApplication extends Application implements HasCustomAndroidInjector
{
    /**
     * Set in onCreate and read by every static getter.
     */
    private static BaseApplication instance;

    public enum PauseReason {
        DEFAULT,
        CONFIGURATION_CHANGE
    }

    /**
     * Last pause reason, written by BaseActivity.onPause before each pause.
     */
    private static PauseReason pauseReason = PauseReason.DEFAULT;

    /**
     * One flag shared by all activities: a pause clears it and the next resume sets it, so it
     * reads false between one activity's pause and another's resume.
     */
    public static void activityPaused() {
        activityVisible = false;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void setPauseReason(PauseReason pauseReason) {
        BaseApplication.pauseReason = pauseReason;
    }

    public static PauseReason getPauseReason() {
        return pauseReason;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    /**
     * False until the first resume.
     */
    private static boolean activityVisible;

    @Inject
    CustomDispatchingAndroidInjector<Object> dispatchingInjector;

    protected abstract KeyValueStorage getPersistentStorage();
    protected abstract KeyValueStorage getMemoryCache();
    protected abstract TtlKeyValueStorage getMemoryCacheTtl();
    protected abstract KeyValueStorage getMemoryStorage();
    protected abstract DBStorage getDbStorage();
    protected abstract FileStorage getFileStorage();
    protected abstract int getVersionCode();
    protected abstract String getVersionName();
    protected abstract Class<? extends ContainerActivity> getContainerActivityClass();
    protected abstract Class<? extends BaseActivity> getNotificationActivityClass();
    protected abstract SystemSettings getSystemSettings();


    /**
     * Both injector accessors return the injected dispatchingInjector; BaseActivity.onDestroy
     * reaches it through androidInjector_2 to drop an activity's entry.
     */
    @Override
    public AndroidInjector androidInjector()
    {
        return androidInjector_2();
    }


    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
    }

    public static Class<? extends BaseActivity> getAppNotificationActivity()
    {
        return instance.getNotificationActivityClass();
    }

    public static Class<? extends ContainerActivity> getAppContainerActivity()
    {
        return instance.getContainerActivityClass();
    }

    public static SystemSettings getSettings()
    {
        return instance.getSystemSettings();
    }

    public static KeyValueStorage getAppPersistentKeyValueStorage()
    {
        return instance.getPersistentStorage();
    }

    public static KeyValueStorage getAppMemoryCache()
    {
        return instance.getMemoryCache();
    }

    public static TtlKeyValueStorage getAppMemoryCacheTtl()
    {
        return instance.getMemoryCacheTtl();
    }

    public static KeyValueStorage getAppMemoryStorage()
    {
        return instance.getMemoryStorage();
    }

    public static DBStorage getAppDBStorage()
    {
        return instance.getDbStorage();
    }

    public static FileStorage getAppFileStorage()
    {
        return instance.getFileStorage();
    }

    public static int getAppVersion()
    {
        return instance.getVersionCode();
    }

    public static String getAppVersionName()
    {
        return instance.getVersionName();
    }

    @Override
    public CustomDispatchingAndroidInjector<Object> androidInjector_2()
    {
        return dispatchingInjector;
    }
}
