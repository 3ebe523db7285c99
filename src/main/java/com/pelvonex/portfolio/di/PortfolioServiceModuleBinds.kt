/*
 * Binds the portfolio service provider and its gRPC config, keyed by the Rx3 portfolio stub, plus
 * the cash operations service provider, all in the singleton component.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.cashOperations.data.service.CashOperationsServiceProvider
import com.pelvonex.portfolio.cashOperations.data.service.ICashOperationsServiceProvider
import com.pelvonex.portfolio.data.portfolio.service.IPortfolioServiceProvider
import com.pelvonex.portfolio.data.portfolio.service.PortfolioServiceConfig
import com.pelvonex.portfolio.data.portfolio.service.PortfolioServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.Rx3PortfolioServiceGrpc

@Module
@InstallIn(SingletonComponent::class)
abstract class PortfolioServiceModuleBinds {
    @Binds
    abstract fun bindPortfolioServiceProvider(impl: PortfolioServiceProvider): IPortfolioServiceProvider

    @Binds
    abstract fun bindPortfolioServiceConfig(
        config: PortfolioServiceConfig,
    ): GrpcServiceConfig<Rx3PortfolioServiceGrpc.RxPortfolioServiceStub>

    /**
     * The matching cash operations config is bound in CashOperationsServiceModuleBinds; both
     * modules install into the same component, so both bindings resolve in one graph.
     */
    @Binds
    abstract fun bindCashOperationsServiceProvider(cashOperationsServiceProvider: CashOperationsServiceProvider): ICashOperationsServiceProvider
}
