package com.pelvonex.retirementAccount.di

import com.pelvonex.retirementAccount.logs.IRetirementLogger
import com.pelvonex.retirementAccount.logs.RetirementLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The retirement logger is a singleton, so its binding lives in Hilt's SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RetirementLogModuleBinds {

    @Binds
    abstract fun bindRetirementLogger(logger: RetirementLogger): IRetirementLogger
}
