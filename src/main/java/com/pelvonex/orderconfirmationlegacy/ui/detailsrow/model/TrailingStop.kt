/*
 * The trailing-stop row, used in the new-order confirmations and the modify-positions
 * confirmation.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object TrailingStop : NewMarketOrderRow, NewPendingOrderRow, ModifyPositionsOrderRow
