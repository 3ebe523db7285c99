/*
 * Adds a table of closed global alert ids; the primary key keeps each id stored at most once.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ClosedGlobalAlertId` " +
                "(`alertId` TEXT NOT NULL, " +
                "PRIMARY KEY(`alertId`))"
        )
    }
}
