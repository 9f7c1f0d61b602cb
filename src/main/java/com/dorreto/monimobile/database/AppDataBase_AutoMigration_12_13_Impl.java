/*
 * Moves the schema from version 12 to 13 by adding a single table, with no change to existing
 * tables.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_12_13_Impl extends Migration {
    public AppDataBase_AutoMigration_12_13_Impl() {
        super(12, 13);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // The four-part primary key allows several digital key codes for one login, customer and
        // activation; latitude and longitude are REAL and NOT NULL, so every row must carry
        // numeric coordinates whatever validateLocation holds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DIGITAL_KEY_WIDGET` (`idLogin` INTEGER, `login` TEXT NOT NULL COLLATE NOCASE, `action` TEXT NOT NULL, `lastAccess` TEXT, `customerCode` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `activationCode` INTEGER NOT NULL, `digitalKeyCode` INTEGER NOT NULL, `pgm` INTEGER NOT NULL, `digitalKeyDescription` TEXT NOT NULL, `activationDescription` TEXT NOT NULL, `showOnWidget` INTEGER NOT NULL, `executingCommand` INTEGER NOT NULL, `executingStatus` TEXT NOT NULL, `validateLocation` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `keyType` INTEGER NOT NULL, PRIMARY KEY(`login`, `customerCode`, `activationCode`, `digitalKeyCode`))");
    }
}
