package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

/**
 * Implements both close markers, so it fits both close configurations.
 */
internal data object Commission : ClosePartialOrderRow, ClosePositionsOrderRow
