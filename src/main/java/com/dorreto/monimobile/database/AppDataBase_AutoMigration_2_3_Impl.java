/*
 * Room migration that moves the schema from version 2 to 3. It adds a settings column to SESSION
 * and creates two tables.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDataBase_AutoMigration_2_3_Impl extends Migration {
  public AppDataBase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // SQLite rejects adding a NOT NULL column without a non-null default. The empty string fills
    // the rows already in SESSION.
    database.execSQL("ALTER TABLE `SESSION` ADD COLUMN `settings` TEXT NOT NULL DEFAULT ''");
    database.execSQL("CREATE TABLE IF NOT EXISTS `PERMISSION_EDUCATION_KNOWN` (`name` TEXT NOT NULL, `known` INTEGER NOT NULL, PRIMARY KEY(`name`))");
    // eventId alone is the key, so each event has one row. Deleting a SESSION row cascades to its
    // rows when foreign keys are enforced.
    database.execSQL("CREATE TABLE IF NOT EXISTS `EVENT_ORDERED` (`sessionId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
  }
}
