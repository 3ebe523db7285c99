/*
 * Total profit row type, used only by the close-positions configuration.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object TotalProfit : ClosePositionsOrderRow
