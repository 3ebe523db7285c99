/*
 * Stop-loss row shared by new market, new pending, modify-position and modify-pending
 * confirmations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object StopLoss : NewMarketOrderRow, NewPendingOrderRow, ModifyPositionsOrderRow, ModifyPendingOrderRow
