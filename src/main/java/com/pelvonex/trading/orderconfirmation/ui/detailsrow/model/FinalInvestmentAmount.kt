/*
 * Final investment amount row, shared by the new market and new pending configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object FinalInvestmentAmount : NewMarketOrderRow, NewPendingOrderRow
