/*
 * Turns one instrument's current order group state into its screen state. Loading and Empty become
 * fixed flags with no instrument state. Data is handed to the mapper together with the checked ids
 * and the list variant, and the instrument id is passed on only when the group is expanded.
 * showError is false in every branch.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import javax.inject.Inject
import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Data
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Empty
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Loading
import com.pelvonex.portfolio.pendingOrders.ui.mapper.IMapOrderGroupToInstrumentState
import java.util.Optional

internal class GetInstrumentPendingOrdersState @Inject constructor(
    private val mapOrderGroupToInstrumentState: IMapOrderGroupToInstrumentState,
) : IGetInstrumentPendingOrdersState {
    override fun buildState(
        instrumentId: Int,
        instrumentOrderGroup: InstrumentOrderGroup,
        checkedItemsIds: List<Long>,
        isExpanded: Boolean,
        ordersListVariant: OrdersListVariant,
    ) = when (instrumentOrderGroup) {
        is Loading -> InstrumentPendingOrdersState(
            instrumentId = instrumentId,
            isLoading = true,
            showError = false,
            isEmpty = false,
            instrumentState = null,
        )

        is Empty -> InstrumentPendingOrdersState(
            instrumentId = instrumentId,
            isLoading = false,
            showError = false,
            isEmpty = true,
            instrumentState = null,
        )

        is Data -> {
            val orderGroup = instrumentOrderGroup.orderGroup
            // When collapsed, the mapper gets Optional.empty(). For example, instrumentId 42 with
            // isExpanded false passes Optional.empty(), while the state's own instrumentId stays
            // 42.
            val instrumentIdOptional = if (isExpanded) {
                Optional.of(InstrumentId(instrumentId))
            } else {
                Optional.empty()
            }
            InstrumentPendingOrdersState(
                instrumentId = instrumentId,
                isLoading = false,
                showError = false,
                isEmpty = false,
                instrumentState = mapOrderGroupToInstrumentState.map(
                    orderGroup,
                    instrumentIdOptional,
                    checkedItemsIds,
                    ordersListVariant
                )
            )
        }
    }
}
