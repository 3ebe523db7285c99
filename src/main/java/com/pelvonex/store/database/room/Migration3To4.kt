/*
 * Moves the schema from version 3 to 4 by rebuilding two tables with SQLite's create, copy, drop
 * and rename pattern, because SQLite cannot change a table's primary key in place. Tick rows are
 * carried into the new shape keyed by `key`. ClosePrice is rebuilt with no copy step, so it starts
 * empty.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration3To4 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // RoomDbVersion 4
        //region recreate Tick table with primary key "key"
        database.execSQL("CREATE TABLE IF NOT EXISTS `ticks_new` (`key` TEXT NOT NULL, `serverTimestamp` INTEGER NOT NULL, `bidCollection` TEXT NOT NULL, `askCollection` TEXT NOT NULL, `bidVolumeCollection` TEXT NOT NULL, `askVolumeCollection` TEXT NOT NULL, `high` INTEGER NOT NULL, `low` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Copies every old Tick row. If two old rows share a key, the new PRIMARY KEY rejects the
        // insert and the whole migration fails.
        database.execSQL("INSERT INTO `ticks_new` (`key`, `serverTimestamp`, `bidCollection`, `askCollection`, `bidVolumeCollection`, `askVolumeCollection`, `high`, `low`) SELECT `key`, `serverTimestamp`, `bidCollection`, `askCollection`, `bidVolumeCollection`, `askVolumeCollection`, `high`, `low` FROM Tick")
        database.execSQL("DROP TABLE `Tick`")
        // The rename comes after the drop so the new table does not clash with the old name.
        database.execSQL("ALTER TABLE `ticks_new` RENAME TO `Tick`")
        //endregion

        //region recreate ClosePrice table
        database.execSQL("CREATE TABLE IF NOT EXISTS `ClosePrice_new` (`key` TEXT NOT NULL, `close1day` TEXT NOT NULL, `close7days` TEXT NOT NULL, `close30days` TEXT NOT NULL, `close3months` TEXT NOT NULL, `close6months` TEXT NOT NULL, `close1year` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // No INSERT comes before this drop, so every existing ClosePrice row is discarded.
        database.execSQL("DROP TABLE `ClosePrice`")
        database.execSQL("ALTER TABLE `ClosePrice_new` RENAME TO `ClosePrice`")
        //endregion
    }
}
