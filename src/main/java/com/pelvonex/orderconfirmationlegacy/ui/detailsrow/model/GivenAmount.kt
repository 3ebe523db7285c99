/*
 * Row for new orders: first in the market list, and second after OpenPrice in the pending list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object GivenAmount : NewMarketOrderRow, NewPendingOrderRow
