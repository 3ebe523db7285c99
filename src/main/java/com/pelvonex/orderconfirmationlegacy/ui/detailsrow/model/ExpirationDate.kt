/*
 * Row used only by the two pending-order lists, and listed last in both.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal data object ExpirationDate : NewPendingOrderRow, ModifyPendingOrderRow
