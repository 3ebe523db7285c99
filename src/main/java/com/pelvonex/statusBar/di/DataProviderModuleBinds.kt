/*
 * Wires the balance-summary data layer into the app-wide Hilt graph. Each abstract function tells
 * Dagger to supply the parameter's concrete class wherever the return type is injected, so callers
 * depend only on the interfaces.
 */
package com.pelvonex.statusBar.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.statusBar.data.balanceSummary.dataProvider.BalanceSummaryDataProvider
import com.pelvonex.statusBar.data.balanceSummary.dataProvider.IBalanceSummaryDataProvider
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.BalanceSummaryRequestFactory
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.IBalanceSummaryRequestFactory
import com.pelvonex.statusBar.data.balanceSummary.service.BalanceSummaryServiceConfig
import com.pelvonex.statusBar.data.balanceSummary.service.BalanceSummaryServiceProvider
import com.pelvonex.statusBar.data.balanceSummary.service.IBalanceSummaryServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc

/**
 * These functions are never called; Dagger reads their signatures at compile time to build the
 * graph.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class DataProviderModuleBinds {
    @Binds
    internal abstract fun bindBalanceSummaryDataProvider(impl: BalanceSummaryDataProvider): IBalanceSummaryDataProvider

    @Binds
    internal abstract fun bindBalanceSummaryServiceProvider(impl: BalanceSummaryServiceProvider): IBalanceSummaryServiceProvider

    @Binds
    internal abstract fun bindBalanceSummaryRequestFactory(impl: BalanceSummaryRequestFactory): IBalanceSummaryRequestFactory

    /**
     * Binds the concrete config to the generic GrpcServiceConfig type for the Rx3 balance-summary
     * stub. An injection point receives it only if it requests exactly this parameterized type.
     */
    @Binds
    internal abstract fun bindBalanceSummaryServiceConfig(config: BalanceSummaryServiceConfig): GrpcServiceConfig<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub>
}
