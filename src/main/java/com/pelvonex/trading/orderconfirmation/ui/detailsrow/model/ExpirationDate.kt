/*
 * Expiration date row type, listed by both pending-order configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object ExpirationDate : NewPendingOrderRow, ModifyPendingOrderRow
