/*
 * Hilt module in the singleton component that binds the position pipeline: the position service
 * provider and its config keyed by the Rx3 position stub, the position group response and
 * instrument position group data providers, the position group repository and the view variant
 * repository. Each binding aliases one interface to one concrete class, so swapping an
 * implementation means changing only the parameter type here.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.data.position.dataProvider.IInstrumentPositionGroupDataProvider
import com.pelvonex.portfolio.data.position.dataProvider.IPositionGroupResponseDataProvider
import com.pelvonex.portfolio.data.position.dataProvider.InstrumentPositionGroupDataProvider
import com.pelvonex.portfolio.data.position.dataProvider.PositionGroupResponseDataProvider
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository
import com.pelvonex.portfolio.data.position.repository.PositionGroupRepository
import com.pelvonex.portfolio.data.position.repository.ViewVariantRepository
import com.pelvonex.portfolio.openPositions.data.repository.IPositionGroupRepository
import com.pelvonex.portfolio.openPositions.data.service.IPositionServiceProvider
import com.pelvonex.portfolio.openPositions.data.service.PositionServiceConfig
import com.pelvonex.portfolio.openPositions.data.service.PositionServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc

@Module
@InstallIn(SingletonComponent::class)
abstract class PositionModuleBinds {
    @Binds
    internal abstract fun bindPositionServiceProvider(impl: PositionServiceProvider): IPositionServiceProvider

    @Binds
    internal abstract fun bindPositionServiceConfig(
        config: PositionServiceConfig,
    ): GrpcServiceConfig<Rx3PositionServiceGrpc.RxPositionServiceStub>

    @Binds
    internal abstract fun bindPositionGroupResponseDataProvider(impl: PositionGroupResponseDataProvider): IPositionGroupResponseDataProvider

    @Binds
    internal abstract fun bindInstrumentPositionGroupDataProvider(impl: InstrumentPositionGroupDataProvider): IInstrumentPositionGroupDataProvider

    /**
     * The interface lives in the openPositions package while the implementation is in
     * data.position, so openPositions code depends only on IPositionGroupRepository.
     */
    @Binds
    internal abstract fun bindPositionGroupRepository(impl: PositionGroupRepository): IPositionGroupRepository

    /**
     * The only binding in this module not marked internal.
     */
    @Binds
    abstract fun bindViewVariantRepository(impl: ViewVariantRepository): IViewVariantRepository
}
