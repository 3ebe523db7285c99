/*
 * Tells Hilt which class to supply for each of eight DAO interfaces in the app-wide singleton
 * component. Any class that asks for one of these interfaces gets the matching Background class.
 * The Room-generated DAO is never supplied directly. Each Background class must have an @Inject
 * constructor, because these methods only map one type to another.
 */
package com.pelvonex.store.database.room.di

import com.pelvonex.store.database.room.account.AccountDaoBackground
import com.pelvonex.store.database.room.account.IAccountDao
import com.pelvonex.store.database.room.account.ILoggedAccountDao
import com.pelvonex.store.database.room.account.LoggedAccountDaoBackground
import com.pelvonex.store.database.room.chartsettings.ChartSettingsDaoBackground
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao
import com.pelvonex.store.database.room.consent.ConsentDaoBackground
import com.pelvonex.store.database.room.consent.IConsentDao
import com.pelvonex.store.database.room.generalsettings.GeneralSettingsDaoBackground
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao
import com.pelvonex.store.database.room.instrument.IInstrumentDao
import com.pelvonex.store.database.room.instrument.InstrumentDaoBackground
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao
import com.pelvonex.store.database.room.searchinstruments.SearchInstrumentsDaoBackground
import com.pelvonex.store.database.room.tgt.ITgtDao
import com.pelvonex.store.database.room.tgt.TgtDaoBackground
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract so Dagger never instantiates it; each DAO is bound to its background wrapper.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RoomModuleBinds {

    @Binds
    abstract fun bindAccountDao(dao: AccountDaoBackground): IAccountDao

    @Binds
    abstract fun bindLoggedAccountDao(dao: LoggedAccountDaoBackground): ILoggedAccountDao

    @Binds
    abstract fun bindChartSettingsDao(dao: ChartSettingsDaoBackground): IChartSettingsDao

    @Binds
    abstract fun bindConsentDao(dao: ConsentDaoBackground): IConsentDao

    @Binds
    abstract fun bindGeneralSettingsDao(dao: GeneralSettingsDaoBackground): IGeneralSettingsDao

    @Binds
    abstract fun bindInstrumentDao(dao: InstrumentDaoBackground): IInstrumentDao

    @Binds
    abstract fun bindSearchInstrumentsDao(dao: SearchInstrumentsDaoBackground): ISearchInstrumentsDao

    @Binds
    abstract fun bindTgtDao(dao: TgtDaoBackground): ITgtDao
}
