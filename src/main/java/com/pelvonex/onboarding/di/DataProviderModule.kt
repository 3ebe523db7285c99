/*
 * Tells Hilt which concrete class to supply for each data provider interface requested inside a
 * ViewModelComponent. Each @Binds method only maps an implementation to its interface and creates
 * no instance itself. Hilt constructs the implementation, so each implementation must itself be
 * injectable. The bindings are visible only to ViewModels and their dependencies.
 */
package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.legacy.registration.data.countries.network.CountriesDataProvider
import com.pelvonex.onboarding.legacy.registration.data.countries.network.ICountriesDataProvider
import com.pelvonex.onboarding.legacy.registration.data.demo.network.DemoRegistrationDataProvider
import com.pelvonex.onboarding.legacy.registration.data.demo.network.IDemoRegistrationDataProvider
import com.pelvonex.onboarding.legacy.registration.data.real.network.IRealRegistrationDataProvider
import com.pelvonex.onboarding.legacy.registration.data.real.network.RealRegistrationDataProvider
import com.pelvonex.onboarding.data.branch.network.GetBranchDataProvider
import com.pelvonex.onboarding.data.branch.network.IGetBranchDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Data Provider module for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class DataProviderModule {

    @Binds
    abstract fun bindGetBranchDataProvider(dataProvider: GetBranchDataProvider): IGetBranchDataProvider

    @Binds
    abstract fun bindCountriesDataProvider(dataProvider: CountriesDataProvider): ICountriesDataProvider

    /**
     * Demo and real registration providers are bound to separate interfaces, so a consumer selects
     * the flow by which interface it injects.
     */
    @Binds
    abstract fun bindDemoRegistrationDataProvider(dataProvider: DemoRegistrationDataProvider): IDemoRegistrationDataProvider

    @Binds
    abstract fun bindRealRegistrationDataProvider(dataProvider: RealRegistrationDataProvider): IRealRegistrationDataProvider
}
