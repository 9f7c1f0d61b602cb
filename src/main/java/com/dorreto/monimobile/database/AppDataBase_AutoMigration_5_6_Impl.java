/*
 * Moves the schema from version 5 to 6 by adding one column to SESSION.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_5_6_Impl extends Migration {
    public AppDataBase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // SQLite rejects adding a NOT NULL column without a default, so existing rows take the
        // DEFAULT value.
        db.execSQL("ALTER TABLE `SESSION` ADD COLUMN `identification` TEXT NOT NULL DEFAULT ''");
    }
}
