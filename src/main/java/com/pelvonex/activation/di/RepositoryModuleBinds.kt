/*
 * Hilt module, installed in the singleton component, that tells Dagger which concrete repository
 * class to supply whenever one of these interfaces is injected.
 */
package com.pelvonex.activation.di

import com.pelvonex.activation.data.repository.IMifidRepository
import com.pelvonex.activation.data.repository.IStartMifidRepository
import com.pelvonex.activation.data.repository.MifidRepository
import com.pelvonex.activation.data.repository.StartMifidRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    /**
     * Injecting IStartMifidRepository yields StartMifidRepository, so Dagger must be able to
     * construct that class itself.
     */
    @Binds
    abstract fun bindStartMifidRepository(startMifidRepository: StartMifidRepository): IStartMifidRepository

    @Binds
    abstract fun bindMifidRepository(mifidRepository: MifidRepository): IMifidRepository
}
