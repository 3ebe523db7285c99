/*
 * Re-emits the repository's order-group stream in a fixed display order. Each Data emission is
 * rebuilt so orders inside a group run oldest first by create time, and groups sort by instrument
 * display name. Loading passes through unchanged.
 */
package com.pelvonex.portfolio.domain.order

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.order.repository.IOrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups
import io.reactivex.rxjava3.core.Observable

class ObserveOrderGroups @Inject constructor(
    private val orderGroupRepository: IOrderGroupRepository,
) : IObserveOrderGroups {

    override fun observe(ipaxExecutor: IpaxExecutor): Observable<OrderGroups> =
        orderGroupRepository.observeOrderGroups(ipaxExecutor)
            .map { orderGroups ->
                when (orderGroups) {
                    is OrderGroups.Data -> orderGroups.groups.getSortedOrderGroups()
                    is OrderGroups.Loading -> orderGroups
                }
            }

    /**
     * Groups with equal display names fall back to instrument id. For example, two groups named
     * "A" with ids 7 and 3 come out as id 3, then id 7.
     */
    private fun List<OrderGroup>.getSortedOrderGroups(): OrderGroups =
        OrderGroups.Data(
            groups = map { it.sortOrdersByCreateTime() }
                .sortedWith(
                    compareBy<OrderGroup> { it.instrument.displayName }
                        .thenBy { it.instrumentId.value }
                ),
        )

    /**
     * copy keeps every other group field. sortedBy is stable, so orders with equal createTime keep
     * the repository's order.
     */
    private fun OrderGroup.sortOrdersByCreateTime(): OrderGroup =
        copy(orders = orders.sortedBy { it.createTime })
}
