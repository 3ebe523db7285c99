/*
 * A snapshot of the alert rows, plus flags for showing the list or its empty view.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

data class PriceAlertRows(
    val priceAlertRows: List<PriceAlertRow>,
    val priceAlertRowsVisible: Boolean,
    val emptyListViewVisible: Boolean
)
