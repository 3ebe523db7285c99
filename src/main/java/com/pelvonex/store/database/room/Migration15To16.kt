/*
 * Upgrades 15 to 16 by splitting LoginDataRoom into TgtRoom, which holds tgt, and
 * LoggedAccountRoom, which holds accountId and serverEnv, each keeping the same id.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `TgtRoom` (`id` INTEGER NOT NULL, `tgt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `LoggedAccountRoom` (`id` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `serverEnv` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `TgtRoom` (`id`, `tgt`) SELECT `id`, `tgt` FROM LoginDataRoom")
        database.execSQL("INSERT INTO `LoggedAccountRoom` (`id`, `accountId`,`serverEnv`) SELECT `id`, `accountId`,`serverEnv` FROM LoginDataRoom")
        // Dropped only after both INSERT ... SELECT statements above have read their columns from
        // it.
        database.execSQL("DROP TABLE `LoginDataRoom`")
    }
}
