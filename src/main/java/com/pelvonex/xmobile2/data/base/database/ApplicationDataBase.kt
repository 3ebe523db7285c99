/*
 * Declares the app's Room database: the entity list and schema version 26 define the tables Room
 * expects, the abstract getters expose one DAO per table group, and create builds either a
 * throwaway in-memory instance or the on-disk file upgraded through the migrations array. Room
 * generates the getter bodies; callers obtain the database from create and then ask it for DAOs.
 */
package com.pelvonex.xmobile2.data.base.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.pelvonex.globalAlert.data.db.ClosedGlobalAlertId
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao
import com.pelvonex.neworder.common.database.TradingInstrumentSettings
import com.pelvonex.sentiment.ISentimentFilterDao
import com.pelvonex.sentiment.data.db.SentimentFilter
import com.pelvonex.settings.data.database.IAppSettingsDao
import com.pelvonex.settings.data.database.entity.AppSettingsElement
import com.pelvonex.store.database.room.converter.DatabaseConverters
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao
import com.pelvonex.topmovers.data.db.TopMoversSettings
import com.pelvonex.xmobile2.data.instruments.hot.db.HotInstrumentsSettingsRoom
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao
import com.pelvonex.xmobile2.data.instruments.settings.db.IInstrumentSettingsDao
import com.pelvonex.xmobile2.data.instruments.settings.db.InstrumentSettings

/**
 * Raising version requires a matching Migration in the migrations array, or opening an older
 * on-disk file fails because no fallback to destructive migration is set.
 */
@Database(
    entities = [
        InstrumentGroupRoom::class,
        AccountInstrumentGroupsRoom::class,
        AppSettingsElement::class,
        TradingInstrumentSettings::class,
        HotInstrumentsSettingsRoom::class,
        SentimentFilter::class,
        InstrumentSettings::class,
        ClosedGlobalAlertId::class,
        TopMoversSettings::class,
    ],
    version = 26
)
@TypeConverters(
    value = [
        DatabaseConverters::class,
    ]
)
abstract class ApplicationDataBase : RoomDatabase() {

    abstract fun getInstrumentGroupDao(): IInstrumentGroupDao

    abstract fun getAppSettingsDao(): IAppSettingsDao

    abstract fun getAccountInstrumentGroupsDao(): IAccountInstrumentGroupsDao

    abstract fun getTradingInstrumentSettingsDao(): ITradingInstrumentSettingsDao

    abstract fun getHotInstrumentsSettingsDao(): IHotInstrumentsSettingsDao

    abstract fun getSentimentFilterDao(): ISentimentFilterDao

    abstract fun getInstrumentSettingsDao(): IInstrumentSettingsDao

    abstract fun getClosedGlobalAlertsIdsDao(): IClosedGlobalAlertsIdsDao

    abstract fun getTopMoversSettingsDao(): ITopMoversSettingsDao

    companion object {

        fun create(context: Context, inMemory: Boolean): ApplicationDataBase {

            // In-memory databases start empty at the current version, so they need no migrations;
            // on-disk files keep their data and are upgraded step by step, for example a file at
            // version 12 runs Migration12To13 through Migration25To26 in order.
            val databaseBuilder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(
                    context,
                    ApplicationDataBase::class.java
                )
            } else {
                Room.databaseBuilder(
                    context,
                    ApplicationDataBase::class.java,
                    "application_data"
                ).addMigrations(*migrations)
            }
            // build does not open the file; Room opens it, and runs any migrations, on first
            // access.
            return databaseBuilder
                .build()
        }
    }
}
