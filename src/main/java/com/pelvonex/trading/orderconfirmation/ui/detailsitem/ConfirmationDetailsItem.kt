package com.pelvonex.trading.orderconfirmation.ui.detailsitem

import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType

import kotlinx.collections.immutable.ImmutableList

internal sealed class ConfirmationDetailsItem {

    internal data class Warning(
        val content: String,
        val type: WarningType,
    ) : ConfirmationDetailsItem()

    /**
     * Entries may be null, so anything rendering these rows must handle a null entry.
     */
    internal data class DetailsRows(val rows: List<DetailRowUiState?>) : ConfirmationDetailsItem()

    /**
     * Only PendingOrders carries column labels; Positions has none in its model.
     */
    internal sealed class Table : ConfirmationDetailsItem() {
        internal data class PendingOrders(
            val labels: ImmutableList<String>,
            val tableItems: List<PendingOrdersTableItem>,
        ) : Table()

        internal data class Positions(
            val tableItems: List<PositionsTableItem>,
        ) : Table()
    }
}
