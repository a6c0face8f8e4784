/*
 * Creates DbMigration instances. Each get wraps the AppManager provider in a fresh double-checked
 * Lazy, so one DbMigration resolves AppManager at most once, on first use, and separate instances
 * do not share it.
 */
package com.evrozo.mobileiq.infrastructure.app;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DbMigration_Factory implements Factory<DbMigration> {
    private final Provider<AppManager> appManagerProvider;

    public DbMigration_Factory(Provider<AppManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DbMigration get() {
        return newInstance(DoubleCheck.lazy(appManagerProvider));
    }

    public static DbMigration_Factory create(Provider<AppManager> appManagerProvider) {
        return new DbMigration_Factory(appManagerProvider);
    }

    /**
     * Lets callers pass their own Lazy instead of the provider wrapper.
     */
    public static DbMigration newInstance(Lazy<AppManager> appManagerLazy) {
        return new DbMigration(appManagerLazy);
    }
}
