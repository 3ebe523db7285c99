/*
 * Tells Hilt, in the application-wide singleton component, which concrete class to inject for each
 * pending-orders interface: the data mapper, the order group repository, the observe use case, the
 * UI state getter and the order-group-to-state mapper. Each @Binds method is abstract and never
 * called; Dagger reads its parameter and return types to build the binding, so each implementation
 * class needs an injectable constructor.
 */
package com.pelvonex.portfolio.pendingOrders.di

import com.pelvonex.portfolio.data.order.repository.InstrumentOrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.data.mapper.IPendingOrdersMapper
import com.pelvonex.portfolio.pendingOrders.data.mapper.PendingOrdersMapper
import com.pelvonex.portfolio.pendingOrders.data.repository.IInstrumentOrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveInstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.usecase.ObserveInstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.GetInstrumentPendingOrdersState
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.IGetInstrumentPendingOrdersState
import com.pelvonex.portfolio.pendingOrders.ui.mapper.IMapOrderGroupToInstrumentState
import com.pelvonex.portfolio.pendingOrders.ui.mapper.MapOrderGroupToInstrumentState
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("kotlin:S6517")
abstract class PendingOrdersModuleBinds {
    @Binds
    internal abstract fun bindPendingOrdersMapper(impl: PendingOrdersMapper): IPendingOrdersMapper

    /**
     * The repository implementation comes from the shared portfolio order data package, not from
     * pendingOrders.
     */
    @Binds
    internal abstract fun bindInstrumentOrderGroupRepository(impl: InstrumentOrderGroupRepository): IInstrumentOrderGroupRepository

    @Binds
    internal abstract fun bindObserveInstrumentOrderGroup(impl: ObserveInstrumentOrderGroup): IObserveInstrumentOrderGroup

    @Binds
    internal abstract fun bindGetInstrumentPendingOrdersState(impl: GetInstrumentPendingOrdersState): IGetInstrumentPendingOrdersState

    @Binds
    internal abstract fun bindMapOrderGroupToInstrumentState(impl: MapOrderGroupToInstrumentState): IMapOrderGroupToInstrumentState
}
