/*
 * Recreates TopMoversSettings with one row per account and renames the stored hot instrument
 * directions.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `TopMoversSettings` " +
                "(`accountId` TEXT NOT NULL, " +
                "`topMoversCategory` TEXT NOT NULL, " +
                "PRIMARY KEY(`accountId`))"
        )
        // FALLER becomes LOSERS here and RISER becomes WINNERS below; the two updates touch
        // disjoint rows, so their order does not matter, and any other value is left as it is.
        database.execSQL(
            "UPDATE `HotInstrumentsSettings` SET `hotInstrumentDirection` = 'LOSERS' " +
                "WHERE `hotInstrumentDirection` = 'FALLER'"
        )
        database.execSQL(
            "UPDATE `HotInstrumentsSettings` SET `hotInstrumentDirection` = 'WINNERS' " +
                "WHERE `hotInstrumentDirection` = 'RISER'"
        )
    }
}
