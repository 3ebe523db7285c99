/*
 * Row type shared by both close configurations, and listed last in each.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object Commission : ClosePartialOrderRow, ClosePositionsOrderRow
