/*
 * Open price row type, shared by the new-pending, partial-close and modify-pending configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object OpenPrice : NewPendingOrderRow, ClosePartialOrderRow, ModifyPendingOrderRow
