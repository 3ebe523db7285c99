/*
 * Upgrades 17 to 18 by creating SearchInstruments with one row per fragmentType; index is
 * backquoted because INDEX is an SQL keyword, and the search columns and toRemove may be null.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchInstruments` (`fragmentType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `searchAssetClasses` TEXT, `searchSubAssetClasses` TEXT, `searchInstruments` TEXT, `toRemove` INTEGER, PRIMARY KEY(`fragmentType`))")
    }
}
