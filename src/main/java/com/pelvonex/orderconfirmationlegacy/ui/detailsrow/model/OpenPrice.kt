/*
 * Row shared by three lists. It comes first in both pending lists and second in ClosePartialOrder.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object OpenPrice : NewPendingOrderRow, ClosePartialOrderRow, ModifyPendingOrderRow
