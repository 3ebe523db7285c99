/*
 * Contract for turning one pending-order group into the instrument row state shown in the list.
 */
package com.pelvonex.portfolio.pendingOrders.ui.mapper

import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroup
import java.util.Optional

internal interface IMapOrderGroupToInstrumentState {
    /**
     * An empty Optional means no instrument is expanded, and checkedIds holds order id values.
     */
    fun map(
        orderGroup: OrderGroup,
        optionalExpandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        ordersListVariant: OrdersListVariant,
    ): InstrumentState
}
