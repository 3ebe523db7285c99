package com.pelvonex.save.di

import com.pelvonex.save.data.dataProvider.ISaveDataProvider
import com.pelvonex.save.data.dataProvider.SaveDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Its bindings are installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {
    @Binds
    abstract fun bindSaveDataProvider(saveDataProvider: SaveDataProvider): ISaveDataProvider
}
