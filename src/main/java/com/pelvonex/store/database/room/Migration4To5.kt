/*
 * Upgrades version 4 to 5 by rebuilding Instrument with an explicit list of thirty columns keyed
 * by primaryKey. The steps must run in order: create InstrumentNew, copy, drop the old table, then
 * rename. Renaming first would collide with the existing Instrument name.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // RoomDBVersion 5

        //region recreate Instrument table with the listed columns
        database.execSQL("CREATE TABLE IF NOT EXISTS `InstrumentNew` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `quoteId` INTEGER NOT NULL, `assetClassId` INTEGER NOT NULL, `precision` INTEGER NOT NULL, `pipsPrecision` INTEGER NOT NULL, `description` TEXT NOT NULL, `lotQuantity` TEXT NOT NULL, `longOnly` INTEGER NOT NULL, `contractSize` TEXT NOT NULL, `stopsLevel` TEXT NOT NULL, `profitMode` INTEGER NOT NULL, `currency` TEXT NOT NULL, `stepRuleId` INTEGER NOT NULL, `hasDepth` INTEGER NOT NULL, `instrumentTag` TEXT NOT NULL, `trailingStopEnabled` INTEGER NOT NULL, `exchangeCode` TEXT NOT NULL, `marketCode` TEXT NOT NULL, `lotMin` TEXT NOT NULL, `lotMax` TEXT NOT NULL, `lotStep` TEXT NOT NULL, `groupName` TEXT NOT NULL, `category` TEXT NOT NULL, `businessAssetClass` TEXT NOT NULL, `slAvailable` INTEGER NOT NULL, `tpAvailable` INTEGER NOT NULL, `isCloseOnly` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))")
        // INSERT ... SELECT matches columns by position, not by name, so both lists must keep the
        // same order. If the old Instrument table lacks any listed column, this statement fails.
        // Duplicate primaryKey values in the old rows also violate the new key.
        database.execSQL("INSERT INTO `InstrumentNew` (`primaryKey`, `id`, `accountId`, `name`, `quoteId`, `assetClassId`, `precision`, `pipsPrecision`, `description`, `lotQuantity`, `longOnly`, `contractSize`, `stopsLevel`, `profitMode`, `currency`, `stepRuleId`, `hasDepth`, `instrumentTag`, `trailingStopEnabled`, `exchangeCode`, `marketCode`, `lotMin`, `lotMax`, `lotStep`, `groupName`, `category`, `businessAssetClass`, `slAvailable`, `tpAvailable`, `isCloseOnly`) SELECT  `primaryKey`, `id`, `accountId`, `name`, `quoteId`, `assetClassId`, `precision`, `pipsPrecision`, `description`, `lotQuantity`, `longOnly`, `contractSize`, `stopsLevel`, `profitMode`, `currency`, `stepRuleId`, `hasDepth`, `instrumentTag`, `trailingStopEnabled`, `exchangeCode`, `marketCode`, `lotMin`, `lotMax`, `lotStep`, `groupName`, `category`, `businessAssetClass`, `slAvailable`, `tpAvailable`, `isCloseOnly` FROM Instrument")
        // The drop comes only after the copy, so rows are already in InstrumentNew when the old
        // table goes.
        database.execSQL("DROP TABLE `Instrument`")
        // After this rename Room checks Instrument against the entity it expects for version 5, so
        // the column list above must match that entity exactly.
        database.execSQL("ALTER TABLE `InstrumentNew` RENAME TO `Instrument`")
        //endregion
    }
}
