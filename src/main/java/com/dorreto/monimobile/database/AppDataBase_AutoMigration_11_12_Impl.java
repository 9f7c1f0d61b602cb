/*
 * Moves the schema from version 11 to 12 by adding one table, leaving existing data as it is.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_11_12_Impl extends Migration {
    public AppDataBase_AutoMigration_11_12_Impl() {
        super(11, 12);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the step harmless if the table is already present; the key combines
        // login (case-insensitive through NOCASE), customer code and central code, so there is one
        // row per such triple.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_WIDGET` (`idLogin` INTEGER, `lastAccess` TEXT, `login` TEXT NOT NULL COLLATE NOCASE, `customerCode` INTEGER NOT NULL, `customerSecondCode` TEXT NOT NULL, `partition` TEXT NOT NULL, `customerName` TEXT NOT NULL, `centralCode` INTEGER NOT NULL, `centralName` TEXT NOT NULL, `hasPassword` INTEGER NOT NULL, `password` TEXT NOT NULL, `multipleArmDisarm` INTEGER NOT NULL, `mobileCommandTimeout` INTEGER NOT NULL, PRIMARY KEY(`login`, `customerCode`, `centralCode`))");
    }
}
