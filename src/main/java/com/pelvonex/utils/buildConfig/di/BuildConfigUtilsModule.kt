/*
 * Hilt module installed in the singleton component that binds IsDebug to IIsDebug and
 * StrictModeUseCase to IStrictModeUseCase, so any injection site asking for either interface
 * receives these implementations.
 */
package com.pelvonex.utils.buildConfig.di

import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.buildConfig.IStrictModeUseCase
import com.pelvonex.utils.buildConfig.domain.IsDebug
import com.pelvonex.utils.buildConfig.domain.StrictModeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuildConfigUtilsModule {

    @Binds
    abstract fun bindIsDebug(isDebug: IsDebug): IIsDebug

    @Binds
    abstract fun bindStrictModeUseCase(useCase: StrictModeUseCase): IStrictModeUseCase
}
