/*
 * Moves the schema from version 7 to 8 by adding a NOT NULL column to SESSION.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_7_8_Impl extends Migration {
    public AppDataBase_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // The DEFAULT fills the new column for rows that already exist.
        db.execSQL("ALTER TABLE `SESSION` ADD COLUMN `biometricLogin` INTEGER NOT NULL DEFAULT false");
    }
}
