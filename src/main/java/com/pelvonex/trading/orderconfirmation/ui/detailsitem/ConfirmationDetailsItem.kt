/*
 * Models the entries an order confirmation details list can hold: a warning message, a group of
 * detail rows, or one of two tables whose items come from the sealed item types.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsitem

import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow

import kotlinx.collections.immutable.ImmutableList

sealed class ConfirmationDetailsItem {

    data class Warning(
        val content: String,
        val type: WarningType,
    ) : ConfirmationDetailsItem()

    data class DetailsRows(val rows: List<DetailsRow>) : ConfirmationDetailsItem()

    /**
     * Nesting both tables under Table lets a when branch handle either one at once.
     */
    sealed class Table : ConfirmationDetailsItem() {
        data class PendingOrders(
            val labels: ImmutableList<String>,
            val tableItems: List<PendingOrdersTableItem>,
        ) : Table()

        data class Positions(
            val tableItems: List<PositionsTableItem>,
        ) : Table()
    }
}
