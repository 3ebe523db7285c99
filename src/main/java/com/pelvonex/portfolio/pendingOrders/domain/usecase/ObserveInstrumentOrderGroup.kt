/*
 * Streams an instrument's order group from the repository and sorts the orders of each Data
 * emission by creation time, ascending. Loading and Empty emissions pass through unchanged, and
 * each repository emission yields exactly one mapped emission.
 */
package com.pelvonex.portfolio.pendingOrders.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.pendingOrders.data.repository.IInstrumentOrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Data
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Empty
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Loading
import io.reactivex.rxjava3.core.Observable

internal class ObserveInstrumentOrderGroup @Inject constructor(
    private val instrumentOrderGroupRepository: IInstrumentOrderGroupRepository,
) : IObserveInstrumentOrderGroup {

    /**
     * Rebuilds Data around a sorted copy of the orders list; sortedBy is stable, so orders with
     * the same createTime keep the repository's order.
     */
    private fun Data.copyWithSortedOrders() =
        copy(orderGroup = orderGroup.copy(orders = orderGroup.orders.sortedBy { it.createTime }))

    override fun observe(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentOrderGroup> =
        instrumentOrderGroupRepository.observeInstrumentOrderGroup(instrumentId, ipaxExecutor)
            .map { instrumentOrderGroup ->
                when (instrumentOrderGroup) {
                    is Loading, is Empty -> instrumentOrderGroup
                    is Data -> instrumentOrderGroup.copyWithSortedOrders()
                }
            }
}
