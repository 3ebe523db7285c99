/*
 * Upgrades version 10 to 11 by dropping seven tables along with all their rows; plain DROP TABLE
 * without IF EXISTS requires every one of them to exist.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `Tick`")
        database.execSQL("DROP TABLE `SessionType`")
        database.execSQL("DROP TABLE `CrmData`")
        database.execSQL("DROP TABLE `OpenPosition`")
        database.execSQL("DROP TABLE `PendingOrder`")
        database.execSQL("DROP TABLE `TotalBalance`")
        database.execSQL("DROP TABLE `ClosePrice`")
    }
}
