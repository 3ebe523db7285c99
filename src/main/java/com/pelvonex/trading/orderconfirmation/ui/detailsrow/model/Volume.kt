/*
 * Volume row shared by new market, new pending, partial-close and modify-pending confirmations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object Volume : NewMarketOrderRow, NewPendingOrderRow, ClosePartialOrderRow, ModifyPendingOrderRow
