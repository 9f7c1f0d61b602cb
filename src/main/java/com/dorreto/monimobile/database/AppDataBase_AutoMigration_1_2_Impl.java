/*
 * Room migration that moves the schema from version 1 to 2 by creating two tables. IF NOT EXISTS
 * leaves a table that is already present untouched.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `PARTITIONS_DESCRIPTION` (`code` INTEGER NOT NULL, `centralCode` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`code`, `centralCode`))");
    // The composite key on customerId and type allows one selectedId per customer for each type.
    database.execSQL("CREATE TABLE IF NOT EXISTS `SECONDARY_SELECTOR` (`customerId` TEXT NOT NULL, `selectedId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customerId`, `type`))");
  }
}
