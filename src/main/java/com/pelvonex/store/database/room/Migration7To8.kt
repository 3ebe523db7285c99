/*
 * Upgrades version 7 to 8 by calling addTimestampColumn once on each of ten tables, one after
 * another.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //region Add column timestamp to tables
        database.addTimestampColumn("Instrument")
        database.addTimestampColumn("Tick")
        database.addTimestampColumn("TotalBalance")
        database.addTimestampColumn("StepRule")
        database.addTimestampColumn("CrmData")
        database.addTimestampColumn("ClosePrice")
        database.addTimestampColumn("SessionType")
        database.addTimestampColumn("PendingOrder")
        database.addTimestampColumn("OpenPosition")
        database.addTimestampColumn("FavoriteInstrumentList")
        //endregion
    }
}
