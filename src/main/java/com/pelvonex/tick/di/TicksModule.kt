/*
 * Tells Hilt to supply TicksRepository wherever ITicksRepository is injected, with the binding
 * installed in the singleton component.
 */
package com.pelvonex.tick.di

import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.data.TicksRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class TicksModule {

    @Binds
    abstract fun bindTicksRepository(repository: TicksRepository): ITicksRepository
}
