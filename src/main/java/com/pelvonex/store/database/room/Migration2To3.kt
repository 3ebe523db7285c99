/*
 * Upgrades 2 to 3 by adding isCloseOnly to Instrument, then giving eleven tables a timestamp
 * column through addTimestampColumn, which skips any table that already has one.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE Instrument ADD COLUMN isCloseOnly INTEGER DEFAULT 0 NOT NULL"
        )
        database.addTimestampColumn("Instrument")
        // Each named table must exist at version 2: for a missing table hasColumn returns false
        // and the ALTER TABLE that follows fails.
        database.addTimestampColumn("Tick")
        database.addTimestampColumn("TotalBalance")
        database.addTimestampColumn("StepRule")
        database.addTimestampColumn("CrmData")
        database.addTimestampColumn("ClosePrice")
        database.addTimestampColumn("SessionType")
        database.addTimestampColumn("SentimentsSettings")
        database.addTimestampColumn("PendingOrder")
        database.addTimestampColumn("OpenPosition")
        database.addTimestampColumn("FavoriteInstrumentList")
    }
}
