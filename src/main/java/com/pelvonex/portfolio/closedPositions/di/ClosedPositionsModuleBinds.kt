/*
 * Maps each closed-positions implementation to the interface that the rest of the feature injects.
 * Two bindings share the IClosedPositionsFiltersRepository type and are told apart only by the
 * @AllFilters and @MyTradesFilters qualifiers that ClosedPositionsModule requests.
 */
package com.pelvonex.portfolio.closedPositions.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.closedPositions.data.dataProvider.ClosedPositionsDataProvider
import com.pelvonex.portfolio.closedPositions.data.dataProvider.IClosedPositionsDataProvider
import com.pelvonex.portfolio.closedPositions.data.repository.ClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.ClosedPositionsMyTradesFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.ClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.data.service.ClosedPositionsServiceConfig
import com.pelvonex.portfolio.closedPositions.data.service.ClosedPositionsServiceProvider
import com.pelvonex.portfolio.closedPositions.data.service.IClosedPositionsServiceProvider
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClearClosedPositionsFiltersCacheUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClearClosedPositionsFiltersCacheUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.ClosedPositionsAnalytics
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder
import com.pelvonex.portfolio.closedPositions.ui.dateHolder.LatestClosedPositionsDateHolder
import com.pelvonex.portfolio.closedPositions.ui.details.ClosedPositionDetailsHolder
import com.pelvonex.portfolio.closedPositions.ui.details.IClosedPositionDetailsHolder
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpcKt.PortfolioClosedPositionServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
abstract class ClosedPositionsModuleBinds {
    /**
     * Keyed by the full generic type, so configs for other stubs can be bound alongside this one
     * without clashing. It is internal because ClosedPositionsServiceConfig is internal, and
     * Kotlin forbids a public function from exposing an internal type.
     */
    @Binds
    internal abstract fun bindServiceConfig(
        config: ClosedPositionsServiceConfig,
    ): GrpcServiceConfig<PortfolioClosedPositionServiceCoroutineStub>

    /**
     * Binds the provider under its narrowed interface rather than IFlowGrpcServiceProvider, so
     * only requests for IClosedPositionsServiceProvider resolve to it.
     */
    @Binds
    internal abstract fun bindServiceProvider(impl: ClosedPositionsServiceProvider): IClosedPositionsServiceProvider

    @Binds
    internal abstract fun bindDataProvider(impl: ClosedPositionsDataProvider): IClosedPositionsDataProvider

    @Binds
    internal abstract fun bindRepository(impl: ClosedPositionsRepository): IClosedPositionsRepository

    /**
     * Shares its return type with the next binding. The qualifier is the only key that separates
     * them, and it must match the one ClosedPositionsModule puts on its repository parameters.
     */
    @Binds
    @AllFilters
    abstract fun bindFiltersRepository(impl: ClosedPositionsFiltersRepository): IClosedPositionsFiltersRepository

    @Binds
    @MyTradesFilters
    abstract fun bindMyTradesFiltersRepository(impl: ClosedPositionsMyTradesFiltersRepository): IClosedPositionsFiltersRepository

    /**
     * Unqualified, unlike the filters repositories, so this single binding serves every request
     * for the interface.
     */
    @Binds
    abstract fun bindClearFiltersCacheUseCase(impl: ClearClosedPositionsFiltersCacheUseCase): IClearClosedPositionsFiltersCacheUseCase

    @Binds
    abstract fun bindClosedPositionsAnalytics(impl: ClosedPositionsAnalytics): IClosedPositionsAnalytics

    @Binds
    abstract fun bindLatestClosedPositionsDateHolder(impl: LatestClosedPositionsDateHolder): ILatestClosedPositionsDateHolder

    @Binds
    abstract fun bindClosedPositionDetailsHolder(impl: ClosedPositionDetailsHolder): IClosedPositionDetailsHolder
}
