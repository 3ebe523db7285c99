/*
 * Drops the TopMoversSettings table and creates HotInstrumentsSettings with one row per account.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DROP TABLE has no IF EXISTS, so the migration fails if the table is missing.
        database.execSQL("DROP TABLE `TopMoversSettings`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `HotInstrumentsSettings` (`accountId` TEXT " +
                "NOT NULL, `hotInstrumentDirection` TEXT NOT NULL, `hotInstrumentPeriod` TEXT " +
                "NOT NULL, `hotInstrumentCategory` TEXT NOT NULL, PRIMARY KEY(`accountId`))"
        )
    }
}
