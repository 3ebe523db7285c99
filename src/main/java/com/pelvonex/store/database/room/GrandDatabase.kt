/*
 * Declares the Room database as nine entity tables at schema version 24, with one abstract
 * accessor per DAO whose implementation Room generates. create chooses between an in-memory
 * database and a file-backed one with a fixed name. Only the file-backed one receives the
 * migration chain from getMigrations, which Room applies step by step to bring an older file up to
 * version 24.
 */
package com.pelvonex.store.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelvonex.store.database.room.account.AccountRoom
import com.pelvonex.store.database.room.account.IAccountDao
import com.pelvonex.store.database.room.account.ILoggedAccountDao
import com.pelvonex.store.database.room.account.LoggedAccountRoom
import com.pelvonex.store.database.room.chartsettings.ChartSettings
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao
import com.pelvonex.store.database.room.consent.Consent
import com.pelvonex.store.database.room.consent.IConsentDao
import com.pelvonex.store.database.room.converter.DatabaseConverters
import com.pelvonex.store.database.room.generalsettings.GeneralSettings
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao
import com.pelvonex.store.database.room.instrument.IInstrumentDao
import com.pelvonex.store.database.room.instrument.Instrument
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao
import com.pelvonex.store.database.room.searchinstruments.SearchInstruments
import com.pelvonex.store.database.room.steprule.IStepRuleDao
import com.pelvonex.store.database.room.steprule.StepRule
import com.pelvonex.store.database.room.tgt.ITgtDao
import com.pelvonex.store.database.room.tgt.TgtRoom

/**
 * Raising version needs a matching Migration appended to the array in GrandDatabaseKt; with no
 * path from the installed version and no destructive fallback configured, Room fails when it opens
 * the file.
 */
@Database(
    entities = [
        TgtRoom::class, LoggedAccountRoom::class, Instrument::class, SearchInstruments::class,
        GeneralSettings::class, AccountRoom::class, Consent::class, ChartSettings::class, StepRule::class
    ],
    version = 24
)
/**
 * DatabaseConverters gives Room the conversions for entity field types that SQLite cannot hold
 * directly.
 */
@TypeConverters(DatabaseConverters::class)
abstract class GrandDatabase : RoomDatabase() {

    abstract fun getTgtDao(): ITgtDao

    abstract fun getLoggedAccountDao(): ILoggedAccountDao

    abstract fun getInstrumentDao(): IInstrumentDao

    abstract fun getSearchInstrumentsDao(): ISearchInstrumentsDao

    abstract fun getGeneralSettingsDao(): IGeneralSettingsDao

    abstract fun getAccountDao(): IAccountDao

    abstract fun getConsentDao(): IConsentDao

    abstract fun getChartSettingsDao(): IChartSettingsDao

    abstract fun getStepRuleDao(): IStepRuleDao

    companion object {

        /**
         * With inMemory true the data lives only as long as the database is open; with false the
         * named file is opened or created on disk.
         */
        fun create(context: Context, inMemory: Boolean): GrandDatabase {
            val databaseBuilder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, GrandDatabase::class.java)
            } else {
                // Migrations are attached only here, because an in-memory database always starts
                // empty at the current version and has nothing to upgrade.
                Room.databaseBuilder(context, GrandDatabase::class.java, "xstation_data")
                    .addMigrations(*getMigrations())
            }
            // build() does not open the database; Room opens it, and runs any pending migrations,
            // on first access.
            return databaseBuilder.build()
        }
    }
}
