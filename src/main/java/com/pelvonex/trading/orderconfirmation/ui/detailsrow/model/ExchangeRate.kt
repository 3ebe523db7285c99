/*
 * Exchange-rate row shared by new market, new pending and partial-close confirmations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object ExchangeRate : NewMarketOrderRow, NewPendingOrderRow, ClosePartialOrderRow
