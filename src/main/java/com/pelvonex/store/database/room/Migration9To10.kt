/*
 * Upgrades version 9 to 10 by dropping Instrument and creating it again with a swapType column. No
 * rows are copied, so every instrument stored before the upgrade is gone afterwards. The new
 * column list equals the version 5 list plus timestamp and swapType, and it must match the entity
 * Room expects at version 10.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //region Recreate Instrument table with column swapType
        database.execSQL("DROP TABLE IF EXISTS `Instrument`")
        // This runs right after the drop, so no table of this name exists yet. timestamp has no
        // default, which works only because the table is empty. swapType defaults to 1 for any
        // insert that leaves it out.
        database.execSQL("CREATE TABLE `Instrument` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `quoteId` INTEGER NOT NULL, `assetClassId` INTEGER NOT NULL, `precision` INTEGER NOT NULL, `pipsPrecision` INTEGER NOT NULL, `description` TEXT NOT NULL, `lotQuantity` TEXT NOT NULL, `longOnly` INTEGER NOT NULL, `contractSize` TEXT NOT NULL, `stopsLevel` TEXT NOT NULL, `profitMode` INTEGER NOT NULL, `currency` TEXT NOT NULL, `stepRuleId` INTEGER NOT NULL, `hasDepth` INTEGER NOT NULL, `instrumentTag` TEXT NOT NULL, `trailingStopEnabled` INTEGER NOT NULL, `exchangeCode` TEXT NOT NULL, `marketCode` TEXT NOT NULL, `lotMin` TEXT NOT NULL, `lotMax` TEXT NOT NULL, `lotStep` TEXT NOT NULL, `groupName` TEXT NOT NULL, `category` TEXT NOT NULL, `businessAssetClass` TEXT NOT NULL, `slAvailable` INTEGER NOT NULL, `tpAvailable` INTEGER NOT NULL, `isCloseOnly` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `swapType` INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(`primaryKey`))")
        //endregion
    }
}
