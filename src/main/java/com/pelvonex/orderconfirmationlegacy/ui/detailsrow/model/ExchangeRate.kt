/*
 * The exchange-rate row, shown in new market, new pending and partial-close confirmations.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object ExchangeRate : NewMarketOrderRow, NewPendingOrderRow, ClosePartialOrderRow
