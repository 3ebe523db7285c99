/*
 * Maps the interest gRPC service config, service provider and data provider interfaces to their
 * implementations, so consumers depend only on the interfaces.
 */
package com.pelvonex.interest.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.interest.data.dataProvider.IInterestDataProvider
import com.pelvonex.interest.data.dataProvider.InterestDataProvider
import com.pelvonex.interest.data.service.IInterestServiceProvider
import com.pelvonex.interest.data.service.InterestServiceConfig
import com.pelvonex.interest.data.service.InterestServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpcKt.InterestServiceCoroutineStub

/**
 * Anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {

    /**
     * GrpcServiceConfig is generic, so this binding only satisfies requests for exactly
     * GrpcServiceConfig<InterestServiceCoroutineStub>. Other stub types need their own bindings.
     */
    @Binds
    abstract fun bindServiceConfig(config: InterestServiceConfig): GrpcServiceConfig<InterestServiceCoroutineStub>

    @Binds
    abstract fun bindServiceProvider(provider: InterestServiceProvider): IInterestServiceProvider

    @Binds
    abstract fun bindInterestDataProvider(dataProvider: InterestDataProvider): IInterestDataProvider
}
