/*
 * Upgrades 1 to 2 by adding serverTimestamp to Tick, setting existing rows to 0 so they satisfy
 * NOT NULL.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Tick ADD COLUMN serverTimestamp INTEGER DEFAULT 0 NOT NULL")
    }
}
