/*
 * Opens ApplicationDataBase and GrandDatabase as app-wide singletons and hands out DAOs taken from
 * ApplicationDataBase. The DAO methods are unscoped, so each request calls the getter again, but
 * always on the same database instance.
 */
package com.pelvonex.xmobile2.di.module

import android.content.Context
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataBaseModule {

    /**
     * The Context parameter resolves to the application context provided by AppModule, so the
     * database is not tied to an activity.
     */
    @Provides
    @Singleton
    fun provideApplicationDataBase(
        context: Context
    ): ApplicationDataBase {
        // Singleton, so every DAO shares the one database.
        return ApplicationDataBase.create(context, false)
    }

    @Provides
    fun provideTradingInstrumentSettingsDao(
        applicationDataBase: ApplicationDataBase
    ): ITradingInstrumentSettingsDao {
        return applicationDataBase.getTradingInstrumentSettingsDao()
    }

    @Provides
    fun provideInstrumentGroupDao(applicationDataBase: ApplicationDataBase): IInstrumentGroupDao {
        return applicationDataBase.getInstrumentGroupDao()
    }

    @Provides
    fun provideAccountInstrumentGroupsDao(applicationDataBase: ApplicationDataBase): IAccountInstrumentGroupsDao {
        return applicationDataBase.getAccountInstrumentGroupsDao()
    }

    /**
     * Like ApplicationDataBase, GrandDatabase is built once; the StoresHolder in XAPI5Module
     * receives this instance.
     */
    @Provides
    @Singleton
    fun provideGrandDatabase(context: Context): GrandDatabase {
        return GrandDatabase.create(context, false)
    }
}
