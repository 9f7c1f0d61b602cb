/*
 * Moves the schema from version 10 to 11 by creating two new tables; existing tables and rows are
 * left untouched.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_10_11_Impl extends Migration {
    public AppDataBase_AutoMigration_10_11_Impl() {
        super(10, 11);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Rows are keyed by login, customer code and activation code, and COLLATE NOCASE on login
        // makes logins that differ only in letter case count as the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ACTIVATION_WIDGET` (`idLogin` INTEGER, `login` TEXT NOT NULL COLLATE NOCASE, `lastAccess` TEXT, `customerCode` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `activationCode` INTEGER NOT NULL, `pgm` INTEGER NOT NULL, `action` TEXT NOT NULL, `description` TEXT NOT NULL, `hasStatus` INTEGER NOT NULL, `onOffStatus` TEXT NOT NULL, `showOnWidget` INTEGER NOT NULL, `executingCommand` INTEGER NOT NULL, `executingStatus` TEXT NOT NULL, PRIMARY KEY(`login`, `customerCode`, `activationCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `APP_SHORTCUT` (`shortcutType` INTEGER NOT NULL, `idLogin` INTEGER, PRIMARY KEY(`shortcutType`))");
    }
}
