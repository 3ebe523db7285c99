/*
 * Upgrades 13 to 14 by emptying Instrument and then adding a non-null displayName text column, so
 * no old row carries the default.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM Instrument")
        database.execSQL("ALTER TABLE Instrument ADD COLUMN displayName TEXT DEFAULT '' NOT NULL")
    }
}
