/*
 * Registers a Hilt binding in the singleton component, so requests for
 * IBackgroundAndForegroundUseCase are served by the injectable BackgroundAndForegroundUseCase.
 */
package com.pelvonex.lifecycle.domain.di

import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase
import com.pelvonex.lifecycle.domain.usecase.BackgroundAndForegroundUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LifecycleModuleBinds {

    /**
     * BackgroundAndForegroundUseCase has no scope annotation, so each injection may create a new
     * instance.
     */
    @Binds
    abstract fun bindBackgroundAndForegroundUseCase(useCase: BackgroundAndForegroundUseCase): IBackgroundAndForegroundUseCase
}
