package com.pelvonex.savingsportfolio.di

import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.DeeplinkEntryRepository
import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The savings portfolio repositories; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {

    @Binds
    abstract fun bindDeeplinkEntryRepository(repository: DeeplinkEntryRepository): IDeeplinkEntryRepository
}
