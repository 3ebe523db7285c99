/*
 * Upgrades 23 to 24 by adding chartPriceMode to ChartSettings, filling existing rows with 0 so
 * saved chart settings are kept.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ChartSettings ADD COLUMN `chartPriceMode` INTEGER DEFAULT 0 NOT NULL")
    }
}
