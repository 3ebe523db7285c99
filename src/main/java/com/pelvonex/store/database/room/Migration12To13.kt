/*
 * Upgrades 12 to 13 by emptying Instrument before adding calcSwap with default 1, so no old
 * instrument row survives the change.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM Instrument")
        database.execSQL("ALTER TABLE Instrument ADD COLUMN calcSwap INTEGER DEFAULT 1 NOT NULL")
    }
}
