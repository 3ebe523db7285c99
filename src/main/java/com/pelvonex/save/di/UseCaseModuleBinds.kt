/*
 * Exposes IsSaveEnabledUseCase through the IIsSaveEnabledUseCase interface from the
 * featuresenabled package.
 */
package com.pelvonex.save.di

import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase
import com.pelvonex.save.domain.useCase.IsSaveEnabledUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Its bindings are installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    /**
     * Consumers inject only the interface, and Hilt supplies IsSaveEnabledUseCase.
     */
    @Binds
    abstract fun bindIsSaveEnabledUseCase(isSaveEnabledUseCase: IsSaveEnabledUseCase): IIsSaveEnabledUseCase
}
