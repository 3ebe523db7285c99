/*
 * Supplies this feature's implementations of the featuresenabled use case interfaces. Other code
 * can then depend on IIsInterestEnabledUseCase and IRefreshInterestAvailabilityUseCase alone.
 */
package com.pelvonex.interest.di

import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase
import com.pelvonex.featuresenabled.IRefreshInterestAvailabilityUseCase
import com.pelvonex.interest.domain.useCase.IsInterestEnabledUseCase
import com.pelvonex.interest.domain.useCase.RefreshInterestAvailabilityUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {

    @Binds
    abstract fun bindIsInterestEnabledUseCase(useCase: IsInterestEnabledUseCase): IIsInterestEnabledUseCase

    /**
     * Any class injecting IRefreshInterestAvailabilityUseCase gets
     * RefreshInterestAvailabilityUseCase from here.
     */
    @Binds
    abstract fun bindRefreshInterestAvailabilityUseCase(
        useCase: RefreshInterestAvailabilityUseCase,
    ): IRefreshInterestAvailabilityUseCase
}
