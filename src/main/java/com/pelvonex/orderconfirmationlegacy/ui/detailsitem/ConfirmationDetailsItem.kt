package com.pelvonex.orderconfirmationlegacy.ui.detailsitem

import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.warning.WarningType
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import kotlinx.collections.immutable.ImmutableList

/**
 * The blocks of the confirmation's details: a warning, the detail rows, or a table of the orders
 * or positions concerned.
 */
internal sealed class ConfirmationDetailsItem {

    data class Warning(
        val content: String,
        val type: WarningType,
    ) : ConfirmationDetailsItem()

    data class DetailsRows(val rows: List<DetailsRow>) : ConfirmationDetailsItem()

    sealed class Table : ConfirmationDetailsItem() {
        data class PendingOrders(
            val headers: ImmutableList<String>,
            val rows: List<PendingOrdersTableItem>,
        ) : Table()

        data class Positions(
            val rows: List<PositionsTableItem>,
        ) : Table()
    }
}
