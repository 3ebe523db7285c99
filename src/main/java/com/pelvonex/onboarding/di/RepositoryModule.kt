/*
 * Maps each repository interface to its implementation for Hilt within ViewModelComponent, forming
 * the layer between use cases and data providers. A repository such as ActivationMethodsRepository
 * receives its data provider through constructor injection. Each binding here therefore depends on
 * a matching provider binding being available in this component or a parent one.
 */
package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.legacy.registration.data.countries.repository.CountriesRepository
import com.pelvonex.onboarding.legacy.registration.data.demo.repository.DemoRegistrationRepository
import com.pelvonex.onboarding.legacy.registration.data.real.repository.RealRegistrationRepository
import com.pelvonex.onboarding.legacy.registration.domain.repository.ICountriesRepository
import com.pelvonex.onboarding.legacy.registration.domain.repository.IDemoRegistrationRepository
import com.pelvonex.onboarding.legacy.registration.domain.repository.IRealRegistrationRepository
import com.pelvonex.onboarding.data.branch.repository.GetBranchRepository
import com.pelvonex.onboarding.data.branch.repository.IGetBranchRepository
import com.pelvonex.onboarding.data.verification.ActivationMethodsRepository
import com.pelvonex.onboarding.data.verification.IActivationMethodsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Repository module bindings for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindGetBranchRepository(repository: GetBranchRepository): IGetBranchRepository

    /**
     * Requests for IActivationMethodsRepository get ActivationMethodsRepository. Its
     * IActivationMethodsDataProvider dependency is not bound in DataProviderModule, so Hilt must
     * find that binding in another module visible to this component.
     */
    @Binds
    abstract fun bindActivationMethodsRepository(repository: ActivationMethodsRepository): IActivationMethodsRepository

    @Binds
    abstract fun bindCountriesRepository(repository: CountriesRepository): ICountriesRepository

    @Binds
    abstract fun bindDemoRegistrationRepository(repository: DemoRegistrationRepository): IDemoRegistrationRepository

    @Binds
    abstract fun bindRealRegistrationRepository(repository: RealRegistrationRepository): IRealRegistrationRepository
}
