/*
 * The volume row, used in the new-order, partial-close and modify-pending confirmations.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object Volume : NewMarketOrderRow, NewPendingOrderRow, ClosePartialOrderRow, ModifyPendingOrderRow
