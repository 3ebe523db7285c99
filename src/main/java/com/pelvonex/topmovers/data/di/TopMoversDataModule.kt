package com.pelvonex.topmovers.data.di

import com.pelvonex.topmovers.ITopMoversRepository
import com.pelvonex.topmovers.data.network.ITopMoversDataProvider
import com.pelvonex.topmovers.data.network.TopMoversDataProvider
import com.pelvonex.topmovers.data.repository.TopMoversFiltersRepository
import com.pelvonex.topmovers.data.repository.TopMoversRepository
import com.pelvonex.topmovers.domain.repository.ITopMoversFiltersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component. The filters repository is one instance, so the period
 * set on one screen is the one the others see.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class TopMoversDataModule {
    @Binds
    abstract fun bindTopMoversDataProvider(impl: TopMoversDataProvider): ITopMoversDataProvider

    @Binds
    abstract fun bindTopMoversRepository(impl: TopMoversRepository): ITopMoversRepository

    @Binds
    @Singleton
    abstract fun bindTopMoversFiltersRepository(impl: TopMoversFiltersRepository): ITopMoversFiltersRepository
}
