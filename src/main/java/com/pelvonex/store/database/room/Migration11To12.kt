/*
 * Upgrades 11 to 12 by creating LoginDataRoom, keyed by an integer id with text tgt, accountId and
 * serverEnv; IF NOT EXISTS lets a rerun pass.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `LoginDataRoom` (`id` INTEGER NOT NULL, `tgt` TEXT NOT NULL, `accountId` TEXT NOT NULL, `serverEnv` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
