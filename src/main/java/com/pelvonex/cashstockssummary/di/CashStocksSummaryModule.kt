/*
 * Makes the cash-stocks summary data layer available app-wide through Hilt. Each @Binds maps a
 * requested type to the concrete class Dagger builds from its injectable constructor, so injection
 * sites depend only on the interface.
 */
package com.pelvonex.cashstockssummary.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.cashstockssummary.data.repository.CashStocksSummaryRepository
import com.pelvonex.cashstockssummary.data.repository.ICashStocksSummaryRepository
import com.pelvonex.cashstockssummary.data.service.CashStocksSummaryServiceConfig
import com.pelvonex.cashstockssummary.data.service.CashStocksSummaryServiceProvider
import com.pelvonex.cashstockssummary.data.service.ICashStocksSummaryServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryServiceGrpcKt.CashStockSummaryServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CashStocksSummaryModule {
    /**
     * Keyed by the stub type: any request for a GrpcServiceConfig of this coroutine stub gets this
     * class, and a second binding of that type would fail the Dagger graph.
     */
    @Binds
    abstract fun bindServiceConfig(config: CashStocksSummaryServiceConfig): GrpcServiceConfig<CashStockSummaryServiceCoroutineStub>

    @Binds
    abstract fun bindServiceProvider(provider: CashStocksSummaryServiceProvider): ICashStocksSummaryServiceProvider

    @Binds
    abstract fun bindRepository(repository: CashStocksSummaryRepository): ICashStocksSummaryRepository
}
