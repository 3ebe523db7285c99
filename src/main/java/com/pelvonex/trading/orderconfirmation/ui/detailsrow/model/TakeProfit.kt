/*
 * Take profit row type, shared by both new-order configurations and both modify configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object TakeProfit : NewMarketOrderRow, NewPendingOrderRow, ModifyPendingOrderRow, ModifyPositionsOrderRow
