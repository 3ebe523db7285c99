/*
 * Given amount row type, shared by the new market and new pending configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object GivenAmount : NewMarketOrderRow, NewPendingOrderRow
