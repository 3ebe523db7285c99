/*
 * Tells Hilt which implementation to inject for each ipax interface, so callers depend only on the
 * interfaces. Each @Binds method maps its parameter type to its return type and has no body. The
 * module is installed in both the singleton and view model components. One class, GrpcUseCase, is
 * bound to two interfaces.
 */
package com.pelvonex.backend.ipax.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IRecurringAccessTokenRefreshUseCase
import com.pelvonex.backend.ipax.data.accesstoken.dataprovider.AccessTokenDataProvider
import com.pelvonex.backend.ipax.data.accesstoken.dataprovider.IAccessTokenDataProvider
import com.pelvonex.backend.ipax.data.accesstoken.repository.AccessTokenRepository
import com.pelvonex.backend.ipax.data.accesstoken.repository.IAccessTokenRepository
import com.pelvonex.backend.ipax.data.auth.AuthServiceConfig
import com.pelvonex.backend.ipax.data.auth.AuthServiceProvider
import com.pelvonex.backend.ipax.data.auth.IAuthServiceProvider
import com.pelvonex.backend.ipax.domain.GrpcConnectionLifecycleValve
import com.pelvonex.backend.ipax.domain.channel.factory.AndroidGrpcChannelFactory
import com.pelvonex.backend.ipax.domain.channel.factory.IAndroidGrpcChannelFactory
import com.pelvonex.backend.ipax.domain.usecase.GrpcRxUseCase
import com.pelvonex.backend.ipax.domain.usecase.GrpcUseCase
import com.pelvonex.backend.ipax.domain.usecase.RecurringAccessTokenRefreshUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class, ViewModelComponent::class)
abstract class IpaxModuleBinds {
    @Binds
    abstract fun bindAuthServiceProvider(authServiceProvider: AuthServiceProvider): IAuthServiceProvider

    @Binds
    abstract fun bindAccessTokenDataProvider(accessTokenDataProvider: AccessTokenDataProvider): IAccessTokenDataProvider

    @Binds
    abstract fun bindGrpcConnectionValve(grpcConnectionLifecycleValve: GrpcConnectionLifecycleValve): IGrpcConnectionValve

    @Binds
    abstract fun bindAndroidGrpcChannelFactory(androidGrpcChannelFactory: AndroidGrpcChannelFactory): IAndroidGrpcChannelFactory

    @Binds
    abstract fun bindGrpcUseCase(grpcUseCase: GrpcUseCase): IGrpcUseCase

    @Binds
    abstract fun bindGrpcAccessTokenUseCase(grpcUseCase: GrpcUseCase): IGrpcAccessTokenUseCase

    @Binds
    abstract fun bindGrpcRxUseCase(grpcRxUseCase: GrpcRxUseCase): IGrpcRxUseCase

    @Binds
    abstract fun bindRecurringAccessTokenRefreshUseCase(recurringAccessTokenRefreshUseCase: RecurringAccessTokenRefreshUseCase): IRecurringAccessTokenRefreshUseCase

    @Binds
    internal abstract fun bindAccessTokenRepository(accessTokenRepository: AccessTokenRepository): IAccessTokenRepository

    /**
     * Gives any injection point that asks for GrpcServiceConfig<AuthServiceCoroutineStub> the
     * AuthServiceConfig; the type argument is part of the key, so other stub types need their own
     * binding.
     */
    @Binds
    abstract fun bindAuthServiceConfig(config: AuthServiceConfig): GrpcServiceConfig<AuthServiceCoroutineStub>
}
