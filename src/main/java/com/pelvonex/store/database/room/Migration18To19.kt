/*
 * Upgrades 18 to 19 by creating GeneralSettings with one row per personId; each display switch is
 * a non-null INTEGER column, and confirmationDisabledAccounts is a single non-null text column.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `GeneralSettings` (`personId` TEXT NOT NULL, `confirmationDisabledAccounts` TEXT NOT NULL, `keepScreenOn` INTEGER NOT NULL, `showPositionsAndOrdersOnChart` INTEGER NOT NULL, `showMarketDepth` INTEGER NOT NULL, `showDrawingsOnSmallChart` INTEGER NOT NULL, `showRolloversOnChart` INTEGER NOT NULL, PRIMARY KEY(`personId`))")
    }
}
