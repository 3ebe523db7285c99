package com.pelvonex.backend.abigail.di

import com.pelvonex.backend.abigail.AbigailDataProvider
import com.pelvonex.backend.abigail.IAbigailDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds Abigail's data provider; its service and clients come from AbigailModule's provider methods.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AbigailModuleBinds {
    @Binds
    abstract fun bindAbigailDataProvider(abigailDataProvider: AbigailDataProvider): IAbigailDataProvider
}
