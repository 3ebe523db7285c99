/*
 * Schema step from version 1 to 2 that adds a Metrics table keyed by person id, with a
 * closed-positions count that defaults to zero.
 */
package com.pelvonex.unlock.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Metrics` " +
                "(`personId` TEXT NOT NULL, " +
                "`closedPositionsCount` INTEGER NOT NULL DEFAULT 0, " +
                "PRIMARY KEY(`personId`))"
        )
    }
}
