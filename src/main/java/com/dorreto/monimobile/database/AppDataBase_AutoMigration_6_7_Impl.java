/*
 * Moves the schema from version 6 to 7: SESSION gains a nullable column, and a new table for
 * devices is created.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_6_7_Impl extends Migration {
    public AppDataBase_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `SESSION` ADD COLUMN `mobileUserCode` INTEGER DEFAULT NULL");
        // Keyed by customer and device address, so the same address may appear once per customer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BLUETOOTH_DEVICES` (`customerId` INTEGER NOT NULL, `deviceDescription` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceVendor` TEXT NOT NULL, `deviceAddress` TEXT NOT NULL, PRIMARY KEY(`customerId`, `deviceAddress`))");
    }
}
