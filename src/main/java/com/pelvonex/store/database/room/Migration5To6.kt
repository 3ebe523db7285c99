/*
 * Upgrades version 5 to 6 by adding a rollover column to OpenPosition, with no data moved.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //region add column rollover to OpenPosition
        database.execSQL("ALTER TABLE OpenPosition ADD COLUMN rollover TEXT DEFAULT 0 NOT NULL")
        //endregion
    }
}
