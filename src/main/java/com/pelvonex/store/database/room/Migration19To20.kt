/*
 * Upgrades 19 to 20 by creating AccountRoom, keyed by the text number column, in which currency is
 * the only column that may hold null.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `AccountRoom` ( `number` TEXT NOT NULL, `serverType` TEXT NOT NULL, `isAvailableOnServer` INTEGER NOT NULL, `currency` TEXT, `isArchived` INTEGER NOT NULL, `account_group` TEXT NOT NULL, `serverCode` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, PRIMARY KEY(`number`))")
    }
}
