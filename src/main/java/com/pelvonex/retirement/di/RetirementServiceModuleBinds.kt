/*
 * Hilt module in the singleton component that binds the two gRPC service configs and their service
 * providers. The offer and portfolio services each get a config typed by their own coroutine stub.
 * Each also gets a provider interface, which other data classes inject to reach that service.
 */
package com.pelvonex.retirement.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.retirement.data.service.retireOffer.IRetireOfferServiceProvider
import com.pelvonex.retirement.data.service.retireOffer.RetireOfferServiceConfig
import com.pelvonex.retirement.data.service.retireOffer.RetireOfferServiceProvider
import com.pelvonex.retirement.data.service.retirePortfolio.IRetirePortfolioServiceProvider
import com.pelvonex.retirement.data.service.retirePortfolio.RetirePortfolioServiceConfig
import com.pelvonex.retirement.data.service.retirePortfolio.RetirePortfolioServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpcKt.RetireOfferServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpcKt.RetirePortfolioServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RetirementServiceModuleBinds {

    /**
     * Dagger keys GrpcServiceConfig on its type argument, so the offer and portfolio configs are
     * separate bindings and do not clash. Requesting GrpcServiceConfig with no matching stub type
     * fails at compile time.
     */
    @Binds
    abstract fun bindRetireOfferServiceConfig(impl: RetireOfferServiceConfig): GrpcServiceConfig<RetireOfferServiceCoroutineStub>

    @Binds
    abstract fun bindRetirePortfolioServiceConfig(impl: RetirePortfolioServiceConfig): GrpcServiceConfig<RetirePortfolioServiceCoroutineStub>

    /**
     * The provider implementations may themselves inject the typed configs bound above; Dagger
     * resolves that order itself.
     */
    @Binds
    abstract fun bindRetireOfferServiceProvider(impl: RetireOfferServiceProvider): IRetireOfferServiceProvider

    @Binds
    abstract fun bindRetirePortfolioServiceProvider(impl: RetirePortfolioServiceProvider): IRetirePortfolioServiceProvider
}
