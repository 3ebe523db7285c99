/*
 * Supplies Hilt with the implementation for each use case interface that ViewModels request.
 * Several interfaces are declared in registration packages while their implementations sit in
 * onboarding packages. Those registration modules therefore depend only on the interface and
 * receive the onboarding behaviour through these bindings. Use cases sit above the repositories
 * bound in RepositoryModule.
 */
package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.legacy.registration.domain.usecase.countries.CountriesUseCase
import com.pelvonex.onboarding.legacy.registration.domain.usecase.countries.ICountriesUseCase
import com.pelvonex.onboarding.legacy.registration.domain.usecase.demo.DemoRegistrationUseCase
import com.pelvonex.onboarding.legacy.registration.domain.usecase.demo.IDemoRegistrationUseCase
import com.pelvonex.onboarding.legacy.registration.domain.usecase.real.RealRegistrationUseCase
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase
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

    /**
     * IGetBranchUseCase and IIsBranchWithWebOnboardingUseCase are declared in the registration
     * country package but are implemented by onboarding branch use cases.
     */
    @Binds
    abstract fun bindGetBranchUseCase(useCase: GetBranchUseCase): IGetBranchUseCase

    @Binds
    abstract fun bindIsBranchWithWebOnboardingUseCase(useCase: IsBranchWithWebOnboardingUseCase): IIsBranchWithWebOnboardingUseCase

    @Binds
    abstract fun bindCountriesUseCase(useCase: CountriesUseCase): ICountriesUseCase

    @Binds
    abstract fun bindDemoRegistrationUseCase(useCase: DemoRegistrationUseCase): IDemoRegistrationUseCase

    /**
     * Only the real registration use case takes its interface from the registration account
     * package. The demo and countries use cases keep interface and implementation together in the
     * legacy package.
     */
    @Binds
    abstract fun bindRealRegistrationUseCase(useCase: RealRegistrationUseCase): IRealRegistrationUseCase
}
