/*
 * Upgrades 21 to 22 by creating ChartSettings keyed by a text id, holding a pointer flag, a period
 * in minutes, a chart type, and text shapes and indicators.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ChartSettings` (`id` TEXT NOT NULL, `isPointerEnabled` INTEGER NOT NULL, `periodInMinutes` INTEGER NOT NULL, `shapes` TEXT NOT NULL, `indicators` TEXT NOT NULL, `chartType` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
