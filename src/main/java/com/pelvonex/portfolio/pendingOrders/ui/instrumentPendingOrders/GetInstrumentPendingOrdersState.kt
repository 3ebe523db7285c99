package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Data
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Empty
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup.Loading
import com.pelvonex.portfolio.pendingOrders.ui.mapper.IMapOrderGroupToInstrumentState
import java.util.Optional

internal class GetInstrumentPendingOrdersState(
    private val mapOrderGroupToInstrumentState: IMapOrderGroupToInstrumentState,
) : IGetInstrumentPendingOrdersState {
    /**
     * For Loading and Empty, only the matching flag is set and viewState stays null. Only Data
     * builds a view state. isError is never set here.
     */
    override fun buildState(
        instrumentId: Int,
        instrumentOrderGroup: InstrumentOrderGroup,
        checkedItemsIds: List<String>,
        isExpanded: Boolean,
        ordersListVariant: OrdersListVariant,
    ) = when (instrumentOrderGroup) {
        is Loading -> InstrumentPendingOrdersState(
            instrumentId = instrumentId,
            isLoading = true,
            isError = false,
            isEmpty = false,
            viewState = null,
        )

        is Empty -> InstrumentPendingOrdersState(
            instrumentId = instrumentId,
            isLoading = false,
            isError = false,
            isEmpty = true,
            viewState = null,
        )

        is Data -> {
            val orderGroup = instrumentOrderGroup.orderGroup
            // The mapper gets the instrument id only when the group is expanded. A collapsed group
            // gets an empty Optional.
            val instrumentIdOptional = if (isExpanded) {
                Optional.of(InstrumentId(instrumentId))
            } else {
                Optional.empty()
            }
            // checkedItemsIds and ordersListVariant are passed to the mapper unchanged.
            InstrumentPendingOrdersState(
                instrumentId = instrumentId,
                isLoading = false,
                isError = false,
                isEmpty = false,
                viewState = mapOrderGroupToInstrumentState.map(
                    orderGroup,
                    instrumentIdOptional,
                    checkedItemsIds,
                    ordersListVariant
                )
            )
        }
    }
}
