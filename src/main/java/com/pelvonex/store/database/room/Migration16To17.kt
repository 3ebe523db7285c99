/*
 * Upgrades 16 to 17 by rebuilding Instrument instead of altering it: the old table and every row
 * in it are dropped, and a new table is created with its complete column list. Stored instruments
 * therefore start empty after this step, and the new layout no longer depends on which earlier
 * ALTER TABLE steps ran.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets the step run even when Instrument is missing; dropping it also discards
        // any columns that earlier migrations added.
        database.execSQL("DROP TABLE IF EXISTS `Instrument`")
        // No IF NOT EXISTS is needed right after the drop. Rows are keyed by the text primaryKey
        // column, so id by itself need not be unique, and the DEFAULT clauses for calcSwap and
        // displayName repeat the ones the 12 to 13 and 13 to 14 steps used.
        database.execSQL("CREATE TABLE `Instrument` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `quoteId` INTEGER NOT NULL, `assetClassId` INTEGER NOT NULL, `precision` INTEGER NOT NULL, `pipsPrecision` INTEGER NOT NULL, `description` TEXT NOT NULL, `lotQuantity` TEXT NOT NULL, `longOnly` INTEGER NOT NULL, `contractSize` TEXT NOT NULL, `stopsLevel` TEXT NOT NULL, `profitMode` INTEGER NOT NULL, `currency` TEXT NOT NULL, `stepRuleId` INTEGER NOT NULL, `hasDepth` INTEGER NOT NULL, `instrumentTag` TEXT NOT NULL, `trailingStopEnabled` INTEGER NOT NULL, `exchangeCode` TEXT NOT NULL, `marketCode` TEXT NOT NULL, `lotMarketMin` TEXT NOT NULL, `lotMarketMax` TEXT NOT NULL, `lotMarketStep` TEXT NOT NULL, `groupName` TEXT NOT NULL, `category` TEXT NOT NULL, `businessAssetClass` TEXT NOT NULL, `slAvailable` INTEGER NOT NULL, `tpAvailable` INTEGER NOT NULL, `isCloseOnly` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `swapType` INTEGER DEFAULT 1 NOT NULL, `calcSwap` INTEGER DEFAULT 1 NOT NULL, `displayName` TEXT DEFAULT '' NOT NULL, `lotMarketDefault` TEXT DEFAULT '' NOT NULL, `lotMarketPrecision` INTEGER DEFAULT 1 NOT NULL, `lotPendingMax` TEXT DEFAULT '' NOT NULL, `lotPendingMin` TEXT DEFAULT '' NOT NULL, `lotPendingStep` TEXT DEFAULT '' NOT NULL, `lotPendingDefault` TEXT DEFAULT '' NOT NULL, `lotPendingPrecision` INTEGER DEFAULT 1 NOT NULL, `allowAmountInvestment` INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(`primaryKey`))")
    }
}
