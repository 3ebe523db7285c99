/*
 * Tells Hilt which concrete registration classes satisfy each interface at singleton scope: the
 * service config, service provider, request factory, data provider and repository. @Binds methods
 * are never called; Dagger reads their signatures to map each requested type to the implementation
 * built through its @Inject constructor.
 */
package com.pelvonex.registration.register.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.registration.register.data.provider.IRegistrationDataProvider
import com.pelvonex.registration.register.data.provider.RegistrationDataProvider
import com.pelvonex.registration.register.data.repository.RegistrationRepository
import com.pelvonex.registration.register.data.request.IRegistrationRequestFactory
import com.pelvonex.registration.register.data.request.RegistrationRequestFactory
import com.pelvonex.registration.register.data.service.IRegistrationServiceProvider
import com.pelvonex.registration.register.data.service.RegistrationServiceConfig
import com.pelvonex.registration.register.data.service.RegistrationServiceProvider
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpcKt

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RegisterModuleBinds {

    /**
     * Bound as the generic GrpcServiceConfig for this stub type, so any injection point asking for
     * that type receives RegistrationServiceConfig; a second binding for the same stub type would
     * be a duplicate-binding error.
     */
    @Binds
    abstract fun bindRegistrationServiceConfig(config: RegistrationServiceConfig): GrpcServiceConfig<RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub>

    @Binds
    abstract fun bindRegistrationServiceProvider(provider: RegistrationServiceProvider): IRegistrationServiceProvider

    @Binds
    abstract fun bindRegistrationRequestFactory(factory: RegistrationRequestFactory): IRegistrationRequestFactory

    @Binds
    abstract fun bindRegistrationDataProvider(dataProvider: RegistrationDataProvider): IRegistrationDataProvider

    @Binds
    abstract fun bindRegistrationRepository(repository: RegistrationRepository): IRegistrationRepository
}
