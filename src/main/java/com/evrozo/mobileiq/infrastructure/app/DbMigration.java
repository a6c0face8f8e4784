/*
 * Applies schema changes when the database storage reports DB_UPDATED. It steps the old version
 * upward so each if block hands off to the next. An old version of 1 adds one column and becomes
 * 2, then adds three more and becomes 3, then clears the user config expire time. The result is
 * true only if a column was added, so an upgrade starting at 3 returns false.
 */
package com.evrozo.mobileiq.infrastructure.app;

import android.database.sqlite.SQLiteDatabase;

import com.evrozo.mobile.framework.data.storage.db.DefaultDbStorage;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.Lazy;

import javax.inject.Inject;

public class DbMigration implements DefaultDbStorage.DBEventListener {

    /**
     * Lazy, so AppManager is only obtained when the version-3 step runs.
     */
    private final Lazy<AppManager> appManagerLazy;

    @Inject
    public DbMigration(Lazy<AppManager> appManagerLazy) {
        this.appManagerLazy = appManagerLazy;
    }

    @Override
    public boolean onEvent(DefaultDbStorage.DBEvent event, Object... args) {
        if (event == DefaultDbStorage.DBEvent.DB_UPDATED) {
            // Expects args to hold the database, the old version and the new version. Fewer than
            // three args, or values of other types, throw at these casts.
            SQLiteDatabase database = (SQLiteDatabase) args[0];
            boolean dbMigrated = false;
            int oldVersion = (int) args[1];
            int newVersion = (int) args[2];

            if (oldVersion == 1) {   // 1. VERSION
                database.execSQL("ALTER TABLE mak_symbol ADD COLUMN multiSession NUMERIC NOT NULL DEFAULT 0");
                oldVersion++;
                dbMigrated = true;
            }

            if (oldVersion == 2) {  // 2. VERSION
                database.execSQL("ALTER TABLE mak_symbol ADD COLUMN marketNameTr TEXT");
                database.execSQL("ALTER TABLE mak_symbol ADD COLUMN marketNameEn TEXT");
                database.execSQL("ALTER TABLE markets ADD COLUMN descriptionEn TEXT");
                oldVersion++;
                dbMigrated = true;
            }

            if (oldVersion == 3) {  // 3. VERSION
                appManagerLazy.get().deleteUserConfigExpireTime();
            }
            return dbMigrated;
        }

        // All other events are ignored.
        return false;
    }
}
