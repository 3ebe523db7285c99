/*
 * Upgrades 14 to 15 by dropping FavoriteInstrumentList; IF EXISTS stops this step failing when the
 * table is absent.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS FavoriteInstrumentList")
    }
}
