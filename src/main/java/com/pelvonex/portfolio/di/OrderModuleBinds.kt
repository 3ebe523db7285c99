/*
 * Hilt module in the singleton component that wires the order side of the portfolio: the order
 * service provider and its gRPC config, the order group data provider and repository, and the
 * historyCommon empty-state builders and string and filter-state mappers. Every method is a @Binds
 * alias, so Dagger hands out the concrete class whenever the interface is requested, and any scope
 * comes from that class. The config binding is keyed by GrpcServiceConfig with the Rx3 order stub
 * as type argument, which keeps it apart from the portfolio, position and cash operation configs
 * bound in sibling modules.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.data.order.dataProvider.IOrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.dataProvider.OrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.repository.IOrderGroupRepository
import com.pelvonex.portfolio.data.order.repository.OrderGroupRepository
import com.pelvonex.portfolio.historyCommon.ui.empty.GetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.empty.GetSourceFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetSourceFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDateToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDisplayAssetClassToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistorySourceFilterState
import com.pelvonex.portfolio.historyCommon.ui.mapper.MapDateToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.MapDisplayAssetClassToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.MapSourceToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.MapToHistoryInstrumentFilterState
import com.pelvonex.portfolio.historyCommon.ui.mapper.MapToHistorySourceFilterState
import com.pelvonex.portfolio.pendingOrders.data.service.IOrderServiceProvider
import com.pelvonex.portfolio.pendingOrders.data.service.OrderServiceConfig
import com.pelvonex.portfolio.pendingOrders.data.service.OrderServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderModuleBinds {
    @Binds
    abstract fun bindOrderServiceProvider(impl: OrderServiceProvider): IOrderServiceProvider

    /**
     * Uses the Rx3 stub rather than a coroutine stub, so consumers of this config work with the Rx
     * order service stub; changing the stub type here means every injection site must change its
     * type argument too.
     */
    @Binds
    abstract fun bindOrderServiceConfig(config: OrderServiceConfig): GrpcServiceConfig<Rx3OrderServiceGrpc.RxOrderServiceStub>

    @Binds
    internal abstract fun bindOrderGroupResponseDataProvider(impl: OrderGroupResponseDataProvider): IOrderGroupResponseDataProvider

    @Binds
    abstract fun bindOrderGroupRepository(impl: OrderGroupRepository): IOrderGroupRepository

    /**
     * The empty-state and mapper bindings below belong to historyCommon UI; each interface may be
     * bound only once across all modules installed in SingletonComponent, or Dagger reports a
     * duplicate binding.
     */
    @Binds
    abstract fun bindGetInstrumentFiltersEmptyViewState(getInstrumentFiltersEmptyViewState: GetInstrumentFiltersEmptyViewState): IGetInstrumentFiltersEmptyViewState

    @Binds
    abstract fun bindGetSourceFiltersEmptyViewState(getSourceFiltersEmptyViewState: GetSourceFiltersEmptyViewState): IGetSourceFiltersEmptyViewState

    @Binds
    abstract fun bindMapDateToString(mapDateToString: MapDateToString): IMapDateToString

    @Binds
    abstract fun bindMapDisplayAssetClassToString(mapDisplayAssetClassToString: MapDisplayAssetClassToString): IMapDisplayAssetClassToString

    @Binds
    abstract fun bindMapSourceToString(mapSourceToString: MapSourceToString): IMapSourceToString

    @Binds
    abstract fun bindMapToHistoryInstrumentFilterState(mapToHistoryInstrumentFilterState: MapToHistoryInstrumentFilterState): IMapToHistoryInstrumentFilterState

    @Binds
    abstract fun bindMapToHistorySourceFilterState(mapToHistorySourceFilterState: MapToHistorySourceFilterState): IMapToHistorySourceFilterState
}
