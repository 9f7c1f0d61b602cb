/*
 * Moves the schema from version 4 to 5 by rebuilding BACKEND_ADDRESS: a new table is created, the
 * rows are copied across, the old table is dropped and the new one is renamed in its place. A spec
 * callback then runs on the migrated database.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_4_5_Impl extends Migration {
    /**
     * The spec's onPostMigrate is called only after the rename, so it sees the final
     * BACKEND_ADDRESS table.
     */
    private final AutoMigrationSpec callback = new AppDataBase.AutoMigrationSpec4to5();

    public AppDataBase_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `configuredBy` TEXT NOT NULL)");
        db.execSQL("INSERT INTO `_new_BACKEND_ADDRESS` (`id`,`address`,`port`,`status`,`lastConnection`,`configuredBy`) SELECT `id`,`address`,`port`,`status`,`lastConnection`,`configuredBy` FROM `BACKEND_ADDRESS`");
        // The drop must follow the copy, or the existing addresses would be lost.
        db.execSQL("DROP TABLE `BACKEND_ADDRESS`");
        db.execSQL("ALTER TABLE `_new_BACKEND_ADDRESS` RENAME TO `BACKEND_ADDRESS`");
        callback.onPostMigrate(db);
    }
}
