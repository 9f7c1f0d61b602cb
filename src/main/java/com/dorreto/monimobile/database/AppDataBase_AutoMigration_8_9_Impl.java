/*
 * Moves the schema from version 8 to 9 by rebuilding EVENT_ORDERED with a new customerId column
 * and a primary key of event and customer. The old rows are copied, the tables are swapped, and
 * the foreign keys are checked.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDataBase_AutoMigration_8_9_Impl extends Migration {
    public AppDataBase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_EVENT_ORDERED` (`sessionId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `customerId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`eventId`, `customerId`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // customerId is left out of the copy, so every old row gets DEFAULT 0; two old rows with
        // the same eventId would then collide on the new key.
        db.execSQL("INSERT INTO `_new_EVENT_ORDERED` (`sessionId`,`eventId`,`order`,`visible`) SELECT `sessionId`,`eventId`,`order`,`visible` FROM `EVENT_ORDERED`");
        db.execSQL("DROP TABLE `EVENT_ORDERED`");
        db.execSQL("ALTER TABLE `_new_EVENT_ORDERED` RENAME TO `EVENT_ORDERED`");
        // Fails the migration if any EVENT_ORDERED row now has a sessionId with no matching
        // SESSION row.
        DBUtil.foreignKeyCheck(db, "EVENT_ORDERED");
    }
}
