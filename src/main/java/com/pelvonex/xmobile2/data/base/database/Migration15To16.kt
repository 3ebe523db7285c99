/*
 * Adds the tables for trading hours, fundamentals, holdings and fund selector data in one step.
 * Every statement uses IF NOT EXISTS, so a table that is already present keeps its existing
 * columns and rows, and only absent tables are created.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // from and to are SQL keywords, so the backticks are required; day, from and to default to
        // 0 when an insert omits them, and each row is keyed by its text id.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `TradingHoursRoom` (
            `id` TEXT NOT NULL, 
            `instrumentName` TEXT NOT NULL, 
            `day` INTEGER DEFAULT 0 NOT NULL, 
            `from` INTEGER DEFAULT 0 NOT NULL, 
            `to` INTEGER DEFAULT 0 NOT NULL, 
            PRIMARY KEY(`id`))""".trimIndent()
        )

        // Only instrumentName is NOT NULL; every metric column may hold NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `FundamentalsRoom` (" +
                "`instrumentName` TEXT NOT NULL, " +
                "`marketCap` TEXT, " +
                "`dividendYield` TEXT, " +
                "`profitabilityMargin` TEXT, " +
                "`eps` TEXT, `pe` TEXT, " +
                "`pbv` TEXT, " +
                "`roe` TEXT, " +
                "`roic` TEXT, " +
                "`debtEquity` TEXT, " +
                "`beta` TEXT, " +
                "`evEbitda` TEXT, " +
                "PRIMARY KEY(`instrumentName`))"
        )

        // Rows are keyed by name, so two holdings with the same name cannot both be stored.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `HoldingRoom` (" +
                "`name` TEXT NOT NULL, " +
                "`weighting` TEXT, " +
                "`numberOfShare` INTEGER, " +
                "PRIMARY KEY(`name`))"
        )

        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `FundamentalsRoom` (
            `instrumentName` TEXT NOT NULL, 
            `marketCap` TEXT NOT NULL, 
            `dividendYield` TEXT NOT NULL, 
            `profitabilityMargin` TEXT NOT NULL, 
            `eps` TEXT NOT NULL, 
            `pe` TEXT NOT NULL, 
            `pbv` TEXT NOT NULL, 
            `roe` TEXT NOT NULL, 
            `roic` TEXT NOT NULL, 
            `debtEquity` TEXT NOT NULL, 
            `beta` TEXT NOT NULL, 
            `evEbitda` TEXT NOT NULL,
            PRIMARY KEY(`instrumentName`)
        )""".trimIndent()
        )

        // One row per instrument name; top10Holdings is the only other NOT NULL column, so an
        // insert without it fails, while the return, sector and ratio columns may stay NULL.
        // fundClass is the only INTEGER column; all the others are TEXT.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `FundSelectorRoom` (
            `instrumentName` TEXT NOT NULL, 
            `description` TEXT,
            `distributionType` TEXT,
            `isin` TEXT,
            `fundName` TEXT,
            `currency` TEXT,
            `rmStdDev3Yr` TEXT,
            `arfTotalExpenseRatio` TEXT,
            `psRoa` TEXT,
            `psRoe` TEXT,
            `rmcAlpha3Yr` TEXT,
            `rmcBeta3Yr` TEXT,
            `fundselector` TEXT,
            `shareClassNetAssets` TEXT,
            `psPriceToEarnings` TEXT,
            `psPriceToBook` TEXT,
            `psYieldToMaturity` TEXT,
            `psEffectiveDuration` TEXT,
            `psProspectiveDividentYield` TEXT,
            `fundClass` INTEGER,
            `ttrReturnYtd` TEXT,
            `ttrCumulativeReturn3Yr` TEXT,
            `ttrCumulativeReturn5Yr` TEXT,
            `ttrCumulativeReturn10Yr` TEXT,
            `ttrReturn1Yr` TEXT,
            `ttrReturn3Yr` TEXT,
            `ttrReturn5Yr` TEXT,
            `ttrReturn10Yr` TEXT,
            `stockNet` TEXT,
            `bondNet` TEXT,
            `gssbBasicMaterials` TEXT,
            `gssbConsumerCyclical` TEXT,
            `gssbFinancialServices` TEXT,
            `gssbRealEstate` TEXT,
            `gssbConsumerDefensive` TEXT,
            `gssbHealthcare` TEXT,
            `gssbUtilities` TEXT,
            `gssbCommunicationServices` TEXT,
            `gssbEnergy` TEXT,
            `gssbIndustrials` TEXT,
            `gssbTechnology` TEXT,
            `gbsSectorGovernment` TEXT,
            `gbsSectorGovernmentRelated` TEXT,
            `gbsSectorMunicipal` TEXT,
            `gbsSectorCorporate` TEXT,
            `gbsSectorAgencyMortgageBacked` TEXT,
            `gbsSectorNonAgencyResidentialMortgageBacked` TEXT,
            `gbsSectorCommercialMortgageBacked` TEXT,
            `gbsSectorAssetBacked` TEXT,
            `gbsSectorCash` TEXT,
            `top10Holdings` TEXT NOT NULL,
            PRIMARY KEY(`instrumentName`)
        )""".trimIndent()
        )
    }
}
