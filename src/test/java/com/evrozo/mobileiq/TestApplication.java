/*
 * A Robolectric application that keeps the framework's BaseApplication but drops the app's
 * dependency graph. Each storage, settings and activity-class hook returns null, and the version
 * is fixed at code 10030 and name "1.2.6"; SetDeviceManagerTest expects that name in what is sent.
 * Its injector fills the logger of any BaseFragment and then passes the instance to the static
 * inject hook, which a test sets before opening a screen.
 */
package com.evrozo.mobileiq;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.infrastructure.BaseActivity;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.ContainerActivity;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import dagger.android.AndroidInjector;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** The app's version as the manifest gives it, without the app's graph: fragments' fields are set by the test itself. */
public class TestApplication extends BaseApplication {
    @Override protected KeyValueStorage getPersistentStorage() { return null; }
    @Override protected KeyValueStorage getMemoryCache() { return null; }
    @Override protected TtlKeyValueStorage getMemoryCacheTtl() { return null; }
    @Override protected KeyValueStorage getMemoryStorage() { return null; }
    @Override protected DBStorage getDbStorage() { return null; }
    @Override protected FileStorage getFileStorage() { return null; }
    @Override protected int getVersionCode() { return 10030; }
    /**
     * Device registration sends this name, so expectations that contain "1.2.6" follow from this
     * value.
     */
    @Override protected String getVersionName() { return "1.2.6"; }
    @Override protected Class<? extends ContainerActivity> getContainerActivityClass() { return null; }
    @Override protected Class<? extends BaseActivity> getNotificationActivityClass() { return null; }
    @Override protected SystemSettings getSystemSettings() { return null; }
    /** What the app's graph would fill into each injected screen; a test sets it before opening one. */
    public static Consumer<Object> inject = instance -> { };

    /**
     * The returned injector runs for every instance the framework asks to inject, fragments or
     * not.
     */
    @Override public AndroidInjector androidInjector() {
        return instance -> {
            if (instance instanceof BaseFragment) {
                try {
                    // The lookup is made on BaseFragment.class because getDeclaredField only sees
                    // fields declared on that exact class, not fields it inherits.
                    Field logger = BaseFragment.class.getDeclaredField("logger");
                    logger.setAccessible(true);
                    logger.set(instance, new LoggerInstance());
                } catch (ReflectiveOperationException e) {
                    // A renamed or removed field fails the screen's injection at once, instead of
                    // leaving a null logger.
                    throw new IllegalStateException(e);
                }
            }
            // The hook runs after the logger is set, so a test's consumer can also replace the
            // logger. The field is static, so a value set by one test stays in place until it is
            // set again.
            inject.accept(instance);
        };
    }
}
