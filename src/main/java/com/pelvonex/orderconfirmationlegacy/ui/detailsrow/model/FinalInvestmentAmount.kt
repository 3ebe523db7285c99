/*
 * Row shared by the new market and new pending lists, placed right after ExchangeRate.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object FinalInvestmentAmount : NewMarketOrderRow, NewPendingOrderRow
