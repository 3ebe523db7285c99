/*
 * Row allowed in four configuration lists, which is every list except the two close lists.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object TakeProfit : NewMarketOrderRow, NewPendingOrderRow, ModifyPendingOrderRow, ModifyPositionsOrderRow
