/*
 * Adds AccountConfigurationRoom keyed by id, with two flags stored as INTEGER that default to 0
 * when an insert leaves them out.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `AccountConfigurationRoom` " +
                "(`id` INTEGER NOT NULL, " +
                "`savingsPortfolioEnabled` INTEGER DEFAULT 0 NOT NULL, " +
                "`isSavingsPortfolioMenuItemVisible` INTEGER DEFAULT 0 NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
    }
}
