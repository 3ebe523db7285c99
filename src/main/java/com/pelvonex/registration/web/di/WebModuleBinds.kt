/*
 * Tells Hilt, in the singleton component, to supply GetRegistrationUrlByCountryUseCase wherever
 * IGetRegistrationUrlByCountryUseCase is injected.
 */
package com.pelvonex.registration.web.di

import com.pelvonex.registration.web.domain.usecase.GetRegistrationUrlByCountryUseCase
import com.pelvonex.registration.web.domain.usecase.IGetRegistrationUrlByCountryUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WebModuleBinds {

    @Binds
    abstract fun bindGetRegistrationUrlByCountryUseCase(useCase: GetRegistrationUrlByCountryUseCase): IGetRegistrationUrlByCountryUseCase
}
