/*
 * The stop-loss row, shared by the new-order confirmations and the modify confirmations of
 * positions and pending orders.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object StopLoss : NewMarketOrderRow, NewPendingOrderRow, ModifyPositionsOrderRow, ModifyPendingOrderRow
