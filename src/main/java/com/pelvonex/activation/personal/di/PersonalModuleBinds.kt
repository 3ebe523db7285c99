/*
 * Hilt module installed in the singleton component that maps each personal-data implementation to
 * the interface or generic type other classes inject. It covers the service config, service
 * provider, request factory, data provider and repository, and holds no logic of its own.
 */
package com.pelvonex.activation.personal.di

import com.pelvonex.activation.personal.data.provider.IPersonalDataProvider
import com.pelvonex.activation.personal.data.provider.PersonalDataProvider
import com.pelvonex.activation.personal.data.repository.PersonalRepository
import com.pelvonex.activation.personal.data.request.IPersonalRequestFactory
import com.pelvonex.activation.personal.data.request.PersonalRequestFactory
import com.pelvonex.activation.personal.data.service.IPersonalServiceProvider
import com.pelvonex.activation.personal.data.service.PersonalServiceConfig
import com.pelvonex.activation.personal.data.service.PersonalServiceProvider
import com.pelvonex.activation.personal.domain.repository.IPersonalRepository
import com.pelvonex.backend.ipax.GrpcServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PersonalModuleBinds {

    /**
     * Lets the generic gRPC layer request GrpcServiceConfig for the personal-details stub and
     * receive PersonalServiceConfig. A second binding for the same stub type in this component
     * would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindPersonalServiceConfig(config: PersonalServiceConfig): GrpcServiceConfig<PersonalDetailsServiceCoroutineStub>

    @Binds
    abstract fun bindPersonalServiceProvider(provider: PersonalServiceProvider): IPersonalServiceProvider

    @Binds
    abstract fun bindPersonalRequestFactory(factory: PersonalRequestFactory): IPersonalRequestFactory

    @Binds
    abstract fun bindPersonalDataProvider(dataProvider: PersonalDataProvider): IPersonalDataProvider

    /**
     * Exposes the data-layer repository under its domain-layer interface.
     */
    @Binds
    abstract fun bindPersonalRepository(repository: PersonalRepository): IPersonalRepository
}
