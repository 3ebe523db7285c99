package com.pelvonex.xmobile2.di.module

import android.content.Context
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DataBaseModule {

    @Provides
    fun provideApplicationDataBase(
        context: Context
    ): ApplicationDataBase {
        // Unscoped, so getInstance runs on every injection; whether one database is shared rests
        // on getInstance.
        return ApplicationDataBase.getInstance(context, false)
    }

    @Provides
    fun provideTradingInstrumentSettingsDao(
        applicationDataBase: ApplicationDataBase
    ): ITradingInstrumentSettingsDao {
        // The DAO comes from the ApplicationDataBase provided above, not from GrandDatabase.
        return applicationDataBase.getTradingInstrumentSettingsDao()
    }

    @Provides
    fun provideGrandDatabase(context: Context): GrandDatabase {
        return GrandDatabase.getInstance(context, false)
    }
}
