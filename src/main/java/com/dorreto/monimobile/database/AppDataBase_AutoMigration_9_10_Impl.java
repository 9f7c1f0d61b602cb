/*
 * Moves the schema from version 9 to 10 by rebuilding MESSAGES: a _new_ table with the target
 * column set is created, every column is copied from the old table, and the old table is dropped
 * before the new one is renamed into place.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_9_10_Impl extends Migration {
    public AppDataBase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Only type, text and status are NOT NULL; every other column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_MESSAGES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `dateTime` TEXT, `receivedDateTime` TEXT, `visualizedDateTime` TEXT, `type` INTEGER NOT NULL, `customerSecondCode` TEXT, `customerPartition` TEXT, `customerCompany` INTEGER, `customerName` TEXT, `text` TEXT NOT NULL, `status` INTEGER NOT NULL, `parentMessageId` INTEGER, `canInteract` INTEGER, `params` TEXT, `eventDateTime` TEXT, `customerCode` INTEGER, `setOfEventCode` INTEGER, `eventCode` INTEGER, `eventIdentOcor` TEXT)");
        // The two column lists match one to one and id is copied explicitly, so existing rows keep
        // their ids; a NULL in type, text or status in the old table would make this insert fail.
        db.execSQL("INSERT INTO `_new_MESSAGES` (`id`,`remoteId`,`dateTime`,`receivedDateTime`,`visualizedDateTime`,`type`,`customerSecondCode`,`customerPartition`,`customerCompany`,`customerName`,`text`,`status`,`parentMessageId`,`canInteract`,`params`,`eventDateTime`,`customerCode`,`setOfEventCode`,`eventCode`,`eventIdentOcor`) SELECT `id`,`remoteId`,`dateTime`,`receivedDateTime`,`visualizedDateTime`,`type`,`customerSecondCode`,`customerPartition`,`customerCompany`,`customerName`,`text`,`status`,`parentMessageId`,`canInteract`,`params`,`eventDateTime`,`customerCode`,`setOfEventCode`,`eventCode`,`eventIdentOcor` FROM `MESSAGES`");
        db.execSQL("DROP TABLE `MESSAGES`");
        db.execSQL("ALTER TABLE `_new_MESSAGES` RENAME TO `MESSAGES`");
    }
}
