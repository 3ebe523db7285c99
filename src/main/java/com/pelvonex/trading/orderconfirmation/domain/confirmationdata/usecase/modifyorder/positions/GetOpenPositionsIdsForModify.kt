package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions

import com.pelvonex.calculator.domain.model.OpenPosition
import javax.inject.Inject

/**
 * The order ids a modification is sent for (the positions' keys, as the open positions are looked
 * up by them): every open position of the instrument and side when the change applies to all, else
 * only the modified one.
 */
class GetOpenPositionsIdsForModify @Inject constructor() {

    operator fun invoke(
        positions: List<OpenPosition>,
        modified: OpenPosition,
        applyToAll: Boolean,
    ): List<String> = if (applyToAll) {
        positions.map { it.id }
    } else {
        listOf(modified.id)
    }
}
