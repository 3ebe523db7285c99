/*
 * Wires the savings portfolio gRPC layer into Hilt with five config bindings keyed by stub type
 * and five provider bindings from interface to implementation. The savings portfolio and ETF
 * scanner services each appear twice, once for an Rx3 stub and once for a coroutine stub. Account
 * performance has only the Rx3 form.
 */
package com.pelvonex.savingsportfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.savingsportfolio.data.service.AccountPerformanceServiceConfig
import com.pelvonex.savingsportfolio.data.service.AccountPerformanceServiceProvider
import com.pelvonex.savingsportfolio.data.service.EtfScannerServiceConfig
import com.pelvonex.savingsportfolio.data.service.EtfScannerServiceConfigKt
import com.pelvonex.savingsportfolio.data.service.EtfScannerServiceProvider
import com.pelvonex.savingsportfolio.data.service.EtfScannerServiceProviderKt
import com.pelvonex.savingsportfolio.data.service.IAccountPerformanceServiceProvider
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProvider
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProviderKt
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProviderKt
import com.pelvonex.savingsportfolio.data.service.SavingsPortfolioServiceConfig
import com.pelvonex.savingsportfolio.data.service.SavingsPortfolioServiceConfigKt
import com.pelvonex.savingsportfolio.data.service.SavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.data.service.SavingsPortfolioServiceProviderKt
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.Rx3AccountPerformanceServiceGrpc
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Rx3EtfScannerServiceGrpc
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.Rx3SavingsPortfolioServiceGrpc
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt

/**
 * The gRPC services of the savings portfolio screens: their stub configurations and providers.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ServiceModuleBinds {

    /**
     * Dagger keys on the full generic type, so GrpcServiceConfig of the Rx3 stub and of the
     * coroutine stub below are distinct bindings that do not clash.
     */
    @Binds
    abstract fun bindSavingsPortfolioServiceConfig(
        config: SavingsPortfolioServiceConfig,
    ): GrpcServiceConfig<Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub>

    /**
     * Same service, coroutine stub; SavingsPortfolioServiceProviderKt also works with this stub
     * type.
     */
    @Binds
    abstract fun bindSavingsPortfolioServiceConfigKt(
        config: SavingsPortfolioServiceConfigKt,
    ): GrpcServiceConfig<SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub>

    /**
     * Rx3 ETF scanner stub config; the coroutine counterpart follows.
     */
    @Binds
    abstract fun bindEtfScannerServiceConfig(
        config: EtfScannerServiceConfig,
    ): GrpcServiceConfig<Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub>

    @Binds
    abstract fun bindEtfScannerServiceConfigKt(
        config: EtfScannerServiceConfigKt,
    ): GrpcServiceConfig<EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub>

    /**
     * Account performance is configured for the Rx3 stub alone.
     */
    @Binds
    abstract fun bindAccountPerformanceServiceConfig(
        config: AccountPerformanceServiceConfig,
    ): GrpcServiceConfig<Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub>

    /**
     * Rx-based savings portfolio provider; its Kt sibling below is a separate interface, so both
     * can be injected side by side.
     */
    @Binds
    abstract fun bindSavingsPortfolioServiceProvider(provider: SavingsPortfolioServiceProvider): ISavingsPortfolioServiceProvider

    @Binds
    abstract fun bindSavingsPortfolioServiceProviderKt(provider: SavingsPortfolioServiceProviderKt): ISavingsPortfolioServiceProviderKt

    @Binds
    abstract fun bindEtfScannerServiceProvider(provider: EtfScannerServiceProvider): IEtfScannerServiceProvider

    /**
     * Bound under its own Kt interface, apart from the Rx3 ETF scanner provider.
     */
    @Binds
    abstract fun bindEtfScannerServiceProviderKt(provider: EtfScannerServiceProviderKt): IEtfScannerServiceProviderKt

    /**
     * Like its config, account performance has a single provider binding.
     */
    @Binds
    abstract fun bindAccountPerformanceServiceProvider(provider: AccountPerformanceServiceProvider): IAccountPerformanceServiceProvider
}
