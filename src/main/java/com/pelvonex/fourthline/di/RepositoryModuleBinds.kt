package com.pelvonex.fourthline.di

import com.pelvonex.fourthline.data.repository.FourthlineRepository
import com.pelvonex.fourthline.data.repository.IFourthlineRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component, so its bindings live for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {

    @Binds
    internal abstract fun bindFourthlineRepository(repository: FourthlineRepository): IFourthlineRepository
}
