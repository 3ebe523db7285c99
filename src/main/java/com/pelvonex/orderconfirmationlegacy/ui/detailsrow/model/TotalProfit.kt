/*
 * Row used only by ClosePositionsOrder, where it comes before Commission.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object TotalProfit : ClosePositionsOrderRow
