/*
 * Commission row type, shared by the partial-close and close-positions configurations.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

data object Commission : ClosePartialOrderRow, ClosePositionsOrderRow
