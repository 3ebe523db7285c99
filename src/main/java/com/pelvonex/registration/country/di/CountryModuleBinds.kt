/*
 * Wires the country registration feature into Hilt's application-wide singleton component by
 * mapping each interface to its concrete class, from the gRPC service config through the service
 * provider, request factory, data provider and repository up to the forced-country use case. Each
 * @Binds only tells Dagger which implementation to hand out, so each concrete class must itself be
 * injectable, and no instances are created here.
 */
package com.pelvonex.registration.country.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.registration.country.data.provider.CountryDataProvider
import com.pelvonex.registration.country.data.provider.ICountryDataProvider
import com.pelvonex.registration.country.data.repository.CountryRepository
import com.pelvonex.registration.country.data.request.CountryRequestFactory
import com.pelvonex.registration.country.data.request.ICountryRequestFactory
import com.pelvonex.registration.country.data.service.CountryServiceConfig
import com.pelvonex.registration.country.data.service.CountryServiceProvider
import com.pelvonex.registration.country.data.service.ICountryServiceProvider
import com.pelvonex.registration.country.domain.repository.ICountryRepository
import com.pelvonex.registration.country.domain.usecase.GetForcedCountryUseCase
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpcKt

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CountryModuleBinds {

    /**
     * Consumers must ask for the exact parameterised GrpcServiceConfig with the country coroutine
     * stub, since a config typed to another stub would not resolve to this binding.
     */
    @Binds
    abstract fun bindCountryServiceConfig(config: CountryServiceConfig): GrpcServiceConfig<CountryServiceGrpcKt.CountryServiceCoroutineStub>

    @Binds
    abstract fun bindCountryServiceProvider(provider: CountryServiceProvider): ICountryServiceProvider

    @Binds
    abstract fun bindCountryRequestFactory(factory: CountryRequestFactory): ICountryRequestFactory

    @Binds
    abstract fun bindCountryDataProvider(dataProvider: CountryDataProvider): ICountryDataProvider

    @Binds
    abstract fun bindCountryRepository(repository: CountryRepository): ICountryRepository

    @Binds
    abstract fun bindGetForcedCountryUseCase(useCase: GetForcedCountryUseCase): IGetForcedCountryUseCase
}
