/*
 * Trailing-stop row shared by new market, new pending and modify-position confirmations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object TrailingStop : NewMarketOrderRow, NewPendingOrderRow, ModifyPositionsOrderRow
