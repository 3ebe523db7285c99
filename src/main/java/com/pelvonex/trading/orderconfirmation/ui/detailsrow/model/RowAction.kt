/*
 * Row interaction: none, fractional-shares info with the formatted volume and a buy flag, or a
 * fluctuations warning.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface RowAction {
    object None : RowAction

    data class ShowFractionalSharesInfo(val volume: String, val isBuy: Boolean) : RowAction

    object ShowFluctuationsWarning : RowAction
}
