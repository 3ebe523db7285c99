package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.domain.usecase.branch.GetBranchUseCase
import com.pelvonex.onboarding.domain.usecase.branch.IsBranchWithWebOnboardingUseCase
import com.pelvonex.onboarding.domain.usecase.configuration.GetAvailableCountriesUseCase
import com.pelvonex.onboarding.domain.usecase.configuration.IGetAvailableCountriesUseCase
import com.pelvonex.registration.country.domain.usecase.IGetBranchUseCase
import com.pelvonex.registration.country.domain.usecase.IIsBranchWithWebOnboardingUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Use case module bindings for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class UseCaseModuleBinds {

    @Binds
    abstract fun bindGetAvailableCountriesUseCase(useCase: GetAvailableCountriesUseCase): IGetAvailableCountriesUseCase

    @Binds
    abstract fun bindGetBranchUseCase(useCase: GetBranchUseCase): IGetBranchUseCase

    @Binds
    abstract fun bindIsBranchWithWebOnboardingUseCase(useCase: IsBranchWithWebOnboardingUseCase): IIsBranchWithWebOnboardingUseCase
}
